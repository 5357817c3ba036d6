package com.teldelor.demo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.databinding.FragmentMeetingWizardInfoBindingImpl;
import com.teldelor.demo.databinding.FragmentMeetingWizardScheduleBindingImpl;
import com.teldelor.demo.databinding.FragmentMeetingWizardTablesBindingImpl;
import com.teldelor.demo.databinding.FragmentMenuBottomBindingImpl;
import com.teldelor.demo.databinding.FragmentMessagesListBindingImpl;
import com.teldelor.demo.databinding.FragmentMyProfileBindingImpl;
import com.teldelor.demo.databinding.FragmentNotificationListBindingImpl;
import com.teldelor.demo.databinding.FragmentPagedHeaderBindingImpl;
import com.teldelor.demo.databinding.FragmentPagedItemBindingImpl;
import com.teldelor.demo.databinding.FragmentPagedListBindingImpl;
import com.teldelor.demo.databinding.FragmentPagedLiteListBindingImpl;
import com.teldelor.demo.databinding.FragmentPersonCategoriesBindingImpl;
import com.teldelor.demo.databinding.FragmentProfileExhibitorShortBindingImpl;
import com.teldelor.demo.databinding.FragmentRouteLegBindingImpl;
import com.teldelor.demo.databinding.FragmentScannedPagerFiltersBindingImpl;
import com.teldelor.demo.databinding.FragmentSelectAccountBindingImpl;
import com.teldelor.demo.databinding.FragmentSelectAccountBindingLandImpl;
import com.teldelor.demo.databinding.FragmentSelectCalendarBindingImpl;
import com.teldelor.demo.databinding.FragmentSelectCalendarBindingLandImpl;
import com.teldelor.demo.databinding.FragmentSettingsBindingImpl;
import com.teldelor.demo.databinding.FragmentSlidingBindingImpl;
import com.teldelor.demo.databinding.FragmentSnsMeetingsBindingImpl;
import com.teldelor.demo.databinding.FragmentSocialBindingImpl;
import com.teldelor.demo.databinding.FragmentStandInfoBindingImpl;
import com.teldelor.demo.databinding.FragmentSyncCalendarNoSuccessBindingImpl;
import com.teldelor.demo.databinding.FragmentSyncCalendarNoSuccessBindingLandImpl;
import com.teldelor.demo.databinding.FragmentSyncCalendarResultBindingImpl;
import com.teldelor.demo.databinding.FragmentSyncCalendarSuccessBindingImpl;
import com.teldelor.demo.databinding.FragmentSyncCalendarSuccessBindingLandImpl;
import com.teldelor.demo.databinding.FragmentTinderSwipeBindingImpl;
import com.teldelor.demo.databinding.FragmentTinderSwipeBindingLandImpl;
import com.teldelor.demo.databinding.FragmentUserBadgeBindingImpl;
import com.teldelor.demo.databinding.FragmentUserBadgeBindingLandImpl;
import com.teldelor.demo.databinding.FragmentVideoEmbedBindingImpl;
import com.teldelor.demo.databinding.FragmentWebPageBindingImpl;
import com.teldelor.demo.databinding.FragmentWebSwipeBindingImpl;
import com.teldelor.demo.databinding.GroupChatMessageItemBindingImpl;
import com.teldelor.demo.databinding.GroupChatMessageOwnItemBindingImpl;
import com.teldelor.demo.databinding.GroupChatParticipantItemBindingImpl;
import com.teldelor.demo.databinding.GroupChatParticipantsFragmentBindingImpl;
import com.teldelor.demo.databinding.GroupChatParticipantsHeaderItemBindingImpl;
import com.teldelor.demo.databinding.GroupChatSystemMessageItemBindingImpl;
import com.teldelor.demo.databinding.InfoCategoriesListItemBindingImpl;
import com.teldelor.demo.databinding.ItemBoothTitleBindingImpl;
import com.teldelor.demo.databinding.ItemCalendarBindingImpl;
import com.teldelor.demo.databinding.ItemDialogScannedSortBindingImpl;
import com.teldelor.demo.databinding.ItemDialogSortBindingImpl;
import com.teldelor.demo.databinding.ItemExhibitorTitleBindingImpl;
import com.teldelor.demo.databinding.ItemExtendedExhibitorTitleBindingImpl;
import com.teldelor.demo.databinding.ItemSnsMeetingBindingImpl;
import com.teldelor.demo.databinding.LeadCaptureEditLayoutBindingImpl;
import com.teldelor.demo.databinding.LeadCaptureEditLayoutBindingLandImpl;
import com.teldelor.demo.databinding.LeadCapturePreviewLayoutBindingImpl;
import com.teldelor.demo.databinding.LeadQuestionPreviewItemBindingImpl;
import com.teldelor.demo.databinding.ListItemCheckableBindingImpl;
import com.teldelor.demo.databinding.ListItemExhibitorBindingImpl;
import com.teldelor.demo.databinding.ListItemExhibitorSearchBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for a layout id from 151 to 200 and picks the concrete class from the tag
   * on the inflated root view. Any other id falls through to null, so a null result means the id
   * is outside this range, not that the layout has no binding. An id inside the range whose tag
   * matches none of its strings always throws instead of returning null. Nothing is cached, so
   * each call constructs a new binding around the given view.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The id fixes the layout, and the tag only confirms it and chooses between folder variants.
    // Both must agree. A view whose tag names a layout other than the one for this id is rejected,
    // even if another case handles that layout.
    switch(internalId) {
      // Each case pairs one id with exactly one layout name. The tag strings, the class and the
      // exception text in a case must all name that same layout. Ids in this block are consecutive
      // and unique.
      case  151: {
        // The match uses exact, case-sensitive String.equals with the literal on the left, so a
        // null tag just fails the test. It then reaches the throw, and the message reads
        // "Received: null".
        if ("layout/fragment_meeting_wizard_info_0".equals(tag)) {
          return new FragmentMeetingWizardInfoBindingImpl(bindingComponent, view);
        }
        // Throws on a mismatched tag, which means the view was inflated from something other than
        // the layout this id names. Returning null here would hide that, because null already
        // means the id is out of range.
        throw new IllegalArgumentException("The tag for fragment_meeting_wizard_info is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_meeting_wizard_schedule_0".equals(tag)) {
          return new FragmentMeetingWizardScheduleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_wizard_schedule is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_meeting_wizard_tables_0".equals(tag)) {
          return new FragmentMeetingWizardTablesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_wizard_tables is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_menu_bottom_0".equals(tag)) {
          return new FragmentMenuBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_bottom is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_messages_list_0".equals(tag)) {
          return new FragmentMessagesListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages_list is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new FragmentMyProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_notification_list_0".equals(tag)) {
          return new FragmentNotificationListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_paged_header_0".equals(tag)) {
          return new FragmentPagedHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paged_header is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_paged_item_0".equals(tag)) {
          return new FragmentPagedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paged_item is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_paged_list_0".equals(tag)) {
          return new FragmentPagedListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paged_list is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_paged_lite_list_0".equals(tag)) {
          return new FragmentPagedLiteListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paged_lite_list is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_person_categories_0".equals(tag)) {
          return new FragmentPersonCategoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_categories is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_profile_exhibitor_short_0".equals(tag)) {
          return new FragmentProfileExhibitorShortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_exhibitor_short is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_route_leg_0".equals(tag)) {
          return new FragmentRouteLegBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_leg is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_scanned_pager_filters_0".equals(tag)) {
          return new FragmentScannedPagerFiltersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanned_pager_filters is invalid. Received: " + tag);
      }
      // From here on, some layouts have a second, landscape variant. The "layout-land/" tag
      // selects a separate Land class, and the portrait and landscape classes are not
      // interchangeable.
      case  166: {
        if ("layout/fragment_select_account_0".equals(tag)) {
          return new FragmentSelectAccountBindingImpl(bindingComponent, view);
        }
        // Only these two folder prefixes are accepted for this layout. A tag from any other
        // resource folder throws below.
        if ("layout-land/fragment_select_account_0".equals(tag)) {
          return new FragmentSelectAccountBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_account is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_select_calendar_0".equals(tag)) {
          return new FragmentSelectCalendarBindingImpl(bindingComponent, view);
        }
        if ("layout-land/fragment_select_calendar_0".equals(tag)) {
          return new FragmentSelectCalendarBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_calendar is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_sliding_0".equals(tag)) {
          return new FragmentSlidingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sliding is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_sns_meetings_0".equals(tag)) {
          return new FragmentSnsMeetingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sns_meetings is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_social_0".equals(tag)) {
          return new FragmentSocialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_stand_info_0".equals(tag)) {
          return new FragmentStandInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stand_info is invalid. Received: " + tag);
      }
      // This case tests the landscape tag before the portrait one, unlike the other paired cases.
      // The order has no effect, because a tag can equal at most one of the two literals.
      case  173: {
        if ("layout-land/fragment_sync_calendar_no_success_0".equals(tag)) {
          return new FragmentSyncCalendarNoSuccessBindingLandImpl(bindingComponent, view);
        }
        if ("layout/fragment_sync_calendar_no_success_0".equals(tag)) {
          return new FragmentSyncCalendarNoSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sync_calendar_no_success is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_sync_calendar_result_0".equals(tag)) {
          return new FragmentSyncCalendarResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sync_calendar_result is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_sync_calendar_success_0".equals(tag)) {
          return new FragmentSyncCalendarSuccessBindingImpl(bindingComponent, view);
        }
        if ("layout-land/fragment_sync_calendar_success_0".equals(tag)) {
          return new FragmentSyncCalendarSuccessBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sync_calendar_success is invalid. Received: " + tag);
      }
      // Paired case with the portrait tag tried first. Every tag in the block ends in "_0", and a
      // tag with any other suffix fails both tests.
      case  176: {
        if ("layout/fragment_tinder_swipe_0".equals(tag)) {
          return new FragmentTinderSwipeBindingImpl(bindingComponent, view);
        }
        if ("layout-land/fragment_tinder_swipe_0".equals(tag)) {
          return new FragmentTinderSwipeBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tinder_swipe is invalid. Received: " + tag);
      }
      // Same two-variant shape. If a landscape variant is added to a layout that has only one
      // branch, a matching "layout-land/" branch must be added too, or landscape inflation will
      // throw.
      case  177: {
        if ("layout/fragment_user_badge_0".equals(tag)) {
          return new FragmentUserBadgeBindingImpl(bindingComponent, view);
        }
        if ("layout-land/fragment_user_badge_0".equals(tag)) {
          return new FragmentUserBadgeBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_badge is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_video_embed_0".equals(tag)) {
          return new FragmentVideoEmbedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_embed is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_web_page_0".equals(tag)) {
          return new FragmentWebPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_page is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_web_swipe_0".equals(tag)) {
          return new FragmentWebSwipeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_swipe is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/group_chat_message_item_0".equals(tag)) {
          return new GroupChatMessageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_message_item is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/group_chat_message_own_item_0".equals(tag)) {
          return new GroupChatMessageOwnItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_message_own_item is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/group_chat_participant_item_0".equals(tag)) {
          return new GroupChatParticipantItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_participant_item is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/group_chat_participants_fragment_0".equals(tag)) {
          return new GroupChatParticipantsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_participants_fragment is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/group_chat_participants_header_item_0".equals(tag)) {
          return new GroupChatParticipantsHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_participants_header_item is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/group_chat_system_message_item_0".equals(tag)) {
          return new GroupChatSystemMessageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_system_message_item is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/info_categories_list_item_0".equals(tag)) {
          return new InfoCategoriesListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for info_categories_list_item is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_booth_title_0".equals(tag)) {
          return new ItemBoothTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_booth_title is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_calendar_0".equals(tag)) {
          return new ItemCalendarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_dialog_scanned_sort_0".equals(tag)) {
          return new ItemDialogScannedSortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_scanned_sort is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_dialog_sort_0".equals(tag)) {
          return new ItemDialogSortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_sort is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_exhibitor_title_0".equals(tag)) {
          return new ItemExhibitorTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exhibitor_title is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_extended_exhibitor_title_0".equals(tag)) {
          return new ItemExtendedExhibitorTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_extended_exhibitor_title is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_sns_meeting_0".equals(tag)) {
          return new ItemSnsMeetingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_meeting is invalid. Received: " + tag);
      }
      // The lead capture edit layout is the only paired case among the list and item layouts. The
      // preview layout and the question item that follow accept only the portrait tag.
      case  195: {
        if ("layout/lead_capture_edit_layout_0".equals(tag)) {
          return new LeadCaptureEditLayoutBindingImpl(bindingComponent, view);
        }
        if ("layout-land/lead_capture_edit_layout_0".equals(tag)) {
          return new LeadCaptureEditLayoutBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lead_capture_edit_layout is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/lead_capture_preview_layout_0".equals(tag)) {
          return new LeadCapturePreviewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lead_capture_preview_layout is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/lead_question_preview_item_0".equals(tag)) {
          return new LeadQuestionPreviewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lead_question_preview_item is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/list_item_checkable_0".equals(tag)) {
          return new ListItemCheckableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_checkable is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/list_item_exhibitor_0".equals(tag)) {
          return new ListItemExhibitorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_exhibitor is invalid. Received: " + tag);
      }
      // Last id in this block. An id of 201 or higher, or below 151, is not matched by any case
      // and gets null.
      case  200: {
        if ("layout/list_item_exhibitor_search_0".equals(tag)) {
          return new ListItemExhibitorSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_exhibitor_search is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case above. Cases that match always return a binding
    // or throw, so they never reach this line.
    return null;
  }

}
