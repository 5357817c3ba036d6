package com.teldelor.demo;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two lookup tables, each in its own nested class. The JVM initializes a nested class only
 * on first access, so loading this outer class builds neither table. Each table is then filled
 * exactly once. Class initialization is locked by the JVM, so any thread that reads sKeys after
 * that sees every entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Maps layout tag keys to their layout resource ids. */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 369 equals the number of puts below. HashMap rounds the table up to
     * a power of two, 512, so the resize threshold at the default 0.75 load factor is 384. All 369
     * entries fit without rehashing, and only the 385th entry would force a resize. Keep this
     * number near the real entry count when layouts are added or removed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(369);

    static {
      // A "layout-land/" key and a "layout/" key for the same layout name both resolve to the same
      // R.layout id. The folder part selects which key matches; it never changes the result. Both
      // keys must stay present, or a lookup using the missing folder form returns null.
      sKeys.put("layout-land/action_buttons_0", com.teldelor.demo.R.layout.action_buttons);
      // Keys are distinct strings, so put order has no effect on lookups here. A repeated key
      // would silently replace the earlier value, because HashMap.put overwrites.
      sKeys.put("layout/action_buttons_0", com.teldelor.demo.R.layout.action_buttons);
      sKeys.put("layout/activity_blocked_time_profile_0", com.teldelor.demo.R.layout.activity_blocked_time_profile);
      sKeys.put("layout/activity_contacts_chat_0", com.teldelor.demo.R.layout.activity_contacts_chat);
      sKeys.put("layout/activity_edit_user_profile_web_0", com.teldelor.demo.R.layout.activity_edit_user_profile_web);
      sKeys.put("layout/activity_external_link_from_notify_0", com.teldelor.demo.R.layout.activity_external_link_from_notify);
      sKeys.put("layout/activity_filter_present_0", com.teldelor.demo.R.layout.activity_filter_present);
      sKeys.put("layout/activity_floor_plan_filter_0", com.teldelor.demo.R.layout.activity_floor_plan_filter);
      sKeys.put("layout/activity_launch_0", com.teldelor.demo.R.layout.activity_launch);
      sKeys.put("layout/activity_list_messages_0", com.teldelor.demo.R.layout.activity_list_messages);
      sKeys.put("layout/activity_main_0", com.teldelor.demo.R.layout.activity_main);
      sKeys.put("layout/activity_matching_list_0", com.teldelor.demo.R.layout.activity_matching_list);
      sKeys.put("layout/activity_meeting_profile_0", com.teldelor.demo.R.layout.activity_meeting_profile);
      sKeys.put("layout/activity_meeting_rating_0", com.teldelor.demo.R.layout.activity_meeting_rating);
      sKeys.put("layout/activity_meeting_wizard_0", com.teldelor.demo.R.layout.activity_meeting_wizard);
      sKeys.put("layout/activity_note_edit_0", com.teldelor.demo.R.layout.activity_note_edit);
      sKeys.put("layout/activity_scan_help_0", com.teldelor.demo.R.layout.activity_scan_help);
      sKeys.put("layout/activity_service_menu_fragment_0", com.teldelor.demo.R.layout.activity_service_menu_fragment);
      sKeys.put("layout/activity_session_ondemand_profile_0", com.teldelor.demo.R.layout.activity_session_ondemand_profile);
      sKeys.put("layout/activity_sync_to_calendar_0", com.teldelor.demo.R.layout.activity_sync_to_calendar);
      sKeys.put("layout/activity_synchronization_0", com.teldelor.demo.R.layout.activity_synchronization);
      sKeys.put("layout/activity_web_0", com.teldelor.demo.R.layout.activity_web);
      sKeys.put("layout/aditus_list_item_0", com.teldelor.demo.R.layout.aditus_list_item);
      sKeys.put("layout/badge_empty_list_item_0", com.teldelor.demo.R.layout.badge_empty_list_item);
      sKeys.put("layout/badge_item_name_0", com.teldelor.demo.R.layout.badge_item_name);
      sKeys.put("layout/badge_item_photo_0", com.teldelor.demo.R.layout.badge_item_photo);
      sKeys.put("layout/badge_list_item_0", com.teldelor.demo.R.layout.badge_list_item);
      // For this pair the landscape key comes first. Either order gives the same map, because the
      // two keys are different strings.
      sKeys.put("layout-land/barcode_capture_0", com.teldelor.demo.R.layout.barcode_capture);
      sKeys.put("layout/barcode_capture_0", com.teldelor.demo.R.layout.barcode_capture);
      sKeys.put("layout/benefit_document_item_0", com.teldelor.demo.R.layout.benefit_document_item);
      sKeys.put("layout/benefit_item_0", com.teldelor.demo.R.layout.benefit_item);
      sKeys.put("layout/benefit_third_item_0", com.teldelor.demo.R.layout.benefit_third_item);
      sKeys.put("layout/benefits_second_fragment_0", com.teldelor.demo.R.layout.benefits_second_fragment);
      sKeys.put("layout/benefits_third_fragment_0", com.teldelor.demo.R.layout.benefits_third_fragment);
      sKeys.put("layout/bottom_edit_profile_layout_0", com.teldelor.demo.R.layout.bottom_edit_profile_layout);
      sKeys.put("layout/bottom_sheet_dialog_scanned_sort_0", com.teldelor.demo.R.layout.bottom_sheet_dialog_scanned_sort);
      sKeys.put("layout/bottom_sheet_filters_dialog_0", com.teldelor.demo.R.layout.bottom_sheet_filters_dialog);
      sKeys.put("layout/bottom_sheet_sort_dialog_0", com.teldelor.demo.R.layout.bottom_sheet_sort_dialog);
      sKeys.put("layout/brand_list_item_0", com.teldelor.demo.R.layout.brand_list_item);
      sKeys.put("layout/button_expand_list_0", com.teldelor.demo.R.layout.button_expand_list);
      sKeys.put("layout/category_cards_item_0", com.teldelor.demo.R.layout.category_cards_item);
      sKeys.put("layout/chat_contact_item_0", com.teldelor.demo.R.layout.chat_contact_item);
      sKeys.put("layout/chat_list_item_data_0", com.teldelor.demo.R.layout.chat_list_item_data);
      sKeys.put("layout/chip_tag_item_0", com.teldelor.demo.R.layout.chip_tag_item);
      sKeys.put("layout/connection_big_button_0", com.teldelor.demo.R.layout.connection_big_button);
      sKeys.put("layout/contact_details_list_item_0", com.teldelor.demo.R.layout.contact_details_list_item);
      sKeys.put("layout/contact_layout_0", com.teldelor.demo.R.layout.contact_layout);
      sKeys.put("layout/contacts_details_categories_0", com.teldelor.demo.R.layout.contacts_details_categories);
      sKeys.put("layout/contacts_details_item_rate_0", com.teldelor.demo.R.layout.contacts_details_item_rate);
      sKeys.put("layout/content_item_list_0", com.teldelor.demo.R.layout.content_item_list);
      sKeys.put("layout/contents_item_list_0", com.teldelor.demo.R.layout.contents_item_list);
      sKeys.put("layout/counter_view_0", com.teldelor.demo.R.layout.counter_view);
      sKeys.put("layout/create_group_chat_contact_list_item_0", com.teldelor.demo.R.layout.create_group_chat_contact_list_item);
      sKeys.put("layout/custom_form_checkbox_0", com.teldelor.demo.R.layout.custom_form_checkbox);
      sKeys.put("layout/custom_form_date_0", com.teldelor.demo.R.layout.custom_form_date);
      sKeys.put("layout/custom_form_field_file_0", com.teldelor.demo.R.layout.custom_form_field_file);
      sKeys.put("layout/custom_form_group_checkbox_0", com.teldelor.demo.R.layout.custom_form_group_checkbox);
      sKeys.put("layout/custom_form_group_radio_0", com.teldelor.demo.R.layout.custom_form_group_radio);
      sKeys.put("layout/custom_form_select_0", com.teldelor.demo.R.layout.custom_form_select);
      sKeys.put("layout/custom_form_text_area_0", com.teldelor.demo.R.layout.custom_form_text_area);
      sKeys.put("layout/custom_form_text_edit_0", com.teldelor.demo.R.layout.custom_form_text_edit);
      sKeys.put("layout/custom_form_toggle_0", com.teldelor.demo.R.layout.custom_form_toggle);
      sKeys.put("layout/custom_info_item_0", com.teldelor.demo.R.layout.custom_info_item);
      sKeys.put("layout/detail_menu_0", com.teldelor.demo.R.layout.detail_menu);
      sKeys.put("layout/dialog_alert_layout_0", com.teldelor.demo.R.layout.dialog_alert_layout);
      sKeys.put("layout/dialog_app_update_0", com.teldelor.demo.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_cancel_registration_0", com.teldelor.demo.R.layout.dialog_cancel_registration);
      sKeys.put("layout/dialog_change_bm_message_layout_0", com.teldelor.demo.R.layout.dialog_change_bm_message_layout);
      sKeys.put("layout/dialog_change_password_layout_0", com.teldelor.demo.R.layout.dialog_change_password_layout);
      sKeys.put("layout/dialog_change_photo_layout_0", com.teldelor.demo.R.layout.dialog_change_photo_layout);
      sKeys.put("layout/dialog_checkbox_group_0", com.teldelor.demo.R.layout.dialog_checkbox_group);
      sKeys.put("layout/dialog_content_layout_0", com.teldelor.demo.R.layout.dialog_content_layout);
      sKeys.put("layout/dialog_create_group_chat_0", com.teldelor.demo.R.layout.dialog_create_group_chat);
      sKeys.put("layout/dialog_create_upload_file_name_0", com.teldelor.demo.R.layout.dialog_create_upload_file_name);
      sKeys.put("layout/dialog_delete_account_0", com.teldelor.demo.R.layout.dialog_delete_account);
      sKeys.put("layout/dialog_delete_chat_0", com.teldelor.demo.R.layout.dialog_delete_chat);
      sKeys.put("layout/dialog_delete_upload_file_0", com.teldelor.demo.R.layout.dialog_delete_upload_file);
      sKeys.put("layout/dialog_download_confirm_0", com.teldelor.demo.R.layout.dialog_download_confirm);
      sKeys.put("layout/dialog_error_layout_0", com.teldelor.demo.R.layout.dialog_error_layout);
      sKeys.put("layout/dialog_error_upload_file_0", com.teldelor.demo.R.layout.dialog_error_upload_file);
      sKeys.put("layout/dialog_leave_chat_0", com.teldelor.demo.R.layout.dialog_leave_chat);
      sKeys.put("layout/dialog_participants_action_0", com.teldelor.demo.R.layout.dialog_participants_action);
      sKeys.put("layout/dialog_schedule_remove_session_0", com.teldelor.demo.R.layout.dialog_schedule_remove_session);
      sKeys.put("layout/dialog_select_category_0", com.teldelor.demo.R.layout.dialog_select_category);
      sKeys.put("layout/dialog_select_meeting_type_0", com.teldelor.demo.R.layout.dialog_select_meeting_type);
      sKeys.put("layout/dialog_sync_result_0", com.teldelor.demo.R.layout.dialog_sync_result);
      sKeys.put("layout/dialog_text_input_0", com.teldelor.demo.R.layout.dialog_text_input);
      sKeys.put("layout/dialog_user_badge_role_selector_0", com.teldelor.demo.R.layout.dialog_user_badge_role_selector);
      sKeys.put("layout/document_list_item_0", com.teldelor.demo.R.layout.document_list_item);
      sKeys.put("layout/drawer_header_item_0", com.teldelor.demo.R.layout.drawer_header_item);
      sKeys.put("layout/drawer_item_0", com.teldelor.demo.R.layout.drawer_item);
      sKeys.put("layout/edit_person_info_categories_list_item_0", com.teldelor.demo.R.layout.edit_person_info_categories_list_item);
      sKeys.put("layout/edit_person_info_matchmaking_item_0", com.teldelor.demo.R.layout.edit_person_info_matchmaking_item);
      // Another landscape and default pair pointing at one id. If this layout is renamed, both
      // keys and the R.layout reference must change together.
      sKeys.put("layout-land/edit_person_info_text_item_0", com.teldelor.demo.R.layout.edit_person_info_text_item);
      sKeys.put("layout/edit_person_info_text_item_0", com.teldelor.demo.R.layout.edit_person_info_text_item);
      sKeys.put("layout/edit_person_profile_header_0", com.teldelor.demo.R.layout.edit_person_profile_header);
      sKeys.put("layout/edit_person_profile_info_layout_0", com.teldelor.demo.R.layout.edit_person_profile_info_layout);
      sKeys.put("layout/edit_scan_layout_0", com.teldelor.demo.R.layout.edit_scan_layout);
      sKeys.put("layout/empty_scanned_badges_0", com.teldelor.demo.R.layout.empty_scanned_badges);
      sKeys.put("layout/empty_search_result_layout_0", com.teldelor.demo.R.layout.empty_search_result_layout);
      sKeys.put("layout/empty_state_layout_0", com.teldelor.demo.R.layout.empty_state_layout);
      sKeys.put("layout/exhibitor_grid_extra_item_0", com.teldelor.demo.R.layout.exhibitor_grid_extra_item);
      sKeys.put("layout/exhibitor_item_0", com.teldelor.demo.R.layout.exhibitor_item);
      sKeys.put("layout/exhibitor_item_raw_0", com.teldelor.demo.R.layout.exhibitor_item_raw);
      sKeys.put("layout/exhibitor_profile_activity_0", com.teldelor.demo.R.layout.exhibitor_profile_activity);
      sKeys.put("layout/exhibitor_profile_content_fragment_0", com.teldelor.demo.R.layout.exhibitor_profile_content_fragment);
      sKeys.put("layout/exhibitor_top_suplement_layout_0", com.teldelor.demo.R.layout.exhibitor_top_suplement_layout);
      sKeys.put("layout/feature_activity_session_ondemand_profile_0", com.teldelor.demo.R.layout.feature_activity_session_ondemand_profile);
      sKeys.put("layout/feature_activity_session_profile_0", com.teldelor.demo.R.layout.feature_activity_session_profile);
      // Here the default key is put before the landscape key. Put order does not matter, but both
      // strings must keep the same layout name and the "_0" suffix.
      sKeys.put("layout-land/feature_activity_session_profile_0", com.teldelor.demo.R.layout.feature_activity_session_profile);
      sKeys.put("layout/feature_activity_speed_networking_profile_0", com.teldelor.demo.R.layout.feature_activity_speed_networking_profile);
      sKeys.put("layout/feature_fragment_recommendations_0", com.teldelor.demo.R.layout.feature_fragment_recommendations);
      sKeys.put("layout/feature_schedule_container_big_0", com.teldelor.demo.R.layout.feature_schedule_container_big);
      sKeys.put("layout/feature_session_basket_dialog_layout_0", com.teldelor.demo.R.layout.feature_session_basket_dialog_layout);
      sKeys.put("layout/feature_session_dialog_layout_0", com.teldelor.demo.R.layout.feature_session_dialog_layout);
      sKeys.put("layout/feature_session_item_list_0", com.teldelor.demo.R.layout.feature_session_item_list);
      sKeys.put("layout/feature_session_on_demand_item_0", com.teldelor.demo.R.layout.feature_session_on_demand_item);
      sKeys.put("layout-land/feature_session_on_demand_item_0", com.teldelor.demo.R.layout.feature_session_on_demand_item);
      sKeys.put("layout/feature_session_rate_dialog_layout_0", com.teldelor.demo.R.layout.feature_session_rate_dialog_layout);
      sKeys.put("layout/feature_session_rating_note_dialog_0", com.teldelor.demo.R.layout.feature_session_rating_note_dialog);
      sKeys.put("layout/filter_item_chip_0", com.teldelor.demo.R.layout.filter_item_chip);
      sKeys.put("layout/floorplan_search_exhibitor_item_0", com.teldelor.demo.R.layout.floorplan_search_exhibitor_item);
      sKeys.put("layout/floorplan_search_session_item_0", com.teldelor.demo.R.layout.floorplan_search_session_item);
      sKeys.put("layout/floorplan_search_stand_item_0", com.teldelor.demo.R.layout.floorplan_search_stand_item);
      sKeys.put("layout/fragment_about_app_0", com.teldelor.demo.R.layout.fragment_about_app);
      sKeys.put("layout-land/fragment_about_app_0", com.teldelor.demo.R.layout.fragment_about_app);
      sKeys.put("layout/fragment_aditus_list_0", com.teldelor.demo.R.layout.fragment_aditus_list);
      sKeys.put("layout/fragment_banner_0", com.teldelor.demo.R.layout.fragment_banner);
      sKeys.put("layout/fragment_bottom_sheet_menu_0", com.teldelor.demo.R.layout.fragment_bottom_sheet_menu);
      sKeys.put("layout/fragment_contact_0", com.teldelor.demo.R.layout.fragment_contact);
      sKeys.put("layout/fragment_documents_list_0", com.teldelor.demo.R.layout.fragment_documents_list);
      sKeys.put("layout/fragment_download_data_0", com.teldelor.demo.R.layout.fragment_download_data);
      sKeys.put("layout/fragment_event_selection_0", com.teldelor.demo.R.layout.fragment_event_selection);
      sKeys.put("layout/fragment_events_day_item_0", com.teldelor.demo.R.layout.fragment_events_day_item);
      sKeys.put("layout/fragment_exhibitor_header_0", com.teldelor.demo.R.layout.fragment_exhibitor_header);
      sKeys.put("layout-land/fragment_exhibitor_header_0", com.teldelor.demo.R.layout.fragment_exhibitor_header);
      sKeys.put("layout/fragment_expo_fp_0", com.teldelor.demo.R.layout.fragment_expo_fp);
      sKeys.put("layout/fragment_expofp_select_route_0", com.teldelor.demo.R.layout.fragment_expofp_select_route);
      sKeys.put("layout/fragment_filter_presenter_0", com.teldelor.demo.R.layout.fragment_filter_presenter);
      sKeys.put("layout/fragment_filterable_0", com.teldelor.demo.R.layout.fragment_filterable);
      sKeys.put("layout/fragment_filterable_new_0", com.teldelor.demo.R.layout.fragment_filterable_new);
      sKeys.put("layout/fragment_floor_place_details_0", com.teldelor.demo.R.layout.fragment_floor_place_details);
      sKeys.put("layout/fragment_floor_plan_exhibitor_search_0", com.teldelor.demo.R.layout.fragment_floor_plan_exhibitor_search);
      sKeys.put("layout/fragment_floor_plan_standard_0", com.teldelor.demo.R.layout.fragment_floor_plan_standard);
      sKeys.put("layout/fragment_floorplan_search_0", com.teldelor.demo.R.layout.fragment_floorplan_search);
      sKeys.put("layout/fragment_florplan_select_stand_0", com.teldelor.demo.R.layout.fragment_florplan_select_stand);
      sKeys.put("layout/fragment_info_page_0", com.teldelor.demo.R.layout.fragment_info_page);
      sKeys.put("layout/fragment_invisual_fp_0", com.teldelor.demo.R.layout.fragment_invisual_fp);
      sKeys.put("layout/fragment_launch_auth_0", com.teldelor.demo.R.layout.fragment_launch_auth);
      sKeys.put("layout/fragment_launch_login_0", com.teldelor.demo.R.layout.fragment_launch_login);
      // The login layout and the OTP login layout on the next lines each have two keys, one per
      // folder. That makes four entries for two layout ids.
      sKeys.put("layout-land/fragment_launch_login_0", com.teldelor.demo.R.layout.fragment_launch_login);
      sKeys.put("layout/fragment_launch_login_otp_0", com.teldelor.demo.R.layout.fragment_launch_login_otp);
      sKeys.put("layout-land/fragment_launch_login_otp_0", com.teldelor.demo.R.layout.fragment_launch_login_otp);
      sKeys.put("layout/fragment_launch_start_empty_0", com.teldelor.demo.R.layout.fragment_launch_start_empty);
      sKeys.put("layout/fragment_login_external_0", com.teldelor.demo.R.layout.fragment_login_external);
      sKeys.put("layout/fragment_login_otp_password_0", com.teldelor.demo.R.layout.fragment_login_otp_password);
      sKeys.put("layout/fragment_main_menu_0", com.teldelor.demo.R.layout.fragment_main_menu);
      sKeys.put("layout/fragment_maps_indoor_0", com.teldelor.demo.R.layout.fragment_maps_indoor);
      sKeys.put("layout/fragment_maps_navigation_0", com.teldelor.demo.R.layout.fragment_maps_navigation);
      sKeys.put("layout/fragment_meeting_wizard_info_0", com.teldelor.demo.R.layout.fragment_meeting_wizard_info);
      sKeys.put("layout/fragment_meeting_wizard_schedule_0", com.teldelor.demo.R.layout.fragment_meeting_wizard_schedule);
      sKeys.put("layout/fragment_meeting_wizard_tables_0", com.teldelor.demo.R.layout.fragment_meeting_wizard_tables);
      sKeys.put("layout/fragment_menu_bottom_0", com.teldelor.demo.R.layout.fragment_menu_bottom);
      sKeys.put("layout/fragment_messages_list_0", com.teldelor.demo.R.layout.fragment_messages_list);
      sKeys.put("layout/fragment_my_profile_0", com.teldelor.demo.R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_notification_list_0", com.teldelor.demo.R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_paged_header_0", com.teldelor.demo.R.layout.fragment_paged_header);
      sKeys.put("layout/fragment_paged_item_0", com.teldelor.demo.R.layout.fragment_paged_item);
      sKeys.put("layout/fragment_paged_list_0", com.teldelor.demo.R.layout.fragment_paged_list);
      sKeys.put("layout/fragment_paged_lite_list_0", com.teldelor.demo.R.layout.fragment_paged_lite_list);
      sKeys.put("layout/fragment_person_categories_0", com.teldelor.demo.R.layout.fragment_person_categories);
      sKeys.put("layout/fragment_profile_exhibitor_short_0", com.teldelor.demo.R.layout.fragment_profile_exhibitor_short);
      sKeys.put("layout/fragment_route_leg_0", com.teldelor.demo.R.layout.fragment_route_leg);
      sKeys.put("layout/fragment_scanned_pager_filters_0", com.teldelor.demo.R.layout.fragment_scanned_pager_filters);
      sKeys.put("layout/fragment_select_account_0", com.teldelor.demo.R.layout.fragment_select_account);
      // The select-account and select-calendar layouts on the following lines are also registered
      // under both folders. Each pair resolves to a single id.
      sKeys.put("layout-land/fragment_select_account_0", com.teldelor.demo.R.layout.fragment_select_account);
      sKeys.put("layout/fragment_select_calendar_0", com.teldelor.demo.R.layout.fragment_select_calendar);
      sKeys.put("layout-land/fragment_select_calendar_0", com.teldelor.demo.R.layout.fragment_select_calendar);
      sKeys.put("layout/fragment_settings_0", com.teldelor.demo.R.layout.fragment_settings);
      sKeys.put("layout/fragment_sliding_0", com.teldelor.demo.R.layout.fragment_sliding);
      sKeys.put("layout/fragment_sns_meetings_0", com.teldelor.demo.R.layout.fragment_sns_meetings);
      sKeys.put("layout/fragment_social_0", com.teldelor.demo.R.layout.fragment_social);
      sKeys.put("layout/fragment_stand_info_0", com.teldelor.demo.R.layout.fragment_stand_info);
      // The landscape key comes first for this layout, but for the success layout below it comes
      // second. Lookups see no difference.
      sKeys.put("layout-land/fragment_sync_calendar_no_success_0", com.teldelor.demo.R.layout.fragment_sync_calendar_no_success);
      sKeys.put("layout/fragment_sync_calendar_no_success_0", com.teldelor.demo.R.layout.fragment_sync_calendar_no_success);
      sKeys.put("layout/fragment_sync_calendar_result_0", com.teldelor.demo.R.layout.fragment_sync_calendar_result);
      sKeys.put("layout/fragment_sync_calendar_success_0", com.teldelor.demo.R.layout.fragment_sync_calendar_success);
      sKeys.put("layout-land/fragment_sync_calendar_success_0", com.teldelor.demo.R.layout.fragment_sync_calendar_success);
      sKeys.put("layout/fragment_tinder_swipe_0", com.teldelor.demo.R.layout.fragment_tinder_swipe);
      // The tinder-swipe and user-badge layouts each appear twice, once per folder, with identical
      // values.
      sKeys.put("layout-land/fragment_tinder_swipe_0", com.teldelor.demo.R.layout.fragment_tinder_swipe);
      sKeys.put("layout/fragment_user_badge_0", com.teldelor.demo.R.layout.fragment_user_badge);
      sKeys.put("layout-land/fragment_user_badge_0", com.teldelor.demo.R.layout.fragment_user_badge);
      sKeys.put("layout/fragment_video_embed_0", com.teldelor.demo.R.layout.fragment_video_embed);
      sKeys.put("layout/fragment_web_page_0", com.teldelor.demo.R.layout.fragment_web_page);
      sKeys.put("layout/fragment_web_swipe_0", com.teldelor.demo.R.layout.fragment_web_swipe);
      sKeys.put("layout/group_chat_message_item_0", com.teldelor.demo.R.layout.group_chat_message_item);
      sKeys.put("layout/group_chat_message_own_item_0", com.teldelor.demo.R.layout.group_chat_message_own_item);
      sKeys.put("layout/group_chat_participant_item_0", com.teldelor.demo.R.layout.group_chat_participant_item);
      sKeys.put("layout/group_chat_participants_fragment_0", com.teldelor.demo.R.layout.group_chat_participants_fragment);
      sKeys.put("layout/group_chat_participants_header_item_0", com.teldelor.demo.R.layout.group_chat_participants_header_item);
      sKeys.put("layout/group_chat_system_message_item_0", com.teldelor.demo.R.layout.group_chat_system_message_item);
      sKeys.put("layout/info_categories_list_item_0", com.teldelor.demo.R.layout.info_categories_list_item);
      sKeys.put("layout/item_booth_title_0", com.teldelor.demo.R.layout.item_booth_title);
      sKeys.put("layout/item_calendar_0", com.teldelor.demo.R.layout.item_calendar);
      sKeys.put("layout/item_dialog_scanned_sort_0", com.teldelor.demo.R.layout.item_dialog_scanned_sort);
      sKeys.put("layout/item_dialog_sort_0", com.teldelor.demo.R.layout.item_dialog_sort);
      sKeys.put("layout/item_exhibitor_title_0", com.teldelor.demo.R.layout.item_exhibitor_title);
      sKeys.put("layout/item_extended_exhibitor_title_0", com.teldelor.demo.R.layout.item_extended_exhibitor_title);
      sKeys.put("layout/item_sns_meeting_0", com.teldelor.demo.R.layout.item_sns_meeting);
      sKeys.put("layout/lead_capture_edit_layout_0", com.teldelor.demo.R.layout.lead_capture_edit_layout);
      // The landscape variant of the lead capture edit layout maps to the same id as the default
      // entry above it.
      sKeys.put("layout-land/lead_capture_edit_layout_0", com.teldelor.demo.R.layout.lead_capture_edit_layout);
      sKeys.put("layout/lead_capture_preview_layout_0", com.teldelor.demo.R.layout.lead_capture_preview_layout);
      sKeys.put("layout/lead_question_preview_item_0", com.teldelor.demo.R.layout.lead_question_preview_item);
      sKeys.put("layout/list_item_checkable_0", com.teldelor.demo.R.layout.list_item_checkable);
      sKeys.put("layout/list_item_exhibitor_0", com.teldelor.demo.R.layout.list_item_exhibitor);
      sKeys.put("layout/list_item_exhibitor_search_0", com.teldelor.demo.R.layout.list_item_exhibitor_search);
      sKeys.put("layout/list_item_expandable_0", com.teldelor.demo.R.layout.list_item_expandable);
      sKeys.put("layout/list_item_section_group_header_0", com.teldelor.demo.R.layout.list_item_section_group_header);
      sKeys.put("layout/list_item_section_header_0", com.teldelor.demo.R.layout.list_item_section_header);
      sKeys.put("layout/list_item_sponsor_0", com.teldelor.demo.R.layout.list_item_sponsor);
      sKeys.put("layout/loader_calendar_0", com.teldelor.demo.R.layout.loader_calendar);
      sKeys.put("layout/location_big_tag_item_0", com.teldelor.demo.R.layout.location_big_tag_item);
      sKeys.put("layout/location_tag_item_0", com.teldelor.demo.R.layout.location_tag_item);
      sKeys.put("layout/login_activity_0", com.teldelor.demo.R.layout.login_activity);
      sKeys.put("layout/logo_item_0", com.teldelor.demo.R.layout.logo_item);
      sKeys.put("layout/logo_round_item_0", com.teldelor.demo.R.layout.logo_round_item);
      sKeys.put("layout/matching_list_item_0", com.teldelor.demo.R.layout.matching_list_item);
      sKeys.put("layout/matching_proposed_item_0", com.teldelor.demo.R.layout.matching_proposed_item);
      sKeys.put("layout/meetin_member_checkable_listitem_0", com.teldelor.demo.R.layout.meetin_member_checkable_listitem);
      sKeys.put("layout/meeting_content_listitem_0", com.teldelor.demo.R.layout.meeting_content_listitem);
      sKeys.put("layout/meeting_list_dialog_layout_0", com.teldelor.demo.R.layout.meeting_list_dialog_layout);
      sKeys.put("layout/meeting_product_listitem_0", com.teldelor.demo.R.layout.meeting_product_listitem);
      sKeys.put("layout/meeting_rating_dialog_layout_0", com.teldelor.demo.R.layout.meeting_rating_dialog_layout);
      sKeys.put("layout/meeting_rating_feedback_0", com.teldelor.demo.R.layout.meeting_rating_feedback);
      sKeys.put("layout/meeting_rating_field_text_dropdown_0", com.teldelor.demo.R.layout.meeting_rating_field_text_dropdown);
      sKeys.put("layout/meeting_rating_group_checkbox_0", com.teldelor.demo.R.layout.meeting_rating_group_checkbox);
      sKeys.put("layout/meeting_rating_group_container_0", com.teldelor.demo.R.layout.meeting_rating_group_container);
      sKeys.put("layout/meeting_rating_group_radio_0", com.teldelor.demo.R.layout.meeting_rating_group_radio);
      sKeys.put("layout/meeting_rating_like_0", com.teldelor.demo.R.layout.meeting_rating_like);
      sKeys.put("layout/meeting_rating_parent_fragment_0", com.teldelor.demo.R.layout.meeting_rating_parent_fragment);
      sKeys.put("layout/meeting_rating_select_0", com.teldelor.demo.R.layout.meeting_rating_select);
      sKeys.put("layout/meeting_rating_text_area_0", com.teldelor.demo.R.layout.meeting_rating_text_area);
      sKeys.put("layout/meeting_rating_text_dropdown_0", com.teldelor.demo.R.layout.meeting_rating_text_dropdown);
      sKeys.put("layout/meeting_rating_text_edit_0", com.teldelor.demo.R.layout.meeting_rating_text_edit);
      sKeys.put("layout/meeting_rating_text_field_0", com.teldelor.demo.R.layout.meeting_rating_text_field);
      sKeys.put("layout/meeting_ratings_item_list_0", com.teldelor.demo.R.layout.meeting_ratings_item_list);
      sKeys.put("layout/meeting_request_day_card_item_0", com.teldelor.demo.R.layout.meeting_request_day_card_item);
      // This time-card layout is listed under both folders. The container and row layouts after it
      // have only a "layout/" key, so a landscape-form lookup for them returns null.
      sKeys.put("layout-land/meeting_request_time_card_item_0", com.teldelor.demo.R.layout.meeting_request_time_card_item);
      sKeys.put("layout/meeting_request_time_card_item_0", com.teldelor.demo.R.layout.meeting_request_time_card_item);
      sKeys.put("layout/meeting_request_time_container_0", com.teldelor.demo.R.layout.meeting_request_time_container);
      sKeys.put("layout/meeting_request_time_row_item_0", com.teldelor.demo.R.layout.meeting_request_time_row_item);
      sKeys.put("layout/meeting_wizard_table_item_0", com.teldelor.demo.R.layout.meeting_wizard_table_item);
      sKeys.put("layout/menu_bar_item_0", com.teldelor.demo.R.layout.menu_bar_item);
      sKeys.put("layout/menu_list_divider_0", com.teldelor.demo.R.layout.menu_list_divider);
      sKeys.put("layout/messages_list_item_0", com.teldelor.demo.R.layout.messages_list_item);
      sKeys.put("layout/modal_bottom_sheet_sync_to_calendar_0", com.teldelor.demo.R.layout.modal_bottom_sheet_sync_to_calendar);
      sKeys.put("layout/notification_list_header_0", com.teldelor.demo.R.layout.notification_list_header);
      sKeys.put("layout/notification_list_item_0", com.teldelor.demo.R.layout.notification_list_item);
      sKeys.put("layout/notification_with_bar_code_list_item_0", com.teldelor.demo.R.layout.notification_with_bar_code_list_item);
      sKeys.put("layout/paged_activity_brand_profile_0", com.teldelor.demo.R.layout.paged_activity_brand_profile);
      sKeys.put("layout/paged_activity_product_pr_0", com.teldelor.demo.R.layout.paged_activity_product_pr);
      sKeys.put("layout/paged_activity_session_ondemand_profile_0", com.teldelor.demo.R.layout.paged_activity_session_ondemand_profile);
      sKeys.put("layout/paged_activity_speaker_0", com.teldelor.demo.R.layout.paged_activity_speaker);
      sKeys.put("layout/paged_bottom_sheet_dialog_scanned_sort_0", com.teldelor.demo.R.layout.paged_bottom_sheet_dialog_scanned_sort);
      sKeys.put("layout/paged_brand_list_item_0", com.teldelor.demo.R.layout.paged_brand_list_item);
      sKeys.put("layout/paged_exhibitor_item_0", com.teldelor.demo.R.layout.paged_exhibitor_item);
      sKeys.put("layout/paged_fragment_sessions_list_0", com.teldelor.demo.R.layout.paged_fragment_sessions_list);
      sKeys.put("layout/paged_item_dialog_scanned_sort_0", com.teldelor.demo.R.layout.paged_item_dialog_scanned_sort);
      sKeys.put("layout/paged_list_item_exhibitor_0", com.teldelor.demo.R.layout.paged_list_item_exhibitor);
      sKeys.put("layout/paged_list_item_sponsor_0", com.teldelor.demo.R.layout.paged_list_item_sponsor);
      sKeys.put("layout/paged_person_list_item_0", com.teldelor.demo.R.layout.paged_person_list_item);
      sKeys.put("layout/paged_person_list_item_short_0", com.teldelor.demo.R.layout.paged_person_list_item_short);
      sKeys.put("layout/paged_products_grid_type_item_0", com.teldelor.demo.R.layout.paged_products_grid_type_item);
      sKeys.put("layout/paged_products_list_item_short_0", com.teldelor.demo.R.layout.paged_products_list_item_short);
      sKeys.put("layout/paged_recommendation_exhibitor_item_0", com.teldelor.demo.R.layout.paged_recommendation_exhibitor_item);
      sKeys.put("layout/paged_session_basket_dialog_layout_0", com.teldelor.demo.R.layout.paged_session_basket_dialog_layout);
      sKeys.put("layout/paged_session_item_list_short_0", com.teldelor.demo.R.layout.paged_session_item_list_short);
      sKeys.put("layout/paged_session_rating_note_dialog_0", com.teldelor.demo.R.layout.paged_session_rating_note_dialog);
      sKeys.put("layout/pdf_full_image_item_0", com.teldelor.demo.R.layout.pdf_full_image_item);
      sKeys.put("layout/pdf_preview_dialog_layout_0", com.teldelor.demo.R.layout.pdf_preview_dialog_layout);
      // The PDF preview dialog is listed under both folders. The neighbouring PDF item layouts are
      // listed only under "layout/".
      sKeys.put("layout-land/pdf_preview_dialog_layout_0", com.teldelor.demo.R.layout.pdf_preview_dialog_layout);
      sKeys.put("layout/pdf_preview_list_item_0", com.teldelor.demo.R.layout.pdf_preview_list_item);
      sKeys.put("layout/person_info_about_item_0", com.teldelor.demo.R.layout.person_info_about_item);
      sKeys.put("layout/person_info_matchmaking_item_0", com.teldelor.demo.R.layout.person_info_matchmaking_item);
      sKeys.put("layout/person_info_socials_item_0", com.teldelor.demo.R.layout.person_info_socials_item);
      sKeys.put("layout/person_info_text_item_0", com.teldelor.demo.R.layout.person_info_text_item);
      sKeys.put("layout/person_info_web_item_0", com.teldelor.demo.R.layout.person_info_web_item);
      sKeys.put("layout/person_item_flexbox_layout_0", com.teldelor.demo.R.layout.person_item_flexbox_layout);
      sKeys.put("layout/person_list_item_0", com.teldelor.demo.R.layout.person_list_item);
      sKeys.put("layout/person_list_item_short_0", com.teldelor.demo.R.layout.person_list_item_short);
      sKeys.put("layout/person_profile_activity_0", com.teldelor.demo.R.layout.person_profile_activity);
      sKeys.put("layout/person_profile_content_fragment_0", com.teldelor.demo.R.layout.person_profile_content_fragment);
      sKeys.put("layout/person_profile_edit_lead_fragment_0", com.teldelor.demo.R.layout.person_profile_edit_lead_fragment);
      sKeys.put("layout/person_profile_header_0", com.teldelor.demo.R.layout.person_profile_header);
      sKeys.put("layout/person_profile_info_layout_0", com.teldelor.demo.R.layout.person_profile_info_layout);
      sKeys.put("layout/person_top_suplement_layout_0", com.teldelor.demo.R.layout.person_top_suplement_layout);
      sKeys.put("layout/popup_menu_0", com.teldelor.demo.R.layout.popup_menu);
      sKeys.put("layout/product_item_linear_0", com.teldelor.demo.R.layout.product_item_linear);
      sKeys.put("layout/products_grid_type_item_0", com.teldelor.demo.R.layout.products_grid_type_item);
      sKeys.put("layout/products_lead_fragment_0", com.teldelor.demo.R.layout.products_lead_fragment);
      sKeys.put("layout/products_list_item_new_0", com.teldelor.demo.R.layout.products_list_item_new);
      sKeys.put("layout/products_list_item_short_0", com.teldelor.demo.R.layout.products_list_item_short);
      sKeys.put("layout/products_list_item_simple_0", com.teldelor.demo.R.layout.products_list_item_simple);
      sKeys.put("layout/products_list_type_item_0", com.teldelor.demo.R.layout.products_list_type_item);
      sKeys.put("layout/profile_core_fragment_0", com.teldelor.demo.R.layout.profile_core_fragment);
      sKeys.put("layout/profile_matchmaking_item_0", com.teldelor.demo.R.layout.profile_matchmaking_item);
      sKeys.put("layout/roundtable_profile_activity_0", com.teldelor.demo.R.layout.roundtable_profile_activity);
      sKeys.put("layout/roundtable_profile_button_location_0", com.teldelor.demo.R.layout.roundtable_profile_button_location);
      sKeys.put("layout/roundtable_profile_content_fragment_0", com.teldelor.demo.R.layout.roundtable_profile_content_fragment);
      sKeys.put("layout/roundtable_topic_profile_content_0", com.teldelor.demo.R.layout.roundtable_topic_profile_content);
      sKeys.put("layout/roundtable_topic_profile_fragment_0", com.teldelor.demo.R.layout.roundtable_topic_profile_fragment);
      sKeys.put("layout/roundtable_topic_table_item_0", com.teldelor.demo.R.layout.roundtable_topic_table_item);
      sKeys.put("layout/roundtable_topic_table_person_logo_0", com.teldelor.demo.R.layout.roundtable_topic_table_person_logo);
      sKeys.put("layout/roundtable_topic_table_profile_fragment_0", com.teldelor.demo.R.layout.roundtable_topic_table_profile_fragment);
      sKeys.put("layout/routeleg_list_item_0", com.teldelor.demo.R.layout.routeleg_list_item);
      sKeys.put("layout/scan_code_type_spinner_dropdown_item_0", com.teldelor.demo.R.layout.scan_code_type_spinner_dropdown_item);
      sKeys.put("layout/scanned_me_list_item_0", com.teldelor.demo.R.layout.scanned_me_list_item);
      sKeys.put("layout/schedule_blocked_time_item_0", com.teldelor.demo.R.layout.schedule_blocked_time_item);
      sKeys.put("layout/schedule_blocked_time_list_item_0", com.teldelor.demo.R.layout.schedule_blocked_time_list_item);
      sKeys.put("layout/schedule_calendar_fragment_0", com.teldelor.demo.R.layout.schedule_calendar_fragment);
      sKeys.put("layout/schedule_calendar_hour_row_0", com.teldelor.demo.R.layout.schedule_calendar_hour_row);
      sKeys.put("layout/schedule_container_0", com.teldelor.demo.R.layout.schedule_container);
      sKeys.put("layout/schedule_empty_layout_0", com.teldelor.demo.R.layout.schedule_empty_layout);
      sKeys.put("layout/schedule_header_list_item_0", com.teldelor.demo.R.layout.schedule_header_list_item);
      sKeys.put("layout/schedule_hour_row_0", com.teldelor.demo.R.layout.schedule_hour_row);
      sKeys.put("layout/schedule_meeting_empty_layout_0", com.teldelor.demo.R.layout.schedule_meeting_empty_layout);
      sKeys.put("layout/schedule_meeting_item_0", com.teldelor.demo.R.layout.schedule_meeting_item);
      sKeys.put("layout/schedule_meeting_item_list_small_0", com.teldelor.demo.R.layout.schedule_meeting_item_list_small);
      sKeys.put("layout/schedule_meeting_list_item_0", com.teldelor.demo.R.layout.schedule_meeting_list_item);
      sKeys.put("layout/schedule_minute_item_0", com.teldelor.demo.R.layout.schedule_minute_item);
      sKeys.put("layout/schedule_roundtable_item_0", com.teldelor.demo.R.layout.schedule_roundtable_item);
      sKeys.put("layout/schedule_roundtable_list_item_0", com.teldelor.demo.R.layout.schedule_roundtable_list_item);
      sKeys.put("layout/schedule_session_item_0", com.teldelor.demo.R.layout.schedule_session_item);
      sKeys.put("layout/schedule_session_item_list_small_0", com.teldelor.demo.R.layout.schedule_session_item_list_small);
      sKeys.put("layout/schedule_session_list_item_0", com.teldelor.demo.R.layout.schedule_session_list_item);
      sKeys.put("layout/schedule_speed_networking_item_0", com.teldelor.demo.R.layout.schedule_speed_networking_item);
      sKeys.put("layout/schedule_speed_networking_list_item_0", com.teldelor.demo.R.layout.schedule_speed_networking_list_item);
      sKeys.put("layout/schedule_time_container_0", com.teldelor.demo.R.layout.schedule_time_container);
      sKeys.put("layout/schedule_track_header_0", com.teldelor.demo.R.layout.schedule_track_header);
      sKeys.put("layout/schedule_view_0", com.teldelor.demo.R.layout.schedule_view);
      sKeys.put("layout/select_event_item_0", com.teldelor.demo.R.layout.select_event_item);
      sKeys.put("layout/select_event_title_item_0", com.teldelor.demo.R.layout.select_event_title_item);
      sKeys.put("layout/select_secondary_event_item_0", com.teldelor.demo.R.layout.select_secondary_event_item);
      sKeys.put("layout/session_item_list_0", com.teldelor.demo.R.layout.session_item_list);
      // Both keys for the session list item give one id. The old on-demand item on the next line
      // has only the default key.
      sKeys.put("layout-land/session_item_list_0", com.teldelor.demo.R.layout.session_item_list);
      sKeys.put("layout/session_ondemand_item_old_0", com.teldelor.demo.R.layout.session_ondemand_item_old);
      sKeys.put("layout/session_rating_note_dialog_0", com.teldelor.demo.R.layout.session_rating_note_dialog);
      sKeys.put("layout/session_recommended_list_item_0", com.teldelor.demo.R.layout.session_recommended_list_item);
      sKeys.put("layout/social_buttons_0", com.teldelor.demo.R.layout.social_buttons);
      sKeys.put("layout/social_item_0", com.teldelor.demo.R.layout.social_item);
      sKeys.put("layout/social_twitter_item_0", com.teldelor.demo.R.layout.social_twitter_item);
      sKeys.put("layout/speaker_list_item_0", com.teldelor.demo.R.layout.speaker_list_item);
      sKeys.put("layout/spinner_checkbox_dropdown_0", com.teldelor.demo.R.layout.spinner_checkbox_dropdown);
      sKeys.put("layout/splash_video_fragment_0", com.teldelor.demo.R.layout.splash_video_fragment);
      sKeys.put("layout/stand_session_item_list_0", com.teldelor.demo.R.layout.stand_session_item_list);
      sKeys.put("layout/star_container_0", com.teldelor.demo.R.layout.star_container);
      sKeys.put("layout/star_container_small_0", com.teldelor.demo.R.layout.star_container_small);
      sKeys.put("layout/star_container_small_without_elevation_0", com.teldelor.demo.R.layout.star_container_small_without_elevation);
      sKeys.put("layout/star_toolbar_container_0", com.teldelor.demo.R.layout.star_toolbar_container);
      sKeys.put("layout/tag_cards_item_0", com.teldelor.demo.R.layout.tag_cards_item);
      sKeys.put("layout/tag_cards_item_v2_0", com.teldelor.demo.R.layout.tag_cards_item_v2);
      sKeys.put("layout/tag_chip_item_0", com.teldelor.demo.R.layout.tag_chip_item);
      sKeys.put("layout/tag_exhibitor_big_item_0", com.teldelor.demo.R.layout.tag_exhibitor_big_item);
      sKeys.put("layout/tag_exhibitor_item_0", com.teldelor.demo.R.layout.tag_exhibitor_item);
      sKeys.put("layout/tag_subject_item_0", com.teldelor.demo.R.layout.tag_subject_item);
      sKeys.put("layout/text_input_group_0", com.teldelor.demo.R.layout.text_input_group);
      // The last landscape pair in the table. Each of its two keys counts toward the 369 entries
      // sized above.
      sKeys.put("layout-land/three_icons_0", com.teldelor.demo.R.layout.three_icons);
      sKeys.put("layout/three_icons_0", com.teldelor.demo.R.layout.three_icons);
      // This is entry 369, the final one, so the count now matches the initial capacity given to
      // the HashMap. Up to 15 more entries still fit below the 384 resize threshold.
      sKeys.put("layout/video_exo_fragment_0", com.teldelor.demo.R.layout.video_exo_fragment);
    }
  }

  /** Maps binding variable ids to their variable names. */
  private static class InnerBrLookup {
    /**
     * The capacity of 33 matches the 33 puts below, ids 0 through 32, so the backing arrays never
     * need to grow during setup. An id outside 0..32 has no entry, and get returns null for it.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(33);

    static {
      // Id 0 is reserved for "_all", which sorts ahead of every other name here. Real variable
      // names start at id 1.
      sKeys.put(0, "_all");
      // From id 1 onward, names are in case-sensitive ascending order. This is the only snake_case
      // name, and it still sorts before "chatName" because 'a' precedes 'h'.
      sKeys.put(1, "calendar_name");
      sKeys.put(2, "chatName");
      sKeys.put(3, "chatTitle");
      sKeys.put(4, "description");
      sKeys.put(5, "handler");
      sKeys.put(6, "isGoogle");
      sKeys.put(7, "message");
      sKeys.put(8, "messageText");
      sKeys.put(9, "model");
      sKeys.put(10, "note");
      // The "on" names sit in sorted position, "onChatTitle" through "onPerson". They come just
      // ahead of "order", since 'n' sorts before 'r'.
      sKeys.put(11, "onChatTitle");
      sKeys.put(12, "onEditorActionSend");
      sKeys.put(13, "onEditorGoLogin");
      sKeys.put(14, "onPerson");
      sKeys.put(15, "order");
      sKeys.put(16, "orderAscending");
      sKeys.put(17, "orderName");
      sKeys.put(18, "othertext");
      // Ids 19 through 24 are six names that differ only in their trailing digit, 0 to 5. The
      // digits sort in order, so each id is exactly 19 plus its digit.
      sKeys.put(19, "passWord0");
      sKeys.put(20, "passWord1");
      sKeys.put(21, "passWord2");
      sKeys.put(22, "passWord3");
      sKeys.put(23, "passWord4");
      sKeys.put(24, "passWord5");
      // "passwordFirst" comes after "passWord5" because the comparison is case-sensitive. An
      // uppercase 'W' (87) sorts before a lowercase 'w' (119). With a case-insensitive ordering,
      // these two groups would swap places and every id from 19 to 26 would change.
      sKeys.put(25, "passwordFirst");
      sKeys.put(26, "passwordSecond");
      sKeys.put(27, "sortItem");
      sKeys.put(28, "subject");
      sKeys.put(29, "userLogin");
      sKeys.put(30, "userPassword");
      // "viewModel" precedes "viewModelProfile" because a name sorts before any longer name that
      // begins with it. Together they hold the two highest ids, 31 and 32.
      sKeys.put(31, "viewModel");
      // This is entry 33, the last one, so the count matches the capacity passed to the
      // SparseArray. A new name that sorts between existing ones would shift the ids of every name
      // after it.
      sKeys.put(32, "viewModelProfile");
    }
  }
}
