package com.teldelor.demo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.databinding.ListItemExpandableBindingImpl;
import com.teldelor.demo.databinding.ListItemSectionGroupHeaderBindingImpl;
import com.teldelor.demo.databinding.ListItemSectionHeaderBindingImpl;
import com.teldelor.demo.databinding.ListItemSponsorBindingImpl;
import com.teldelor.demo.databinding.LoaderCalendarBindingImpl;
import com.teldelor.demo.databinding.LocationBigTagItemBindingImpl;
import com.teldelor.demo.databinding.LocationTagItemBindingImpl;
import com.teldelor.demo.databinding.LoginActivityBindingImpl;
import com.teldelor.demo.databinding.LogoItemBindingImpl;
import com.teldelor.demo.databinding.LogoRoundItemBindingImpl;
import com.teldelor.demo.databinding.MatchingListItemBindingImpl;
import com.teldelor.demo.databinding.MatchingProposedItemBindingImpl;
import com.teldelor.demo.databinding.MeetinMemberCheckableListitemBindingImpl;
import com.teldelor.demo.databinding.MeetingContentListitemBindingImpl;
import com.teldelor.demo.databinding.MeetingListDialogLayoutBindingImpl;
import com.teldelor.demo.databinding.MeetingProductListitemBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingDialogLayoutBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingFeedbackBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingFieldTextDropdownBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingGroupCheckboxBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingGroupContainerBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingGroupRadioBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingLikeBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingParentFragmentBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingSelectBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingTextAreaBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingTextDropdownBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingTextEditBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingTextFieldBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingsItemListBindingImpl;
import com.teldelor.demo.databinding.MeetingRequestDayCardItemBindingImpl;
import com.teldelor.demo.databinding.MeetingRequestTimeCardItemBindingImpl;
import com.teldelor.demo.databinding.MeetingRequestTimeCardItemBindingLandImpl;
import com.teldelor.demo.databinding.MeetingRequestTimeContainerBindingImpl;
import com.teldelor.demo.databinding.MeetingRequestTimeRowItemBindingImpl;
import com.teldelor.demo.databinding.MeetingWizardTableItemBindingImpl;
import com.teldelor.demo.databinding.MenuBarItemBindingImpl;
import com.teldelor.demo.databinding.MenuListDividerBindingImpl;
import com.teldelor.demo.databinding.MessagesListItemBindingImpl;
import com.teldelor.demo.databinding.ModalBottomSheetSyncToCalendarBindingImpl;
import com.teldelor.demo.databinding.NotificationListHeaderBindingImpl;
import com.teldelor.demo.databinding.NotificationListItemBindingImpl;
import com.teldelor.demo.databinding.NotificationWithBarCodeListItemBindingImpl;
import com.teldelor.demo.databinding.PagedActivityBrandProfileBindingImpl;
import com.teldelor.demo.databinding.PagedActivityProductPrBindingImpl;
import com.teldelor.demo.databinding.PagedActivitySessionOndemandProfileBindingImpl;
import com.teldelor.demo.databinding.PagedActivitySpeakerBindingImpl;
import com.teldelor.demo.databinding.PagedBottomSheetDialogScannedSortBindingImpl;
import com.teldelor.demo.databinding.PagedBrandListItemBindingImpl;
import com.teldelor.demo.databinding.PagedExhibitorItemBindingImpl;
import com.teldelor.demo.databinding.PagedFragmentSessionsListBindingImpl;

/**
 * Resolves the generated binding class for an inflated layout from its layout id and the tag on
 * the layout's root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 201 to 250 to their generated binding implementations,
  // checking each view's tag and returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // There is no default branch, so an id without a case leaves the switch and reaches the null
    // return at the end.
    switch(internalId) {
      // Each case checks the tag as well as the id. A view inflated from a different layout is
      // rejected with an error instead of being wrapped in the wrong binding class.
      case  201: {
        // Calling equals on the literal means a null tag does not throw a NullPointerException
        // here. It simply fails the match and reaches the IllegalArgumentException below.
        if ("layout/list_item_expandable_0".equals(tag)) {
          return new ListItemExpandableBindingImpl(component, view);
        }
        // A matching id with a wrong or missing tag is an error, not a null. Null is kept for ids
        // this method does not handle. The message includes the received tag, which may be null,
        // so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for list_item_expandable is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/list_item_section_group_header_0".equals(tag)) {
          return new ListItemSectionGroupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_group_header is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/list_item_section_header_0".equals(tag)) {
          return new ListItemSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_header is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/list_item_sponsor_0".equals(tag)) {
          return new ListItemSponsorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sponsor is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/loader_calendar_0".equals(tag)) {
          return new LoaderCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loader_calendar is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/location_big_tag_item_0".equals(tag)) {
          return new LocationBigTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_big_tag_item is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/location_tag_item_0".equals(tag)) {
          return new LocationTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_tag_item is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/logo_item_0".equals(tag)) {
          return new LogoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logo_item is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/logo_round_item_0".equals(tag)) {
          return new LogoRoundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logo_round_item is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/matching_list_item_0".equals(tag)) {
          return new MatchingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for matching_list_item is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/matching_proposed_item_0".equals(tag)) {
          return new MatchingProposedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for matching_proposed_item is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/meetin_member_checkable_listitem_0".equals(tag)) {
          return new MeetinMemberCheckableListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meetin_member_checkable_listitem is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/meeting_content_listitem_0".equals(tag)) {
          return new MeetingContentListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_content_listitem is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/meeting_list_dialog_layout_0".equals(tag)) {
          return new MeetingListDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_list_dialog_layout is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/meeting_product_listitem_0".equals(tag)) {
          return new MeetingProductListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_product_listitem is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/meeting_rating_dialog_layout_0".equals(tag)) {
          return new MeetingRatingDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_dialog_layout is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/meeting_rating_feedback_0".equals(tag)) {
          return new MeetingRatingFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_feedback is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/meeting_rating_field_text_dropdown_0".equals(tag)) {
          return new MeetingRatingFieldTextDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_field_text_dropdown is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/meeting_rating_group_checkbox_0".equals(tag)) {
          return new MeetingRatingGroupCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_group_checkbox is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/meeting_rating_group_container_0".equals(tag)) {
          return new MeetingRatingGroupContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_group_container is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/meeting_rating_group_radio_0".equals(tag)) {
          return new MeetingRatingGroupRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_group_radio is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/meeting_rating_like_0".equals(tag)) {
          return new MeetingRatingLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_like is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/meeting_rating_parent_fragment_0".equals(tag)) {
          return new MeetingRatingParentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_parent_fragment is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/meeting_rating_select_0".equals(tag)) {
          return new MeetingRatingSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_select is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/meeting_rating_text_area_0".equals(tag)) {
          return new MeetingRatingTextAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_text_area is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/meeting_rating_text_dropdown_0".equals(tag)) {
          return new MeetingRatingTextDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_text_dropdown is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/meeting_rating_text_edit_0".equals(tag)) {
          return new MeetingRatingTextEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_text_edit is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/meeting_rating_text_field_0".equals(tag)) {
          return new MeetingRatingTextFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_text_field is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/meeting_ratings_item_list_0".equals(tag)) {
          return new MeetingRatingsItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_ratings_item_list is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/meeting_request_day_card_item_0".equals(tag)) {
          return new MeetingRequestDayCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_request_day_card_item is invalid. Received: " + tag);
      }
      // This id has two layout variants, landscape and default, and the tag alone chooses the
      // class. Both tags are exact strings that cannot both match, so the order of the two checks
      // does not change the result.
      case  232: {
        // A root view inflated from the landscape resource carries the layout-land tag and gets
        // the Land binding. It does not get the default one, even though the id is the same.
        if ("layout-land/meeting_request_time_card_item_0".equals(tag)) {
          return new MeetingRequestTimeCardItemBindingLandImpl(component, view);
        }
        // A view inflated from the default resource carries the plain layout tag and gets the
        // default binding class.
        if ("layout/meeting_request_time_card_item_0".equals(tag)) {
          return new MeetingRequestTimeCardItemBindingImpl(component, view);
        }
        // This is reached only when the tag matches neither variant.
        throw new IllegalArgumentException("The tag for meeting_request_time_card_item is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/meeting_request_time_container_0".equals(tag)) {
          return new MeetingRequestTimeContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_request_time_container is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/meeting_request_time_row_item_0".equals(tag)) {
          return new MeetingRequestTimeRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_request_time_row_item is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/meeting_wizard_table_item_0".equals(tag)) {
          return new MeetingWizardTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_wizard_table_item is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/menu_bar_item_0".equals(tag)) {
          return new MenuBarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_bar_item is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/menu_list_divider_0".equals(tag)) {
          return new MenuListDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_list_divider is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/messages_list_item_0".equals(tag)) {
          return new MessagesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for messages_list_item is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/modal_bottom_sheet_sync_to_calendar_0".equals(tag)) {
          return new ModalBottomSheetSyncToCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modal_bottom_sheet_sync_to_calendar is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/notification_list_header_0".equals(tag)) {
          return new NotificationListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_header is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/notification_list_item_0".equals(tag)) {
          return new NotificationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/notification_with_bar_code_list_item_0".equals(tag)) {
          return new NotificationWithBarCodeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_with_bar_code_list_item is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/paged_activity_brand_profile_0".equals(tag)) {
          return new PagedActivityBrandProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paged_activity_brand_profile is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/paged_activity_product_pr_0".equals(tag)) {
          return new PagedActivityProductPrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paged_activity_product_pr is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/paged_activity_session_ondemand_profile_0".equals(tag)) {
          return new PagedActivitySessionOndemandProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paged_activity_session_ondemand_profile is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/paged_activity_speaker_0".equals(tag)) {
          return new PagedActivitySpeakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paged_activity_speaker is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/paged_bottom_sheet_dialog_scanned_sort_0".equals(tag)) {
          return new PagedBottomSheetDialogScannedSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paged_bottom_sheet_dialog_scanned_sort is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/paged_brand_list_item_0".equals(tag)) {
          return new PagedBrandListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paged_brand_list_item is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/paged_exhibitor_item_0".equals(tag)) {
          return new PagedExhibitorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paged_exhibitor_item is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/paged_fragment_sessions_list_0".equals(tag)) {
          return new PagedFragmentSessionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paged_fragment_sessions_list is invalid. Received: " + tag);
      }
    }
    // Returned for any id outside 201 to 250. Every id inside that range has a case, and each of
    // those cases either returns a binding or throws.
    return null;
  }

  
}
