package com.teldelor.demo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.databinding.ActionButtonsBindingImpl;
import com.teldelor.demo.databinding.ActionButtonsBindingLandImpl;
import com.teldelor.demo.databinding.ActivityBlockedTimeProfileBindingImpl;
import com.teldelor.demo.databinding.ActivityContactsChatBindingImpl;
import com.teldelor.demo.databinding.ActivityEditUserProfileWebBindingImpl;
import com.teldelor.demo.databinding.ActivityExternalLinkFromNotifyBindingImpl;
import com.teldelor.demo.databinding.ActivityFilterPresentBindingImpl;
import com.teldelor.demo.databinding.ActivityFloorPlanFilterBindingImpl;
import com.teldelor.demo.databinding.ActivityLaunchBindingImpl;
import com.teldelor.demo.databinding.ActivityListMessagesBindingImpl;
import com.teldelor.demo.databinding.ActivityMainBindingImpl;
import com.teldelor.demo.databinding.ActivityMatchingListBindingImpl;
import com.teldelor.demo.databinding.ActivityMeetingProfileBindingImpl;
import com.teldelor.demo.databinding.ActivityMeetingRatingBindingImpl;
import com.teldelor.demo.databinding.ActivityMeetingWizardBindingImpl;
import com.teldelor.demo.databinding.ActivityNoteEditBindingImpl;
import com.teldelor.demo.databinding.ActivityScanHelpBindingImpl;
import com.teldelor.demo.databinding.ActivityServiceMenuFragmentBindingImpl;
import com.teldelor.demo.databinding.ActivitySessionOndemandProfileBindingImpl;
import com.teldelor.demo.databinding.ActivitySyncToCalendarBindingImpl;
import com.teldelor.demo.databinding.ActivitySynchronizationBindingImpl;
import com.teldelor.demo.databinding.ActivityWebBindingImpl;
import com.teldelor.demo.databinding.AditusListItemBindingImpl;
import com.teldelor.demo.databinding.BadgeEmptyListItemBindingImpl;
import com.teldelor.demo.databinding.BadgeItemNameBindingImpl;
import com.teldelor.demo.databinding.BadgeItemPhotoBindingImpl;
import com.teldelor.demo.databinding.BadgeListItemBindingImpl;
import com.teldelor.demo.databinding.BarcodeCaptureBindingImpl;
import com.teldelor.demo.databinding.BarcodeCaptureBindingLandImpl;
import com.teldelor.demo.databinding.BenefitDocumentItemBindingImpl;
import com.teldelor.demo.databinding.BenefitItemBindingImpl;
import com.teldelor.demo.databinding.BenefitThirdItemBindingImpl;
import com.teldelor.demo.databinding.BenefitsSecondFragmentBindingImpl;
import com.teldelor.demo.databinding.BenefitsThirdFragmentBindingImpl;
import com.teldelor.demo.databinding.BottomEditProfileLayoutBindingImpl;
import com.teldelor.demo.databinding.BottomSheetDialogScannedSortBindingImpl;
import com.teldelor.demo.databinding.BottomSheetFiltersDialogBindingImpl;
import com.teldelor.demo.databinding.BottomSheetSortDialogBindingImpl;
import com.teldelor.demo.databinding.BrandListItemBindingImpl;
import com.teldelor.demo.databinding.ButtonExpandListBindingImpl;
import com.teldelor.demo.databinding.CategoryCardsItemBindingImpl;
import com.teldelor.demo.databinding.ChatContactItemBindingImpl;
import com.teldelor.demo.databinding.ChatListItemDataBindingImpl;
import com.teldelor.demo.databinding.ChipTagItemBindingImpl;
import com.teldelor.demo.databinding.ConnectionBigButtonBindingImpl;
import com.teldelor.demo.databinding.ContactDetailsListItemBindingImpl;
import com.teldelor.demo.databinding.ContactLayoutBindingImpl;
import com.teldelor.demo.databinding.ContactsDetailsCategoriesBindingImpl;
import com.teldelor.demo.databinding.ContactsDetailsItemRateBindingImpl;
import com.teldelor.demo.databinding.ContentItemListBindingImpl;
import com.teldelor.demo.databinding.ContentsItemListBindingImpl;
import com.teldelor.demo.databinding.CounterViewBindingImpl;

/**
 * Picks a binding from two keys: the integer layout id selects the case, and the view's tag string
 * selects the variant within that case. Only the exact tag strings listed below are accepted,
 * compared case-sensitively and including the "_0" suffix.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout id and a view tag to the matching generated view binding, or returns null
  // when the id is unknown.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Only ids 1 through 50 have cases here. Each case either returns a new binding or throws, so
    // no case falls through into the next one or down to the trailing return.
    switch(localizedLayoutId) {
          // action_buttons has two variants, one under the landscape resource folder and one under
          // the default folder. The tag on the view tells which file was inflated, so the id alone
          // cannot choose the class.
          case 1: {
            // Calling equals on the literal rather than on tag means a null tag cannot throw
            // NullPointerException here. A null tag fails every check and reaches the exception
            // below, whose message then ends in "Received: null".
            if ("layout-land/action_buttons_0".equals(tag)) {
              return new ActionButtonsBindingLandImpl(component, view);
            }
            // The two tags differ only in their folder prefix, so at most one can match. The order
            // of these two checks therefore does not change the result.
            if ("layout/action_buttons_0".equals(tag)) {
              return new ActionButtonsBindingImpl(component, view);
            }
            // A known id with an unrecognized tag throws rather than returning null. This
            // separates a view whose tag does not fit its layout from an id this method does not
            // handle at all. The message names the layout and appends the received tag unchanged.
            throw new IllegalArgumentException("The tag for action_buttons is invalid. Received: " + tag);
          }
          case 2: {
            // Every layout with a single variant follows the same pattern: one exact tag, one
            // binding class, and the exception for any other tag. That includes a
            // landscape-prefixed tag for a layout that has no landscape class here.
            if ("layout/activity_blocked_time_profile_0".equals(tag)) {
              return new ActivityBlockedTimeProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_blocked_time_profile is invalid. Received: " + tag);
          }
          case 3: {
            if ("layout/activity_contacts_chat_0".equals(tag)) {
              return new ActivityContactsChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_contacts_chat is invalid. Received: " + tag);
          }
          case 4: {
            if ("layout/activity_edit_user_profile_web_0".equals(tag)) {
              return new ActivityEditUserProfileWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_user_profile_web is invalid. Received: " + tag);
          }
          case 5: {
            if ("layout/activity_external_link_from_notify_0".equals(tag)) {
              return new ActivityExternalLinkFromNotifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_external_link_from_notify is invalid. Received: " + tag);
          }
          case 6: {
            if ("layout/activity_filter_present_0".equals(tag)) {
              return new ActivityFilterPresentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_filter_present is invalid. Received: " + tag);
          }
          case 7: {
            if ("layout/activity_floor_plan_filter_0".equals(tag)) {
              return new ActivityFloorPlanFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_floor_plan_filter is invalid. Received: " + tag);
          }
          case 8: {
            if ("layout/activity_launch_0".equals(tag)) {
              return new ActivityLaunchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
          }
          case 9: {
            if ("layout/activity_list_messages_0".equals(tag)) {
              return new ActivityListMessagesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_list_messages is invalid. Received: " + tag);
          }
          case 10: {
            if ("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case 11: {
            if ("layout/activity_matching_list_0".equals(tag)) {
              return new ActivityMatchingListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_matching_list is invalid. Received: " + tag);
          }
          case 12: {
            if ("layout/activity_meeting_profile_0".equals(tag)) {
              return new ActivityMeetingProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_meeting_profile is invalid. Received: " + tag);
          }
          case 13: {
            if ("layout/activity_meeting_rating_0".equals(tag)) {
              return new ActivityMeetingRatingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_meeting_rating is invalid. Received: " + tag);
          }
          case 14: {
            if ("layout/activity_meeting_wizard_0".equals(tag)) {
              return new ActivityMeetingWizardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_meeting_wizard is invalid. Received: " + tag);
          }
          case 15: {
            if ("layout/activity_note_edit_0".equals(tag)) {
              return new ActivityNoteEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_note_edit is invalid. Received: " + tag);
          }
          case 16: {
            if ("layout/activity_scan_help_0".equals(tag)) {
              return new ActivityScanHelpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_scan_help is invalid. Received: " + tag);
          }
          case 17: {
            if ("layout/activity_service_menu_fragment_0".equals(tag)) {
              return new ActivityServiceMenuFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_service_menu_fragment is invalid. Received: " + tag);
          }
          case 18: {
            if ("layout/activity_session_ondemand_profile_0".equals(tag)) {
              return new ActivitySessionOndemandProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_session_ondemand_profile is invalid. Received: " + tag);
          }
          case 19: {
            if ("layout/activity_sync_to_calendar_0".equals(tag)) {
              return new ActivitySyncToCalendarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sync_to_calendar is invalid. Received: " + tag);
          }
          case 20: {
            if ("layout/activity_synchronization_0".equals(tag)) {
              return new ActivitySynchronizationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_synchronization is invalid. Received: " + tag);
          }
          case 21: {
            if ("layout/activity_web_0".equals(tag)) {
              return new ActivityWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
          }
          case 22: {
            if ("layout/aditus_list_item_0".equals(tag)) {
              return new AditusListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for aditus_list_item is invalid. Received: " + tag);
          }
          case 23: {
            if ("layout/badge_empty_list_item_0".equals(tag)) {
              return new BadgeEmptyListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for badge_empty_list_item is invalid. Received: " + tag);
          }
          case 24: {
            if ("layout/badge_item_name_0".equals(tag)) {
              return new BadgeItemNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for badge_item_name is invalid. Received: " + tag);
          }
          case 25: {
            if ("layout/badge_item_photo_0".equals(tag)) {
              return new BadgeItemPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for badge_item_photo is invalid. Received: " + tag);
          }
          case 26: {
            if ("layout/badge_list_item_0".equals(tag)) {
              return new BadgeListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for badge_list_item is invalid. Received: " + tag);
          }
          // barcode_capture is the second layout with a landscape variant. Here the default tag is
          // tested first, the reverse of case 1. This is harmless because the two tags cannot both
          // match. A new variant of any layout needs its exact tag and class added inside that
          // layout's case; otherwise views inflated from it reach the exception.
          case 27: {
            // Every successful check constructs a new binding from the given component and view
            // and keeps no reference to it. Two calls for the same view therefore return two
            // distinct objects.
            if ("layout/barcode_capture_0".equals(tag)) {
              return new BarcodeCaptureBindingImpl(component, view);
            }
            if ("layout-land/barcode_capture_0".equals(tag)) {
              return new BarcodeCaptureBindingLandImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for barcode_capture is invalid. Received: " + tag);
          }
          case 28: {
            if ("layout/benefit_document_item_0".equals(tag)) {
              return new BenefitDocumentItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for benefit_document_item is invalid. Received: " + tag);
          }
          case 29: {
            if ("layout/benefit_item_0".equals(tag)) {
              return new BenefitItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for benefit_item is invalid. Received: " + tag);
          }
          case 30: {
            if ("layout/benefit_third_item_0".equals(tag)) {
              return new BenefitThirdItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for benefit_third_item is invalid. Received: " + tag);
          }
          case 31: {
            if ("layout/benefits_second_fragment_0".equals(tag)) {
              return new BenefitsSecondFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for benefits_second_fragment is invalid. Received: " + tag);
          }
          case 32: {
            if ("layout/benefits_third_fragment_0".equals(tag)) {
              return new BenefitsThirdFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for benefits_third_fragment is invalid. Received: " + tag);
          }
          case 33: {
            if ("layout/bottom_edit_profile_layout_0".equals(tag)) {
              return new BottomEditProfileLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_edit_profile_layout is invalid. Received: " + tag);
          }
          case 34: {
            if ("layout/bottom_sheet_dialog_scanned_sort_0".equals(tag)) {
              return new BottomSheetDialogScannedSortBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_dialog_scanned_sort is invalid. Received: " + tag);
          }
          case 35: {
            if ("layout/bottom_sheet_filters_dialog_0".equals(tag)) {
              return new BottomSheetFiltersDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_filters_dialog is invalid. Received: " + tag);
          }
          case 36: {
            if ("layout/bottom_sheet_sort_dialog_0".equals(tag)) {
              return new BottomSheetSortDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_sort_dialog is invalid. Received: " + tag);
          }
          case 37: {
            if ("layout/brand_list_item_0".equals(tag)) {
              return new BrandListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for brand_list_item is invalid. Received: " + tag);
          }
          case 38: {
            if ("layout/button_expand_list_0".equals(tag)) {
              return new ButtonExpandListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for button_expand_list is invalid. Received: " + tag);
          }
          case 39: {
            if ("layout/category_cards_item_0".equals(tag)) {
              return new CategoryCardsItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for category_cards_item is invalid. Received: " + tag);
          }
          case 40: {
            if ("layout/chat_contact_item_0".equals(tag)) {
              return new ChatContactItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chat_contact_item is invalid. Received: " + tag);
          }
          case 41: {
            if ("layout/chat_list_item_data_0".equals(tag)) {
              return new ChatListItemDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chat_list_item_data is invalid. Received: " + tag);
          }
          case 42: {
            if ("layout/chip_tag_item_0".equals(tag)) {
              return new ChipTagItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for chip_tag_item is invalid. Received: " + tag);
          }
          case 43: {
            if ("layout/connection_big_button_0".equals(tag)) {
              return new ConnectionBigButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for connection_big_button is invalid. Received: " + tag);
          }
          case 44: {
            if ("layout/contact_details_list_item_0".equals(tag)) {
              return new ContactDetailsListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for contact_details_list_item is invalid. Received: " + tag);
          }
          case 45: {
            if ("layout/contact_layout_0".equals(tag)) {
              return new ContactLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for contact_layout is invalid. Received: " + tag);
          }
          case 46: {
            if ("layout/contacts_details_categories_0".equals(tag)) {
              return new ContactsDetailsCategoriesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for contacts_details_categories is invalid. Received: " + tag);
          }
          case 47: {
            if ("layout/contacts_details_item_rate_0".equals(tag)) {
              return new ContactsDetailsItemRateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for contacts_details_item_rate is invalid. Received: " + tag);
          }
          case 48: {
            if ("layout/content_item_list_0".equals(tag)) {
              return new ContentItemListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_item_list is invalid. Received: " + tag);
          }
          case 49: {
            if ("layout/contents_item_list_0".equals(tag)) {
              return new ContentsItemListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for contents_item_list is invalid. Received: " + tag);
          }
          case 50: {
            if ("layout/counter_view_0".equals(tag)) {
              return new CounterViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for counter_view is invalid. Received: " + tag);
          }
    }
    // Reached only for ids outside 1 through 50, and for those the tag is never examined.
    // Returning null here instead of throwing lets the caller treat the id as one this method does
    // not handle.
    return null;
  }
}
