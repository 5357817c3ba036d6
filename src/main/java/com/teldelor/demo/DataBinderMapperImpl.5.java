package com.teldelor.demo;
import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.e_2;
import androidx.databinding.n_2;
import com.teldelor.demo.databinding.CreateGroupChatContactListItemBindingImpl;
import com.teldelor.demo.databinding.CustomFormCheckboxBindingImpl;
import com.teldelor.demo.databinding.CustomFormDateBindingImpl;
import com.teldelor.demo.databinding.CustomFormFieldFileBindingImpl;
import com.teldelor.demo.databinding.CustomFormGroupCheckboxBindingImpl;
import com.teldelor.demo.databinding.CustomFormGroupRadioBindingImpl;
import com.teldelor.demo.databinding.CustomFormSelectBindingImpl;
import com.teldelor.demo.databinding.CustomFormTextAreaBindingImpl;
import com.teldelor.demo.databinding.CustomFormTextEditBindingImpl;
import com.teldelor.demo.databinding.CustomFormToggleBindingImpl;
import com.teldelor.demo.databinding.CustomInfoItemBindingImpl;
import com.teldelor.demo.databinding.DetailMenuBindingImpl;
import com.teldelor.demo.databinding.DialogAlertLayoutBindingImpl;
import com.teldelor.demo.databinding.DialogAppUpdateBindingImpl;
import com.teldelor.demo.databinding.DialogCancelRegistrationBindingImpl;
import com.teldelor.demo.databinding.DialogChangeBmMessageLayoutBindingImpl;
import com.teldelor.demo.databinding.DialogChangePasswordLayoutBindingImpl;
import com.teldelor.demo.databinding.DialogChangePhotoLayoutBindingImpl;
import com.teldelor.demo.databinding.DialogCheckboxGroupBindingImpl;
import com.teldelor.demo.databinding.DialogContentLayoutBindingImpl;
import com.teldelor.demo.databinding.DialogCreateGroupChatBindingImpl;
import com.teldelor.demo.databinding.DialogCreateUploadFileNameBindingImpl;
import com.teldelor.demo.databinding.DialogDeleteAccountBindingImpl;
import com.teldelor.demo.databinding.DialogDeleteChatBindingImpl;
import com.teldelor.demo.databinding.DialogDeleteUploadFileBindingImpl;
import com.teldelor.demo.databinding.DialogDownloadConfirmBindingImpl;
import com.teldelor.demo.databinding.DialogErrorLayoutBindingImpl;
import com.teldelor.demo.databinding.DialogErrorUploadFileBindingImpl;
import com.teldelor.demo.databinding.DialogLeaveChatBindingImpl;
import com.teldelor.demo.databinding.DialogParticipantsActionBindingImpl;
import com.teldelor.demo.databinding.DialogScheduleRemoveSessionBindingImpl;
import com.teldelor.demo.databinding.DialogSelectCategoryBindingImpl;
import com.teldelor.demo.databinding.DialogSelectMeetingTypeBindingImpl;
import com.teldelor.demo.databinding.DialogSyncResultBindingImpl;
import com.teldelor.demo.databinding.DialogTextInputBindingImpl;
import com.teldelor.demo.databinding.DialogUserBadgeRoleSelectorBindingImpl;
import com.teldelor.demo.databinding.DocumentListItemBindingImpl;
import com.teldelor.demo.databinding.DrawerHeaderItemBindingImpl;
import com.teldelor.demo.databinding.DrawerItemBindingImpl;
import com.teldelor.demo.databinding.EditPersonInfoCategoriesListItemBindingImpl;
import com.teldelor.demo.databinding.EditPersonInfoMatchmakingItemBindingImpl;
import com.teldelor.demo.databinding.EditPersonInfoTextItemBindingImpl;
import com.teldelor.demo.databinding.EditPersonInfoTextItemBindingLandImpl;
import com.teldelor.demo.databinding.EditPersonProfileHeaderBindingImpl;
import com.teldelor.demo.databinding.EditPersonProfileInfoLayoutBindingImpl;
import com.teldelor.demo.databinding.EditScanLayoutBindingImpl;
import com.teldelor.demo.databinding.EmptyScannedBadgesBindingImpl;
import com.teldelor.demo.databinding.EmptySearchResultLayoutBindingImpl;
import com.teldelor.demo.databinding.EmptyStateLayoutBindingImpl;
import com.teldelor.demo.databinding.ExhibitorGridExtraItemBindingImpl;
import com.teldelor.demo.databinding.ExhibitorItemBindingImpl;

/**
 * Maps integer layout ids and view tags to binding classes for the layouts imported above. Lookup
 * is by exact string match on the tag, and nothing here caches or reuses instances, so every
 * successful call constructs a new binding object.
 */
public class DataBinderMapperImpl extends d_2 {
  /**
   * Handles layout ids 51 through 100 only. It returns a new binding when the id is known and the
   * tag matches an accepted string. It throws IllegalArgumentException when the id is known but
   * the tag does not match, and returns null when the id is outside this range. A caller therefore
   * sees two separate failures: null for no entry here, and an exception for a wrong tag on a
   * known layout. The component and view are passed unchanged to the chosen constructor.
   */
  private final n_2 internalGetViewDataBinding1(e_2 component, View view,
      int internalId, Object tag) {
    // Ids in this range are contiguous and follow the alphabetical order of the layout names, from
    // create_group_chat_contact_list_item at 51 to exhibitor_item at 100. Each entry is correct
    // only while its id, tag string and binding class name the same layout. An id paired with
    // another layout's tag always throws.
    switch(internalId) {
      case  51: {
        // The literal is the receiver of equals, so a null tag or a non-String tag fails the match
        // and reaches the throw below instead of raising a NullPointerException. The comparison is
        // exact and case-sensitive, and every accepted tag ends in "_0".
        if ("layout/create_group_chat_contact_list_item_0".equals(tag)) {
          return new CreateGroupChatContactListItemBindingImpl(component, view);
        }
        // The message carries the received tag, which may be null, so a mismatch between the id
        // and the view's tag can be traced from the exception text alone.
        throw new IllegalArgumentException("The tag for create_group_chat_contact_list_item is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/custom_form_checkbox_0".equals(tag)) {
          return new CustomFormCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_form_checkbox is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/custom_form_date_0".equals(tag)) {
          return new CustomFormDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_form_date is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/custom_form_field_file_0".equals(tag)) {
          return new CustomFormFieldFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_form_field_file is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/custom_form_group_checkbox_0".equals(tag)) {
          return new CustomFormGroupCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_form_group_checkbox is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/custom_form_group_radio_0".equals(tag)) {
          return new CustomFormGroupRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_form_group_radio is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/custom_form_select_0".equals(tag)) {
          return new CustomFormSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_form_select is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/custom_form_text_area_0".equals(tag)) {
          return new CustomFormTextAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_form_text_area is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/custom_form_text_edit_0".equals(tag)) {
          return new CustomFormTextEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_form_text_edit is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/custom_form_toggle_0".equals(tag)) {
          return new CustomFormToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_form_toggle is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/custom_info_item_0".equals(tag)) {
          return new CustomInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_info_item is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/detail_menu_0".equals(tag)) {
          return new DetailMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_menu is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/dialog_alert_layout_0".equals(tag)) {
          return new DialogAlertLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_layout is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/dialog_app_update_0".equals(tag)) {
          return new DialogAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/dialog_cancel_registration_0".equals(tag)) {
          return new DialogCancelRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_registration is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/dialog_change_bm_message_layout_0".equals(tag)) {
          return new DialogChangeBmMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_bm_message_layout is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/dialog_change_password_layout_0".equals(tag)) {
          return new DialogChangePasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_password_layout is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/dialog_change_photo_layout_0".equals(tag)) {
          return new DialogChangePhotoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_photo_layout is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/dialog_checkbox_group_0".equals(tag)) {
          return new DialogCheckboxGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_checkbox_group is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/dialog_content_layout_0".equals(tag)) {
          return new DialogContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_content_layout is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/dialog_create_group_chat_0".equals(tag)) {
          return new DialogCreateGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_group_chat is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/dialog_create_upload_file_name_0".equals(tag)) {
          return new DialogCreateUploadFileNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_upload_file_name is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/dialog_delete_account_0".equals(tag)) {
          return new DialogDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/dialog_delete_chat_0".equals(tag)) {
          return new DialogDeleteChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_chat is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/dialog_delete_upload_file_0".equals(tag)) {
          return new DialogDeleteUploadFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_upload_file is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/dialog_download_confirm_0".equals(tag)) {
          return new DialogDownloadConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_confirm is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/dialog_error_layout_0".equals(tag)) {
          return new DialogErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_error_layout is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/dialog_error_upload_file_0".equals(tag)) {
          return new DialogErrorUploadFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_error_upload_file is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/dialog_leave_chat_0".equals(tag)) {
          return new DialogLeaveChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_leave_chat is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/dialog_participants_action_0".equals(tag)) {
          return new DialogParticipantsActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_participants_action is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/dialog_schedule_remove_session_0".equals(tag)) {
          return new DialogScheduleRemoveSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_schedule_remove_session is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/dialog_select_category_0".equals(tag)) {
          return new DialogSelectCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_category is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/dialog_select_meeting_type_0".equals(tag)) {
          return new DialogSelectMeetingTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_meeting_type is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/dialog_sync_result_0".equals(tag)) {
          return new DialogSyncResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sync_result is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/dialog_text_input_0".equals(tag)) {
          return new DialogTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_input is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/dialog_user_badge_role_selector_0".equals(tag)) {
          return new DialogUserBadgeRoleSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_badge_role_selector is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/document_list_item_0".equals(tag)) {
          return new DocumentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for document_list_item is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/drawer_header_item_0".equals(tag)) {
          return new DrawerHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_header_item is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/drawer_item_0".equals(tag)) {
          return new DrawerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_item is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/edit_person_info_categories_list_item_0".equals(tag)) {
          return new EditPersonInfoCategoriesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_person_info_categories_list_item is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/edit_person_info_matchmaking_item_0".equals(tag)) {
          return new EditPersonInfoMatchmakingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_person_info_matchmaking_item is invalid. Received: " + tag);
      }
      // This is the only id here with two accepted tags. A landscape variant and the default
      // layout share id 92 but bind through different classes. For example,
      // "layout-land/edit_person_info_text_item_0" yields EditPersonInfoTextItemBindingLandImpl,
      // "layout/edit_person_info_text_item_0" yields EditPersonInfoTextItemBindingImpl, and any
      // other prefix such as "layout-sw600dp/" throws.
      case  92: {
        // Both checks are exact equality against distinct strings, so at most one can match and
        // their order does not change the result.
        if ("layout-land/edit_person_info_text_item_0".equals(tag)) {
          return new EditPersonInfoTextItemBindingLandImpl(component, view);
        }
        if ("layout/edit_person_info_text_item_0".equals(tag)) {
          return new EditPersonInfoTextItemBindingImpl(component, view);
        }
        // Reached only when the tag matches neither variant. The message names the shared layout
        // rather than either variant.
        throw new IllegalArgumentException("The tag for edit_person_info_text_item is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/edit_person_profile_header_0".equals(tag)) {
          return new EditPersonProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_person_profile_header is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/edit_person_profile_info_layout_0".equals(tag)) {
          return new EditPersonProfileInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_person_profile_info_layout is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/edit_scan_layout_0".equals(tag)) {
          return new EditScanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_scan_layout is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/empty_scanned_badges_0".equals(tag)) {
          return new EmptyScannedBadgesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_scanned_badges is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/empty_search_result_layout_0".equals(tag)) {
          return new EmptySearchResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_search_result_layout is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/empty_state_layout_0".equals(tag)) {
          return new EmptyStateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_state_layout is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/exhibitor_grid_extra_item_0".equals(tag)) {
          return new ExhibitorGridExtraItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibitor_grid_extra_item is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/exhibitor_item_0".equals(tag)) {
          return new ExhibitorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibitor_item is invalid. Received: " + tag);
      }
    }
    // Every case above either returns or throws, so control reaches here only for ids outside 51
    // to 100.
    return null;
  }

}
