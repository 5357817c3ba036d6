package com.teldelor.demo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.databinding.PagedItemDialogScannedSortBindingImpl;
import com.teldelor.demo.databinding.PagedListItemExhibitorBindingImpl;
import com.teldelor.demo.databinding.PagedListItemSponsorBindingImpl;
import com.teldelor.demo.databinding.PagedPersonListItemBindingImpl;
import com.teldelor.demo.databinding.PagedPersonListItemShortBindingImpl;
import com.teldelor.demo.databinding.PagedProductsGridTypeItemBindingImpl;
import com.teldelor.demo.databinding.PagedProductsListItemShortBindingImpl;
import com.teldelor.demo.databinding.PagedRecommendationExhibitorItemBindingImpl;
import com.teldelor.demo.databinding.PagedSessionBasketDialogLayoutBindingImpl;
import com.teldelor.demo.databinding.PagedSessionItemListShortBindingImpl;
import com.teldelor.demo.databinding.PagedSessionRatingNoteDialogBindingImpl;
import com.teldelor.demo.databinding.PdfFullImageItemBindingImpl;
import com.teldelor.demo.databinding.PdfPreviewDialogLayoutBindingImpl;
import com.teldelor.demo.databinding.PdfPreviewDialogLayoutBindingLandImpl;
import com.teldelor.demo.databinding.PdfPreviewListItemBindingImpl;
import com.teldelor.demo.databinding.PersonInfoAboutItemBindingImpl;
import com.teldelor.demo.databinding.PersonInfoMatchmakingItemBindingImpl;
import com.teldelor.demo.databinding.PersonInfoSocialsItemBindingImpl;
import com.teldelor.demo.databinding.PersonInfoTextItemBindingImpl;
import com.teldelor.demo.databinding.PersonInfoWebItemBindingImpl;
import com.teldelor.demo.databinding.PersonItemFlexboxLayoutBindingImpl;
import com.teldelor.demo.databinding.PersonListItemBindingImpl;
import com.teldelor.demo.databinding.PersonListItemShortBindingImpl;
import com.teldelor.demo.databinding.PersonProfileActivityBindingImpl;
import com.teldelor.demo.databinding.PersonProfileContentFragmentBindingImpl;
import com.teldelor.demo.databinding.PersonProfileEditLeadFragmentBindingImpl;
import com.teldelor.demo.databinding.PersonProfileHeaderBindingImpl;
import com.teldelor.demo.databinding.PersonProfileInfoLayoutBindingImpl;
import com.teldelor.demo.databinding.PersonTopSuplementLayoutBindingImpl;
import com.teldelor.demo.databinding.PopupMenuBindingImpl;
import com.teldelor.demo.databinding.ProductItemLinearBindingImpl;
import com.teldelor.demo.databinding.ProductsGridTypeItemBindingImpl;
import com.teldelor.demo.databinding.ProductsLeadFragmentBindingImpl;
import com.teldelor.demo.databinding.ProductsListItemNewBindingImpl;
import com.teldelor.demo.databinding.ProductsListItemShortBindingImpl;
import com.teldelor.demo.databinding.ProductsListItemSimpleBindingImpl;
import com.teldelor.demo.databinding.ProductsListTypeItemBindingImpl;
import com.teldelor.demo.databinding.ProfileCoreFragmentBindingImpl;
import com.teldelor.demo.databinding.ProfileMatchmakingItemBindingImpl;
import com.teldelor.demo.databinding.RoundtableProfileActivityBindingImpl;
import com.teldelor.demo.databinding.RoundtableProfileButtonLocationBindingImpl;
import com.teldelor.demo.databinding.RoundtableProfileContentFragmentBindingImpl;
import com.teldelor.demo.databinding.RoundtableTopicProfileContentBindingImpl;
import com.teldelor.demo.databinding.RoundtableTopicProfileFragmentBindingImpl;
import com.teldelor.demo.databinding.RoundtableTopicTableItemBindingImpl;
import com.teldelor.demo.databinding.RoundtableTopicTablePersonLogoBindingImpl;
import com.teldelor.demo.databinding.RoundtableTopicTableProfileFragmentBindingImpl;
import com.teldelor.demo.databinding.RoutelegListItemBindingImpl;
import com.teldelor.demo.databinding.ScanCodeTypeSpinnerDropdownItemBindingImpl;
import com.teldelor.demo.databinding.ScannedMeListItemBindingImpl;
import com.teldelor.demo.databinding.ScheduleBlockedTimeItemBindingImpl;

/**
 * Turns a layout's internal id plus the tag on its root view into a concrete ViewDataBinding. Each
 * binding class is built with the given component and view and nothing else.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps internal layout ids 251..300 to their generated bindings, checking the view tag first.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case label stands for exactly one layout name. The tag check guards only against a
    // mismatched view, not against a wrong id, so a label must never be moved to another layout.
    // Case labels run consecutively from 251 to 300 in alphabetical order of layout name.
    switch(internalId) {
        // Each case follows one pattern: compare the tag to "layout/<name>_0", construct the
        // matching BindingImpl on success, and otherwise throw. A new layout added here needs all
        // three parts, and its tag text must match the one on that layout's root view.
        case  251: {
          // The literal is the receiver of equals, so a null tag makes the comparison false
          // instead of throwing NullPointerException. A null tag then reaches the
          // IllegalArgumentException with "Received: null". The same holds in every case below.
          if ("layout/paged_item_dialog_scanned_sort_0".equals(tag)) {
            return new PagedItemDialogScannedSortBindingImpl(component, view);
          }
          // The id and the view must describe the same layout. If the view's root tag names a
          // different layout, or the tag is null or not a String, this fails before a binding is
          // built over a view tree it was not made for.
          throw new IllegalArgumentException("The tag for paged_item_dialog_scanned_sort is invalid. Received: " + tag);
        }
        case  252: {
          if ("layout/paged_list_item_exhibitor_0".equals(tag)) {
            return new PagedListItemExhibitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paged_list_item_exhibitor is invalid. Received: " + tag);
        }
        case  253: {
          if ("layout/paged_list_item_sponsor_0".equals(tag)) {
            return new PagedListItemSponsorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paged_list_item_sponsor is invalid. Received: " + tag);
        }
        case  254: {
          // The "_0" suffix is part of the expected tag. A root tag with the same layout name but
          // another suffix fails the comparison and throws.
          if ("layout/paged_person_list_item_0".equals(tag)) {
            return new PagedPersonListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paged_person_list_item is invalid. Received: " + tag);
        }
        case  255: {
          // This case differs from 254 only by the "_short" suffix. Each has its own binding
          // class, so swapping the two ids would throw at runtime rather than bind the wrong
          // class.
          if ("layout/paged_person_list_item_short_0".equals(tag)) {
            return new PagedPersonListItemShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paged_person_list_item_short is invalid. Received: " + tag);
        }
        case  256: {
          // Matching is exact, not by prefix. "layout/products_grid_type_item_0" (case 281) does
          // not satisfy this case, and this tag does not satisfy that one, even though one name
          // contains the other. The same applies to the _short pairs at 254/255 and 271/272.
          if ("layout/paged_products_grid_type_item_0".equals(tag)) {
            return new PagedProductsGridTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paged_products_grid_type_item is invalid. Received: " + tag);
        }
        case  257: {
          if ("layout/paged_products_list_item_short_0".equals(tag)) {
            return new PagedProductsListItemShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paged_products_list_item_short is invalid. Received: " + tag);
        }
        case  258: {
          if ("layout/paged_recommendation_exhibitor_item_0".equals(tag)) {
            return new PagedRecommendationExhibitorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paged_recommendation_exhibitor_item is invalid. Received: " + tag);
        }
        case  259: {
          if ("layout/paged_session_basket_dialog_layout_0".equals(tag)) {
            return new PagedSessionBasketDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paged_session_basket_dialog_layout is invalid. Received: " + tag);
        }
        case  260: {
          if ("layout/paged_session_item_list_short_0".equals(tag)) {
            return new PagedSessionItemListShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paged_session_item_list_short is invalid. Received: " + tag);
        }
        case  261: {
          if ("layout/paged_session_rating_note_dialog_0".equals(tag)) {
            return new PagedSessionRatingNoteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paged_session_rating_note_dialog is invalid. Received: " + tag);
        }
        case  262: {
          if ("layout/pdf_full_image_item_0".equals(tag)) {
            return new PdfFullImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_full_image_item is invalid. Received: " + tag);
        }
        // Worked case: id 263 with tag "layout/pdf_preview_dialog_layout_0" returns
        // PdfPreviewDialogLayoutBindingImpl, and the same id with
        // "layout-land/pdf_preview_dialog_layout_0" returns PdfPreviewDialogLayoutBindingLandImpl.
        // Id 263 with "layout/pdf_preview_list_item_0" throws, because that tag belongs to case
        // 264.
        case  263: {
          if ("layout/pdf_preview_dialog_layout_0".equals(tag)) {
            return new PdfPreviewDialogLayoutBindingImpl(component, view);
          }
          // Both qualifier folders share internal id 263, so only the tag tells them apart. A tag
          // starting with "layout-land/" yields the Land class, and one starting with "layout/"
          // yields the default class. Any other qualified copy of this layout would need its own
          // branch here; without one, its tag would reach the throw below.
          if ("layout-land/pdf_preview_dialog_layout_0".equals(tag)) {
            return new PdfPreviewDialogLayoutBindingLandImpl(component, view);
          }
          // This is reached only after both tag comparisons fail. The message names the layout
          // without a folder prefix, so it does not say which variant was expected.
          throw new IllegalArgumentException("The tag for pdf_preview_dialog_layout is invalid. Received: " + tag);
        }
        case  264: {
          if ("layout/pdf_preview_list_item_0".equals(tag)) {
            return new PdfPreviewListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_preview_list_item is invalid. Received: " + tag);
        }
        case  265: {
          if ("layout/person_info_about_item_0".equals(tag)) {
            return new PersonInfoAboutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_info_about_item is invalid. Received: " + tag);
        }
        case  266: {
          if ("layout/person_info_matchmaking_item_0".equals(tag)) {
            return new PersonInfoMatchmakingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_info_matchmaking_item is invalid. Received: " + tag);
        }
        case  267: {
          if ("layout/person_info_socials_item_0".equals(tag)) {
            return new PersonInfoSocialsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_info_socials_item is invalid. Received: " + tag);
        }
        case  268: {
          if ("layout/person_info_text_item_0".equals(tag)) {
            return new PersonInfoTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_info_text_item is invalid. Received: " + tag);
        }
        case  269: {
          if ("layout/person_info_web_item_0".equals(tag)) {
            return new PersonInfoWebItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_info_web_item is invalid. Received: " + tag);
        }
        case  270: {
          if ("layout/person_item_flexbox_layout_0".equals(tag)) {
            return new PersonItemFlexboxLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_flexbox_layout is invalid. Received: " + tag);
        }
        case  271: {
          if ("layout/person_list_item_0".equals(tag)) {
            return new PersonListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_list_item is invalid. Received: " + tag);
        }
        case  272: {
          if ("layout/person_list_item_short_0".equals(tag)) {
            return new PersonListItemShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_list_item_short is invalid. Received: " + tag);
        }
        case  273: {
          if ("layout/person_profile_activity_0".equals(tag)) {
            return new PersonProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_profile_activity is invalid. Received: " + tag);
        }
        case  274: {
          if ("layout/person_profile_content_fragment_0".equals(tag)) {
            return new PersonProfileContentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_profile_content_fragment is invalid. Received: " + tag);
        }
        case  275: {
          if ("layout/person_profile_edit_lead_fragment_0".equals(tag)) {
            return new PersonProfileEditLeadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_profile_edit_lead_fragment is invalid. Received: " + tag);
        }
        case  276: {
          if ("layout/person_profile_header_0".equals(tag)) {
            return new PersonProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_profile_header is invalid. Received: " + tag);
        }
        case  277: {
          if ("layout/person_profile_info_layout_0".equals(tag)) {
            return new PersonProfileInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_profile_info_layout is invalid. Received: " + tag);
        }
        case  278: {
          // The layout name is spelled person_top_suplement_layout in both the tag and the
          // message. The class name PersonTopSuplementLayoutBindingImpl uses the same spelling, so
          // all three must change together.
          if ("layout/person_top_suplement_layout_0".equals(tag)) {
            return new PersonTopSuplementLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_top_suplement_layout is invalid. Received: " + tag);
        }
        case  279: {
          if ("layout/popup_menu_0".equals(tag)) {
            return new PopupMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_menu is invalid. Received: " + tag);
        }
        case  280: {
          if ("layout/product_item_linear_0".equals(tag)) {
            return new ProductItemLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item_linear is invalid. Received: " + tag);
        }
        case  281: {
          if ("layout/products_grid_type_item_0".equals(tag)) {
            return new ProductsGridTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for products_grid_type_item is invalid. Received: " + tag);
        }
        case  282: {
          if ("layout/products_lead_fragment_0".equals(tag)) {
            return new ProductsLeadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for products_lead_fragment is invalid. Received: " + tag);
        }
        case  283: {
          if ("layout/products_list_item_new_0".equals(tag)) {
            return new ProductsListItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for products_list_item_new is invalid. Received: " + tag);
        }
        case  284: {
          if ("layout/products_list_item_short_0".equals(tag)) {
            return new ProductsListItemShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for products_list_item_short is invalid. Received: " + tag);
        }
        case  285: {
          if ("layout/products_list_item_simple_0".equals(tag)) {
            return new ProductsListItemSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for products_list_item_simple is invalid. Received: " + tag);
        }
        case  286: {
          if ("layout/products_list_type_item_0".equals(tag)) {
            return new ProductsListTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for products_list_type_item is invalid. Received: " + tag);
        }
        case  287: {
          if ("layout/profile_core_fragment_0".equals(tag)) {
            return new ProfileCoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_core_fragment is invalid. Received: " + tag);
        }
        case  288: {
          if ("layout/profile_matchmaking_item_0".equals(tag)) {
            return new ProfileMatchmakingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_matchmaking_item is invalid. Received: " + tag);
        }
        case  289: {
          if ("layout/roundtable_profile_activity_0".equals(tag)) {
            return new RoundtableProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for roundtable_profile_activity is invalid. Received: " + tag);
        }
        case  290: {
          if ("layout/roundtable_profile_button_location_0".equals(tag)) {
            return new RoundtableProfileButtonLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for roundtable_profile_button_location is invalid. Received: " + tag);
        }
        case  291: {
          if ("layout/roundtable_profile_content_fragment_0".equals(tag)) {
            return new RoundtableProfileContentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for roundtable_profile_content_fragment is invalid. Received: " + tag);
        }
        case  292: {
          if ("layout/roundtable_topic_profile_content_0".equals(tag)) {
            return new RoundtableTopicProfileContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for roundtable_topic_profile_content is invalid. Received: " + tag);
        }
        case  293: {
          if ("layout/roundtable_topic_profile_fragment_0".equals(tag)) {
            return new RoundtableTopicProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for roundtable_topic_profile_fragment is invalid. Received: " + tag);
        }
        case  294: {
          if ("layout/roundtable_topic_table_item_0".equals(tag)) {
            return new RoundtableTopicTableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for roundtable_topic_table_item is invalid. Received: " + tag);
        }
        case  295: {
          if ("layout/roundtable_topic_table_person_logo_0".equals(tag)) {
            return new RoundtableTopicTablePersonLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for roundtable_topic_table_person_logo is invalid. Received: " + tag);
        }
        case  296: {
          if ("layout/roundtable_topic_table_profile_fragment_0".equals(tag)) {
            return new RoundtableTopicTableProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for roundtable_topic_table_profile_fragment is invalid. Received: " + tag);
        }
        case  297: {
          if ("layout/routeleg_list_item_0".equals(tag)) {
            return new RoutelegListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for routeleg_list_item is invalid. Received: " + tag);
        }
        case  298: {
          if ("layout/scan_code_type_spinner_dropdown_item_0".equals(tag)) {
            return new ScanCodeTypeSpinnerDropdownItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_code_type_spinner_dropdown_item is invalid. Received: " + tag);
        }
        case  299: {
          if ("layout/scanned_me_list_item_0".equals(tag)) {
            return new ScannedMeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scanned_me_list_item is invalid. Received: " + tag);
        }
        case  300: {
          // This is the last id in this method's range. A layout with a higher id is not handled
          // by any case here and gets null from the final return.
          if ("layout/schedule_blocked_time_item_0".equals(tag)) {
            return new ScheduleBlockedTimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_blocked_time_item is invalid. Received: " + tag);
        }
    }
    // Only ids outside 251..300 get here, since every case either returns or throws. An unknown id
    // therefore gives null, while a known id with a wrong tag gives an exception, and callers can
    // tell the two apart.
    return null;
  }

}
