/*
 * Turns the integer layout id passed to getDataBinder into a new instance of one of the generated
 * binding classes imported above, and answers two reverse queries: tag string to layout id, and
 * binding variable id to name. INTERNAL_LAYOUT_ID_LOOKUP first reduces the incoming id to an
 * internal number from 1 to 349. getDataBinder then picks one of seven helpers by (number - 1) /
 * 50, and that helper picks a class from the exact number and the exact view tag.
 * InnerLayoutIdLookup serves getLayoutId and InnerBrLookup serves convertBrIdToString. Each table
 * is filled once in a static initializer and only read afterwards.
 */
package com.teldelor.demo;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.teldelor.demo.databinding.ExhibitorItemRawBindingImpl;
import com.teldelor.demo.databinding.ExhibitorProfileActivityBindingImpl;
import com.teldelor.demo.databinding.ExhibitorProfileContentFragmentBindingImpl;
import com.teldelor.demo.databinding.ExhibitorTopSuplementLayoutBindingImpl;
import com.teldelor.demo.databinding.FeatureActivitySessionOndemandProfileBindingImpl;
import com.teldelor.demo.databinding.FeatureActivitySessionProfileBindingImpl;
import com.teldelor.demo.databinding.FeatureActivitySessionProfileBindingLandImpl;
import com.teldelor.demo.databinding.FeatureActivitySpeedNetworkingProfileBindingImpl;
import com.teldelor.demo.databinding.FeatureFragmentRecommendationsBindingImpl;
import com.teldelor.demo.databinding.FeatureScheduleContainerBigBindingImpl;
import com.teldelor.demo.databinding.FeatureSessionBasketDialogLayoutBindingImpl;
import com.teldelor.demo.databinding.FeatureSessionDialogLayoutBindingImpl;
import com.teldelor.demo.databinding.FeatureSessionItemListBindingImpl;
import com.teldelor.demo.databinding.FeatureSessionOnDemandItemBindingImpl;
import com.teldelor.demo.databinding.FeatureSessionOnDemandItemBindingLandImpl;
import com.teldelor.demo.databinding.FeatureSessionRateDialogLayoutBindingImpl;
import com.teldelor.demo.databinding.FeatureSessionRatingNoteDialogBindingImpl;
import com.teldelor.demo.databinding.FilterItemChipBindingImpl;
import com.teldelor.demo.databinding.FloorplanSearchExhibitorItemBindingImpl;
import com.teldelor.demo.databinding.FloorplanSearchSessionItemBindingImpl;
import com.teldelor.demo.databinding.FloorplanSearchStandItemBindingImpl;
import com.teldelor.demo.databinding.FragmentAboutAppBindingImpl;
import com.teldelor.demo.databinding.FragmentAboutAppBindingLandImpl;
import com.teldelor.demo.databinding.FragmentAditusListBindingImpl;
import com.teldelor.demo.databinding.FragmentBannerBindingImpl;
import com.teldelor.demo.databinding.FragmentBottomSheetMenuBindingImpl;
import com.teldelor.demo.databinding.FragmentContactBindingImpl;
import com.teldelor.demo.databinding.FragmentDocumentsListBindingImpl;
import com.teldelor.demo.databinding.FragmentDownloadDataBindingImpl;
import com.teldelor.demo.databinding.FragmentEventSelectionBindingImpl;
import com.teldelor.demo.databinding.FragmentEventsDayItemBindingImpl;
import com.teldelor.demo.databinding.FragmentExhibitorHeaderBindingImpl;
import com.teldelor.demo.databinding.FragmentExhibitorHeaderBindingLandImpl;
import com.teldelor.demo.databinding.FragmentExpoFpBindingImpl;
import com.teldelor.demo.databinding.FragmentExpofpSelectRouteBindingImpl;
import com.teldelor.demo.databinding.FragmentFilterPresenterBindingImpl;
import com.teldelor.demo.databinding.FragmentFilterableBindingImpl;
import com.teldelor.demo.databinding.FragmentFilterableNewBindingImpl;
import com.teldelor.demo.databinding.FragmentFloorPlaceDetailsBindingImpl;
import com.teldelor.demo.databinding.FragmentFloorPlanExhibitorSearchBindingImpl;
import com.teldelor.demo.databinding.FragmentFloorPlanStandardBindingImpl;
import com.teldelor.demo.databinding.FragmentFloorplanSearchBindingImpl;
import com.teldelor.demo.databinding.FragmentFlorplanSelectStandBindingImpl;
import com.teldelor.demo.databinding.FragmentInfoPageBindingImpl;
import com.teldelor.demo.databinding.FragmentInvisualFpBindingImpl;
import com.teldelor.demo.databinding.FragmentLaunchAuthBindingImpl;
import com.teldelor.demo.databinding.FragmentLaunchLoginBindingImpl;
import com.teldelor.demo.databinding.FragmentLaunchLoginBindingLandImpl;
import com.teldelor.demo.databinding.FragmentLaunchLoginOtpBindingImpl;
import com.teldelor.demo.databinding.FragmentLaunchLoginOtpBindingLandImpl;
import com.teldelor.demo.databinding.FragmentLaunchStartEmptyBindingImpl;
import com.teldelor.demo.databinding.FragmentLoginExternalBindingImpl;
import com.teldelor.demo.databinding.FragmentLoginOtpPasswordBindingImpl;
import com.teldelor.demo.databinding.FragmentMainMenuBindingImpl;
import com.teldelor.demo.databinding.FragmentMapsIndoorBindingImpl;
import com.teldelor.demo.databinding.FragmentMapsNavigationBindingImpl;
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
import com.teldelor.demo.databinding.ScheduleBlockedTimeListItemBindingImpl;
import com.teldelor.demo.databinding.ScheduleCalendarFragmentBindingImpl;
import com.teldelor.demo.databinding.ScheduleCalendarHourRowBindingImpl;
import com.teldelor.demo.databinding.ScheduleContainerBindingImpl;
import com.teldelor.demo.databinding.ScheduleEmptyLayoutBindingImpl;
import com.teldelor.demo.databinding.ScheduleHeaderListItemBindingImpl;
import com.teldelor.demo.databinding.ScheduleHourRowBindingImpl;
import com.teldelor.demo.databinding.ScheduleMeetingEmptyLayoutBindingImpl;
import com.teldelor.demo.databinding.ScheduleMeetingItemBindingImpl;
import com.teldelor.demo.databinding.ScheduleMeetingItemListSmallBindingImpl;
import com.teldelor.demo.databinding.ScheduleMeetingListItemBindingImpl;
import com.teldelor.demo.databinding.ScheduleMinuteItemBindingImpl;
import com.teldelor.demo.databinding.ScheduleRoundtableItemBindingImpl;
import com.teldelor.demo.databinding.ScheduleRoundtableListItemBindingImpl;
import com.teldelor.demo.databinding.ScheduleSessionItemBindingImpl;
import com.teldelor.demo.databinding.ScheduleSessionItemListSmallBindingImpl;
import com.teldelor.demo.databinding.ScheduleSessionListItemBindingImpl;
import com.teldelor.demo.databinding.ScheduleSpeedNetworkingItemBindingImpl;
import com.teldelor.demo.databinding.ScheduleSpeedNetworkingListItemBindingImpl;
import com.teldelor.demo.databinding.ScheduleTimeContainerBindingImpl;
import com.teldelor.demo.databinding.ScheduleTrackHeaderBindingImpl;
import com.teldelor.demo.databinding.ScheduleViewBindingImpl;
import com.teldelor.demo.databinding.SelectEventItemBindingImpl;
import com.teldelor.demo.databinding.SelectEventTitleItemBindingImpl;
import com.teldelor.demo.databinding.SelectSecondaryEventItemBindingImpl;
import com.teldelor.demo.databinding.SessionItemListBindingImpl;
import com.teldelor.demo.databinding.SessionItemListBindingLandImpl;
import com.teldelor.demo.databinding.SessionOndemandItemOldBindingImpl;
import com.teldelor.demo.databinding.SessionRatingNoteDialogBindingImpl;
import com.teldelor.demo.databinding.SessionRecommendedListItemBindingImpl;
import com.teldelor.demo.databinding.SocialButtonsBindingImpl;
import com.teldelor.demo.databinding.SocialItemBindingImpl;
import com.teldelor.demo.databinding.SocialTwitterItemBindingImpl;
import com.teldelor.demo.databinding.SpeakerListItemBindingImpl;
import com.teldelor.demo.databinding.SpinnerCheckboxDropdownBindingImpl;
import com.teldelor.demo.databinding.SplashVideoFragmentBindingImpl;
import com.teldelor.demo.databinding.StandSessionItemListBindingImpl;
import com.teldelor.demo.databinding.StarContainerBindingImpl;
import com.teldelor.demo.databinding.StarContainerSmallBindingImpl;
import com.teldelor.demo.databinding.StarContainerSmallWithoutElevationBindingImpl;
import com.teldelor.demo.databinding.StarToolbarContainerBindingImpl;
import com.teldelor.demo.databinding.TagCardsItemBindingImpl;
import com.teldelor.demo.databinding.TagCardsItemV2BindingImpl;
import com.teldelor.demo.databinding.TagChipItemBindingImpl;
import com.teldelor.demo.databinding.TagExhibitorBigItemBindingImpl;
import com.teldelor.demo.databinding.TagExhibitorItemBindingImpl;
import com.teldelor.demo.databinding.TagSubjectItemBindingImpl;
import com.teldelor.demo.databinding.TextInputGroupBindingImpl;
import com.teldelor.demo.databinding.ThreeIconsBindingImpl;
import com.teldelor.demo.databinding.ThreeIconsBindingLandImpl;
import com.teldelor.demo.databinding.VideoExoFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Integer constants identify the layout resources handled by the data binder mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The values run from 1 up to 349 in declaration order, with no gaps or repeats, so each layout
   * has exactly one number and the highest value equals the number of layouts. No constant uses 0.
   * A new entry needs a value no other constant has. Putting it anywhere but the end means
   * renumbering every constant after it.
   */
  private static final int LAYOUT_ACTIONBUTTONS = 1;

  /**
   * Value 2 is what INTERNAL_LAYOUT_ID_LOOKUP stores for key 2131558429. getDataBinder computes (2
   * - 1) / 50 = 0 and hands it to internalGetViewDataBinding0, where case 2 accepts only the tag
   * "layout/activity_blocked_time_profile_0". The case labels in the helpers are written as plain
   * numbers, so changing this constant alone moves nothing: the table entry and the case label
   * have to change along with it.
   */
  private static final int LAYOUT_ACTIVITYBLOCKEDTIMEPROFILE = 2;

  /**
   * Value 3 is stored for key 2131558430, the key right after the one for 2. It routes through (3
   * - 1) / 50 = 0 to internalGetViewDataBinding0, case 3, which builds
   * ActivityContactsChatBindingImpl only for the tag "layout/activity_contacts_chat_0" and throws
   * IllegalArgumentException for any other tag.
   */
  private static final int LAYOUT_ACTIVITYCONTACTSCHAT = 3;

  private static final int LAYOUT_ACTIVITYEDITUSERPROFILEWEB = 4;

  private static final int LAYOUT_ACTIVITYEXTERNALLINKFROMNOTIFY = 5;

  private static final int LAYOUT_ACTIVITYFILTERPRESENT = 6;

  private static final int LAYOUT_ACTIVITYFLOORPLANFILTER = 7;

  /**
   * Value 8 comes from key 2131558435. The next key in the table is 2131558437 for value 9, so key
   * 2131558436 sits between two known layouts and is absent; getDataBinder returns null for it
   * instead of building either neighbour.
   */
  private static final int LAYOUT_ACTIVITYLAUNCH = 8;

  private static final int LAYOUT_ACTIVITYLISTMESSAGES = 9;

  /**
   * Value 10 is stored for key 2131558438 and still belongs to the first block, since (10 - 1) /
   * 50 = 0. Case 10 accepts only "layout/activity_main_0" and builds ActivityMainBindingImpl with
   * the component and view it was given.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMATCHINGLIST = 11;

  private static final int LAYOUT_ACTIVITYMEETINGPROFILE = 12;

  private static final int LAYOUT_ACTIVITYMEETINGRATING = 13;

  private static final int LAYOUT_ACTIVITYMEETINGWIZARD = 14;

  private static final int LAYOUT_ACTIVITYNOTEEDIT = 15;

  private static final int LAYOUT_ACTIVITYSCANHELP = 16;

  private static final int LAYOUT_ACTIVITYSERVICEMENUFRAGMENT = 17;

  private static final int LAYOUT_ACTIVITYSESSIONONDEMANDPROFILE = 18;

  private static final int LAYOUT_ACTIVITYSYNCTOCALENDAR = 19;

  private static final int LAYOUT_ACTIVITYSYNCHRONIZATION = 20;

  /**
   * Value 21 is stored for key 2131558452, one step past the absent key 2131558451. The route is
   * (21 - 1) / 50 = 0, then case 21 of internalGetViewDataBinding0, whose only accepted tag is
   * "layout/activity_web_0".
   */
  private static final int LAYOUT_ACTIVITYWEB = 21;

  private static final int LAYOUT_ADITUSLISTITEM = 22;

  /**
   * Value 23 pairs with key 2131558458; the four keys 2131558454 to 2131558457 between it and the
   * key for 22 are absent. Routing stays in the first helper because (23 - 1) / 50 = 0.
   */
  private static final int LAYOUT_BADGEEMPTYLISTITEM = 23;

  private static final int LAYOUT_BADGEITEMNAME = 24;

  private static final int LAYOUT_BADGEITEMPHOTO = 25;

  private static final int LAYOUT_BADGELISTITEM = 26;

  /**
   * Layout 27 is one of the ids with two accepted tags. Case 27 in internalGetViewDataBinding0
   * builds BarcodeCaptureBindingImpl for "layout/barcode_capture_0" and
   * BarcodeCaptureBindingLandImpl for "layout-land/barcode_capture_0". Both tags share this single
   * internal number, so the view tag alone decides which class is created.
   */
  private static final int LAYOUT_BARCODECAPTURE = 27;

  private static final int LAYOUT_BENEFITDOCUMENTITEM = 28;

  private static final int LAYOUT_BENEFITITEM = 29;

  private static final int LAYOUT_BENEFITTHIRDITEM = 30;

  private static final int LAYOUT_BENEFITSSECONDFRAGMENT = 31;

  private static final int LAYOUT_BENEFITSTHIRDFRAGMENT = 32;

  /**
   * Value 33 is stored for key 2131558468. Case 33 accepts "layout/bottom_edit_profile_layout_0"
   * only; a landscape tag for this layout is rejected, because no landscape class is listed for it
   * in the helper.
   */
  private static final int LAYOUT_BOTTOMEDITPROFILELAYOUT = 33;

  private static final int LAYOUT_BOTTOMSHEETDIALOGSCANNEDSORT = 34;

  private static final int LAYOUT_BOTTOMSHEETFILTERSDIALOG = 35;

  private static final int LAYOUT_BOTTOMSHEETSORTDIALOG = 36;

  private static final int LAYOUT_BRANDLISTITEM = 37;

  private static final int LAYOUT_BUTTONEXPANDLIST = 38;

  private static final int LAYOUT_CATEGORYCARDSITEM = 39;

  private static final int LAYOUT_CHATCONTACTITEM = 40;

  /**
   * Value 41 is stored for key 2131558480, two keys after the one for 39 because key 2131558478 is
   * absent. (41 - 1) / 50 = 0 keeps it in the first helper, case 41, tag
   * "layout/chat_list_item_data_0".
   */
  private static final int LAYOUT_CHATLISTITEMDATA = 41;

  private static final int LAYOUT_CHIPTAGITEM = 42;

  private static final int LAYOUT_CONNECTIONBIGBUTTON = 43;

  private static final int LAYOUT_CONTACTDETAILSLISTITEM = 44;

  private static final int LAYOUT_CONTACTLAYOUT = 45;

  private static final int LAYOUT_CONTACTSDETAILSCATEGORIES = 46;

  private static final int LAYOUT_CONTACTSDETAILSITEMRATE = 47;

  /**
   * Values 48 and 49 belong to two layouts whose tags differ only by one letter,
   * "layout/content_item_list_0" and "layout/contents_item_list_0". Each case compares with
   * equals, so a view carrying the other spelling that reaches case 48 throws
   * IllegalArgumentException rather than being built as the neighbouring binding.
   */
  private static final int LAYOUT_CONTENTITEMLIST = 48;

  private static final int LAYOUT_CONTENTSITEMLIST = 49;

  /**
   * 50 is the last value served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0. The
   * next value, 51, gives (51 - 1) / 50 = 1 and moves to the second helper, so the split between
   * helpers falls between 50 and 51, not between 49 and 50.
   */
  private static final int LAYOUT_COUNTERVIEW = 50;

  /**
   * First value handled by internalGetViewDataBinding1. If a constant is ever inserted before this
   * one and the rest are renumbered, every case label from here to 349 and every value in the
   * static table must shift with it, or the tag checks in the helpers will no longer match and
   * will throw IllegalArgumentException.
   */
  private static final int LAYOUT_CREATEGROUPCHATCONTACTLISTITEM = 51;

  private static final int LAYOUT_CUSTOMFORMCHECKBOX = 52;

  private static final int LAYOUT_CUSTOMFORMDATE = 53;

  private static final int LAYOUT_CUSTOMFORMFIELDFILE = 54;

  private static final int LAYOUT_CUSTOMFORMGROUPCHECKBOX = 55;

  private static final int LAYOUT_CUSTOMFORMGROUPRADIO = 56;

  private static final int LAYOUT_CUSTOMFORMSELECT = 57;

  private static final int LAYOUT_CUSTOMFORMTEXTAREA = 58;

  private static final int LAYOUT_CUSTOMFORMTEXTEDIT = 59;

  private static final int LAYOUT_CUSTOMFORMTOGGLE = 60;

  private static final int LAYOUT_CUSTOMINFOITEM = 61;

  private static final int LAYOUT_DETAILMENU = 62;

  /**
   * Value 63 pairs with key 2131558523, the entry just after the widest early gap in the table,
   * where keys 2131558505 to 2131558521 are all absent. (63 - 1) / 50 = 1 sends it to
   * internalGetViewDataBinding1, case 63, tag "layout/dialog_alert_layout_0".
   */
  private static final int LAYOUT_DIALOGALERTLAYOUT = 63;

  private static final int LAYOUT_DIALOGAPPUPDATE = 64;

  private static final int LAYOUT_DIALOGCANCELREGISTRATION = 65;

  private static final int LAYOUT_DIALOGCHANGEBMMESSAGELAYOUT = 66;

  private static final int LAYOUT_DIALOGCHANGEPASSWORDLAYOUT = 67;

  private static final int LAYOUT_DIALOGCHANGEPHOTOLAYOUT = 68;

  private static final int LAYOUT_DIALOGCHECKBOXGROUP = 69;

  private static final int LAYOUT_DIALOGCONTENTLAYOUT = 70;

  private static final int LAYOUT_DIALOGCREATEGROUPCHAT = 71;

  private static final int LAYOUT_DIALOGCREATEUPLOADFILENAME = 72;

  private static final int LAYOUT_DIALOGDELETEACCOUNT = 73;

  private static final int LAYOUT_DIALOGDELETECHAT = 74;

  private static final int LAYOUT_DIALOGDELETEUPLOADFILE = 75;

  private static final int LAYOUT_DIALOGDOWNLOADCONFIRM = 76;

  /**
   * Value 77 is stored for key 2131558537 and routed by (77 - 1) / 50 = 1 to
   * internalGetViewDataBinding1. Case 77 accepts "layout/dialog_error_layout_0"; case 78 just
   * after it accepts "layout/dialog_error_upload_file_0", so the two neighbours never accept each
   * other's tag.
   */
  private static final int LAYOUT_DIALOGERRORLAYOUT = 77;

  private static final int LAYOUT_DIALOGERRORUPLOADFILE = 78;

  private static final int LAYOUT_DIALOGLEAVECHAT = 79;

  private static final int LAYOUT_DIALOGPARTICIPANTSACTION = 80;

  private static final int LAYOUT_DIALOGSCHEDULEREMOVESESSION = 81;

  private static final int LAYOUT_DIALOGSELECTCATEGORY = 82;

  private static final int LAYOUT_DIALOGSELECTMEETINGTYPE = 83;

  private static final int LAYOUT_DIALOGSYNCRESULT = 84;

  private static final int LAYOUT_DIALOGTEXTINPUT = 85;

  private static final int LAYOUT_DIALOGUSERBADGEROLESELECTOR = 86;

  /**
   * Value 87 comes from key 2131558548; key 2131558547 before it is absent. Case 87 in
   * internalGetViewDataBinding1 builds DocumentListItemBindingImpl for
   * "layout/document_list_item_0" only.
   */
  private static final int LAYOUT_DOCUMENTLISTITEM = 87;

  private static final int LAYOUT_DRAWERHEADERITEM = 88;

  private static final int LAYOUT_DRAWERITEM = 89;

  private static final int LAYOUT_EDITPERSONINFOCATEGORIESLISTITEM = 90;

  private static final int LAYOUT_EDITPERSONINFOMATCHMAKINGITEM = 91;

  /**
   * Layout 92 carries a landscape variant. Case 92 in internalGetViewDataBinding1 tests
   * "layout-land/edit_person_info_text_item_0" first and "layout/edit_person_info_text_item_0"
   * second; because the two strings are distinct, the order of the tests has no effect on which
   * class is returned.
   */
  private static final int LAYOUT_EDITPERSONINFOTEXTITEM = 92;

  private static final int LAYOUT_EDITPERSONPROFILEHEADER = 93;

  private static final int LAYOUT_EDITPERSONPROFILEINFOLAYOUT = 94;

  private static final int LAYOUT_EDITSCANLAYOUT = 95;

  /**
   * Value 96 is stored for key 2131558558 and handled in case 96 of internalGetViewDataBinding1,
   * which accepts "layout/empty_scanned_badges_0". Values 97 and 98 that follow accept different
   * tags of their own, so the three layouts cannot stand in for each other.
   */
  private static final int LAYOUT_EMPTYSCANNEDBADGES = 96;

  private static final int LAYOUT_EMPTYSEARCHRESULTLAYOUT = 97;

  private static final int LAYOUT_EMPTYSTATELAYOUT = 98;

  private static final int LAYOUT_EXHIBITORGRIDEXTRAITEM = 99;

  /**
   * (100 - 1) / 50 = 1, so 100 is the last value of internalGetViewDataBinding1, while 101 gives 2
   * and belongs to internalGetViewDataBinding2. Each helper thus owns a run of fifty values ending
   * on a multiple of 50.
   */
  private static final int LAYOUT_EXHIBITORITEM = 100;

  private static final int LAYOUT_EXHIBITORITEMRAW = 101;

  private static final int LAYOUT_EXHIBITORPROFILEACTIVITY = 102;

  private static final int LAYOUT_EXHIBITORPROFILECONTENTFRAGMENT = 103;

  private static final int LAYOUT_EXHIBITORTOPSUPLEMENTLAYOUT = 104;

  private static final int LAYOUT_FEATUREACTIVITYSESSIONONDEMANDPROFILE = 105;

  /**
   * Value 106 maps to two classes: FeatureActivitySessionProfileBindingImpl for the plain
   * "layout/" tag and FeatureActivitySessionProfileBindingLandImpl for the "layout-land/" tag.
   * InnerLayoutIdLookup holds both tags and maps them to the same R.layout value, so getLayoutId
   * cannot tell the two variants apart.
   */
  private static final int LAYOUT_FEATUREACTIVITYSESSIONPROFILE = 106;

  private static final int LAYOUT_FEATUREACTIVITYSPEEDNETWORKINGPROFILE = 107;

  /**
   * Value 108 is stored for key 2131558583. (108 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2, case 108, whose single accepted tag is
   * "layout/feature_fragment_recommendations_0".
   */
  private static final int LAYOUT_FEATUREFRAGMENTRECOMMENDATIONS = 108;

  private static final int LAYOUT_FEATURESCHEDULECONTAINERBIG = 109;

  private static final int LAYOUT_FEATURESESSIONBASKETDIALOGLAYOUT = 110;

  private static final int LAYOUT_FEATURESESSIONDIALOGLAYOUT = 111;

  private static final int LAYOUT_FEATURESESSIONITEMLIST = 112;

  /**
   * Value 113 also has a landscape variant, handled in case 113 of internalGetViewDataBinding2. If
   * one of the two tag tests there were removed while that tag is still put into
   * InnerLayoutIdLookup, getLayoutId would accept a tag that getDataBinder then rejects.
   */
  private static final int LAYOUT_FEATURESESSIONONDEMANDITEM = 113;

  private static final int LAYOUT_FEATURESESSIONRATEDIALOGLAYOUT = 114;

  private static final int LAYOUT_FEATURESESSIONRATINGNOTEDIALOG = 115;

  /**
   * Value 116 pairs with key 2131558592, and the next entry, value 117, pairs with 2131558597; the
   * four keys in between are absent. Case 116 accepts only "layout/filter_item_chip_0".
   */
  private static final int LAYOUT_FILTERITEMCHIP = 116;

  private static final int LAYOUT_FLOORPLANSEARCHEXHIBITORITEM = 117;

  private static final int LAYOUT_FLOORPLANSEARCHSESSIONITEM = 118;

  private static final int LAYOUT_FLOORPLANSEARCHSTANDITEM = 119;

  /**
   * Value 120 is one of twenty internal numbers that accept a "layout-land/" tag as well as the
   * plain one. Those twenty extra tags are why InnerLayoutIdLookup is sized for 369 entries: 349
   * plain tags plus 20.
   */
  private static final int LAYOUT_FRAGMENTABOUTAPP = 120;

  private static final int LAYOUT_FRAGMENTADITUSLIST = 121;

  private static final int LAYOUT_FRAGMENTBANNER = 122;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETMENU = 123;

  private static final int LAYOUT_FRAGMENTCONTACT = 124;

  private static final int LAYOUT_FRAGMENTDOCUMENTSLIST = 125;

  private static final int LAYOUT_FRAGMENTDOWNLOADDATA = 126;

  private static final int LAYOUT_FRAGMENTEVENTSELECTION = 127;

  private static final int LAYOUT_FRAGMENTEVENTSDAYITEM = 128;

  private static final int LAYOUT_FRAGMENTEXHIBITORHEADER = 129;

  /**
   * Values 130 and 131 come from keys 2131558611 and 2131558613, with 2131558612 absent between
   * them. Their tags, "layout/fragment_expo_fp_0" and "layout/fragment_expofp_select_route_0", are
   * unrelated strings even though the names look alike.
   */
  private static final int LAYOUT_FRAGMENTEXPOFP = 130;

  /**
   * Value 131 routes through (131 - 1) / 50 = 2 to internalGetViewDataBinding2, case 131, which
   * builds FragmentExpofpSelectRouteBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTEXPOFPSELECTROUTE = 131;

  private static final int LAYOUT_FRAGMENTFILTERPRESENTER = 132;

  private static final int LAYOUT_FRAGMENTFILTERABLE = 133;

  private static final int LAYOUT_FRAGMENTFILTERABLENEW = 134;

  private static final int LAYOUT_FRAGMENTFLOORPLACEDETAILS = 135;

  private static final int LAYOUT_FRAGMENTFLOORPLANEXHIBITORSEARCH = 136;

  private static final int LAYOUT_FRAGMENTFLOORPLANSTANDARD = 137;

  private static final int LAYOUT_FRAGMENTFLOORPLANSEARCH = 138;

  /**
   * Value 139 is stored for key 2131558622. Case 139 compares the tag with
   * "layout/fragment_florplan_select_stand_0" exactly as spelled there; InnerLayoutIdLookup
   * carries the same spelling, and both copies must stay identical for the two lookups to agree.
   */
  private static final int LAYOUT_FRAGMENTFLORPLANSELECTSTAND = 139;

  private static final int LAYOUT_FRAGMENTINFOPAGE = 140;

  private static final int LAYOUT_FRAGMENTINVISUALFP = 141;

  private static final int LAYOUT_FRAGMENTLAUNCHAUTH = 142;

  /**
   * Values 143 and 144 each accept two tags. Their names share the prefix fragment_launch_login,
   * but equals compares whole strings, so "layout/fragment_launch_login_otp_0" reaching case 143
   * is rejected rather than being taken as a prefix match.
   */
  private static final int LAYOUT_FRAGMENTLAUNCHLOGIN = 143;

  /**
   * Value 144 is the second of the two adjacent landscape-capable layouts in the third block; case
   * 144 returns FragmentLaunchLoginOtpBindingLandImpl only for the "layout-land/" form of its tag.
   */
  private static final int LAYOUT_FRAGMENTLAUNCHLOGINOTP = 144;

  private static final int LAYOUT_FRAGMENTLAUNCHSTARTEMPTY = 145;

  private static final int LAYOUT_FRAGMENTLOGINEXTERNAL = 146;

  private static final int LAYOUT_FRAGMENTLOGINOTPPASSWORD = 147;

  private static final int LAYOUT_FRAGMENTMAINMENU = 148;

  private static final int LAYOUT_FRAGMENTMAPSINDOOR = 149;

  /**
   * Last value of internalGetViewDataBinding2, since (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTMAPSNAVIGATION = 150;

  /**
   * 151 opens internalGetViewDataBinding3, since (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTMEETINGWIZARDINFO = 151;

  private static final int LAYOUT_FRAGMENTMEETINGWIZARDSCHEDULE = 152;

  private static final int LAYOUT_FRAGMENTMEETINGWIZARDTABLES = 153;

  private static final int LAYOUT_FRAGMENTMENUBOTTOM = 154;

  private static final int LAYOUT_FRAGMENTMESSAGESLIST = 155;

  /**
   * Value 156 is stored for key 2131558639 and handled in case 156 of internalGetViewDataBinding3,
   * accepting only "layout/fragment_my_profile_0".
   */
  private static final int LAYOUT_FRAGMENTMYPROFILE = 156;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 157;

  private static final int LAYOUT_FRAGMENTPAGEDHEADER = 158;

  private static final int LAYOUT_FRAGMENTPAGEDITEM = 159;

  private static final int LAYOUT_FRAGMENTPAGEDLIST = 160;

  private static final int LAYOUT_FRAGMENTPAGEDLITELIST = 161;

  private static final int LAYOUT_FRAGMENTPERSONCATEGORIES = 162;

  private static final int LAYOUT_FRAGMENTPROFILEEXHIBITORSHORT = 163;

  private static final int LAYOUT_FRAGMENTROUTELEG = 164;

  private static final int LAYOUT_FRAGMENTSCANNEDPAGERFILTERS = 165;

  /**
   * Values 166 and 167 both have a landscape variant. Their cases test the plain tag before the
   * landscape tag, the reverse of case 173; this is harmless, because only one string can equal
   * the tag.
   */
  private static final int LAYOUT_FRAGMENTSELECTACCOUNT = 166;

  private static final int LAYOUT_FRAGMENTSELECTCALENDAR = 167;

  private static final int LAYOUT_FRAGMENTSETTINGS = 168;

  /**
   * Value 169 comes from key 2131558656. (169 - 1) / 50 = 3, so case 169 of
   * internalGetViewDataBinding3 handles it, building FragmentSlidingBindingImpl for
   * "layout/fragment_sliding_0".
   */
  private static final int LAYOUT_FRAGMENTSLIDING = 169;

  private static final int LAYOUT_FRAGMENTSNSMEETINGS = 170;

  private static final int LAYOUT_FRAGMENTSOCIAL = 171;

  private static final int LAYOUT_FRAGMENTSTANDINFO = 172;

  /**
   * Case 173 tests "layout-land/fragment_sync_calendar_no_success_0" before the plain tag. Value
   * 174, between 173 and 175, accepts only the plain tag even though both neighbours have
   * landscape variants; each layout's accepted tags are listed independently.
   */
  private static final int LAYOUT_FRAGMENTSYNCCALENDARNOSUCCESS = 173;

  private static final int LAYOUT_FRAGMENTSYNCCALENDARRESULT = 174;

  private static final int LAYOUT_FRAGMENTSYNCCALENDARSUCCESS = 175;

  /**
   * Values 176 and 177 each build a Land class for the "layout-land/" tag and the plain class for
   * the "layout/" tag; in both cases the plain tag is tested first.
   */
  private static final int LAYOUT_FRAGMENTTINDERSWIPE = 176;

  private static final int LAYOUT_FRAGMENTUSERBADGE = 177;

  private static final int LAYOUT_FRAGMENTVIDEOEMBED = 178;

  private static final int LAYOUT_FRAGMENTWEBPAGE = 179;

  private static final int LAYOUT_FRAGMENTWEBSWIPE = 180;

  private static final int LAYOUT_GROUPCHATMESSAGEITEM = 181;

  private static final int LAYOUT_GROUPCHATMESSAGEOWNITEM = 182;

  private static final int LAYOUT_GROUPCHATPARTICIPANTITEM = 183;

  private static final int LAYOUT_GROUPCHATPARTICIPANTSFRAGMENT = 184;

  private static final int LAYOUT_GROUPCHATPARTICIPANTSHEADERITEM = 185;

  private static final int LAYOUT_GROUPCHATSYSTEMMESSAGEITEM = 186;

  /**
   * Value 187 is stored for key 2131558681, preceded by the absent keys 2131558677 to 2131558680.
   * Case 187 accepts "layout/info_categories_list_item_0".
   */
  private static final int LAYOUT_INFOCATEGORIESLISTITEM = 187;

  /**
   * Value 188 comes from key 2131558683, skipping the absent key 2131558682, and is handled in
   * case 188 of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMBOOTHTITLE = 188;

  private static final int LAYOUT_ITEMCALENDAR = 189;

  private static final int LAYOUT_ITEMDIALOGSCANNEDSORT = 190;

  private static final int LAYOUT_ITEMDIALOGSORT = 191;

  private static final int LAYOUT_ITEMEXHIBITORTITLE = 192;

  private static final int LAYOUT_ITEMEXTENDEDEXHIBITORTITLE = 193;

  private static final int LAYOUT_ITEMSNSMEETING = 194;

  /**
   * Value 195 accepts both "layout/lead_capture_edit_layout_0" and
   * "layout-land/lead_capture_edit_layout_0". Its neighbour 196, the preview layout, accepts only
   * its plain tag.
   */
  private static final int LAYOUT_LEADCAPTUREEDITLAYOUT = 195;

  private static final int LAYOUT_LEADCAPTUREPREVIEWLAYOUT = 196;

  private static final int LAYOUT_LEADQUESTIONPREVIEWITEM = 197;

  private static final int LAYOUT_LISTITEMCHECKABLE = 198;

  private static final int LAYOUT_LISTITEMEXHIBITOR = 199;

  /**
   * 200 closes internalGetViewDataBinding3, since (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LISTITEMEXHIBITORSEARCH = 200;

  /**
   * 201 opens internalGetViewDataBinding4, since (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_LISTITEMEXPANDABLE = 201;

  private static final int LAYOUT_LISTITEMSECTIONGROUPHEADER = 202;

  private static final int LAYOUT_LISTITEMSECTIONHEADER = 203;

  private static final int LAYOUT_LISTITEMSPONSOR = 204;

  private static final int LAYOUT_LOADERCALENDAR = 205;

  private static final int LAYOUT_LOCATIONBIGTAGITEM = 206;

  private static final int LAYOUT_LOCATIONTAGITEM = 207;

  /**
   * Value 208 is stored for key 2131558707. Case 208 accepts "layout/login_activity_0"; it is a
   * separate number from 142, 143 and 144, whose tags start with fragment_launch, so none of them
   * accepts this tag.
   */
  private static final int LAYOUT_LOGINACTIVITY = 208;

  private static final int LAYOUT_LOGOITEM = 209;

  private static final int LAYOUT_LOGOROUNDITEM = 210;

  private static final int LAYOUT_MATCHINGLISTITEM = 211;

  private static final int LAYOUT_MATCHINGPROPOSEDITEM = 212;

  /**
   * Value 213 pairs with key 2131558732, reached after fourteen absent keys from 2131558718 to
   * 2131558731. Case 213 compares with "layout/meetin_member_checkable_listitem_0" exactly as
   * written.
   */
  private static final int LAYOUT_MEETINMEMBERCHECKABLELISTITEM = 213;

  private static final int LAYOUT_MEETINGCONTENTLISTITEM = 214;

  private static final int LAYOUT_MEETINGLISTDIALOGLAYOUT = 215;

  private static final int LAYOUT_MEETINGPRODUCTLISTITEM = 216;

  private static final int LAYOUT_MEETINGRATINGDIALOGLAYOUT = 217;

  private static final int LAYOUT_MEETINGRATINGFEEDBACK = 218;

  private static final int LAYOUT_MEETINGRATINGFIELDTEXTDROPDOWN = 219;

  private static final int LAYOUT_MEETINGRATINGGROUPCHECKBOX = 220;

  private static final int LAYOUT_MEETINGRATINGGROUPCONTAINER = 221;

  private static final int LAYOUT_MEETINGRATINGGROUPRADIO = 222;

  /**
   * Value 223 is stored for key 2131558742 and routed by (223 - 1) / 50 = 4 to
   * internalGetViewDataBinding4, which builds MeetingRatingLikeBindingImpl for
   * "layout/meeting_rating_like_0".
   */
  private static final int LAYOUT_MEETINGRATINGLIKE = 223;

  private static final int LAYOUT_MEETINGRATINGPARENTFRAGMENT = 224;

  private static final int LAYOUT_MEETINGRATINGSELECT = 225;

  private static final int LAYOUT_MEETINGRATINGTEXTAREA = 226;

  private static final int LAYOUT_MEETINGRATINGTEXTDROPDOWN = 227;

  private static final int LAYOUT_MEETINGRATINGTEXTEDIT = 228;

  private static final int LAYOUT_MEETINGRATINGTEXTFIELD = 229;

  private static final int LAYOUT_MEETINGRATINGSITEMLIST = 230;

  private static final int LAYOUT_MEETINGREQUESTDAYCARDITEM = 231;

  /**
   * Case 232 checks the landscape tag "layout-land/meeting_request_time_card_item_0" first and
   * builds MeetingRequestTimeCardItemBindingLandImpl. It is the only landscape-capable layout
   * handled by internalGetViewDataBinding4.
   */
  private static final int LAYOUT_MEETINGREQUESTTIMECARDITEM = 232;

  private static final int LAYOUT_MEETINGREQUESTTIMECONTAINER = 233;

  private static final int LAYOUT_MEETINGREQUESTTIMEROWITEM = 234;

  private static final int LAYOUT_MEETINGWIZARDTABLEITEM = 235;

  /**
   * Value 236 comes from key 2131558756, with 2131558755 absent just before it. Case 236 accepts
   * only "layout/menu_bar_item_0".
   */
  private static final int LAYOUT_MENUBARITEM = 236;

  /**
   * Value 237 is the last constant before the block comment. The next one, LAYOUT_MESSAGESLISTITEM
   * at 238, continues the same sequence without a gap, and both go to internalGetViewDataBinding4,
   * because (237 - 1) / 50 and (238 - 1) / 50 both equal 4.
   */
  private static final int LAYOUT_MENULISTDIVIDER = 237;

  /*
   * Declares the layout id constants from LAYOUT_MESSAGESLISTITEM through LAYOUT_VIDEOEXOFRAGMENT,
   * along with the shared lookup table that maps internal layout ids.
   */
  private static final int LAYOUT_MESSAGESLISTITEM = 238;

  /**
   * Value 239 is stored for key 2131558771. The key before it, 2131558765, holds 238, and the five
   * keys in between are absent, so any of them reaches getDataBinder's lookup as 0 and the method
   * returns null.
   */
  private static final int LAYOUT_MODALBOTTOMSHEETSYNCTOCALENDAR = 239;

  private static final int LAYOUT_NOTIFICATIONLISTHEADER = 240;

  private static final int LAYOUT_NOTIFICATIONLISTITEM = 241;

  private static final int LAYOUT_NOTIFICATIONWITHBARCODELISTITEM = 242;

  /**
   * Value 243 pairs with key 2131558824; key 2131558823 is absent. Case 243 in
   * internalGetViewDataBinding4 builds PagedActivityBrandProfileBindingImpl for
   * "layout/paged_activity_brand_profile_0".
   */
  private static final int LAYOUT_PAGEDACTIVITYBRANDPROFILE = 243;

  private static final int LAYOUT_PAGEDACTIVITYPRODUCTPR = 244;

  private static final int LAYOUT_PAGEDACTIVITYSESSIONONDEMANDPROFILE = 245;

  private static final int LAYOUT_PAGEDACTIVITYSPEAKER = 246;

  private static final int LAYOUT_PAGEDBOTTOMSHEETDIALOGSCANNEDSORT = 247;

  private static final int LAYOUT_PAGEDBRANDLISTITEM = 248;

  private static final int LAYOUT_PAGEDEXHIBITORITEM = 249;

  /**
   * Last value of internalGetViewDataBinding4, since (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_PAGEDFRAGMENTSESSIONSLIST = 250;

  /**
   * 251 opens internalGetViewDataBinding5, since (251 - 1) / 50 = 5.
   */
  private static final int LAYOUT_PAGEDITEMDIALOGSCANNEDSORT = 251;

  private static final int LAYOUT_PAGEDLISTITEMEXHIBITOR = 252;

  private static final int LAYOUT_PAGEDLISTITEMSPONSOR = 253;

  private static final int LAYOUT_PAGEDPERSONLISTITEM = 254;

  private static final int LAYOUT_PAGEDPERSONLISTITEMSHORT = 255;

  private static final int LAYOUT_PAGEDPRODUCTSGRIDTYPEITEM = 256;

  private static final int LAYOUT_PAGEDPRODUCTSLISTITEMSHORT = 257;

  private static final int LAYOUT_PAGEDRECOMMENDATIONEXHIBITORITEM = 258;

  private static final int LAYOUT_PAGEDSESSIONBASKETDIALOGLAYOUT = 259;

  private static final int LAYOUT_PAGEDSESSIONITEMLISTSHORT = 260;

  private static final int LAYOUT_PAGEDSESSIONRATINGNOTEDIALOG = 261;

  /**
   * Value 262 is stored for key 2131558844, and case 262 accepts "layout/pdf_full_image_item_0".
   * The next value, 263, is a different layout with its own pair of accepted tags.
   */
  private static final int LAYOUT_PDFFULLIMAGEITEM = 262;

  /**
   * Value 263 is the only landscape-capable layout in internalGetViewDataBinding5's range of 251
   * to 300; its case tests the plain tag first.
   */
  private static final int LAYOUT_PDFPREVIEWDIALOGLAYOUT = 263;

  private static final int LAYOUT_PDFPREVIEWLISTITEM = 264;

  private static final int LAYOUT_PERSONINFOABOUTITEM = 265;

  private static final int LAYOUT_PERSONINFOMATCHMAKINGITEM = 266;

  private static final int LAYOUT_PERSONINFOSOCIALSITEM = 267;

  private static final int LAYOUT_PERSONINFOTEXTITEM = 268;

  private static final int LAYOUT_PERSONINFOWEBITEM = 269;

  private static final int LAYOUT_PERSONITEMFLEXBOXLAYOUT = 270;

  private static final int LAYOUT_PERSONLISTITEM = 271;

  private static final int LAYOUT_PERSONLISTITEMSHORT = 272;

  private static final int LAYOUT_PERSONPROFILEACTIVITY = 273;

  private static final int LAYOUT_PERSONPROFILECONTENTFRAGMENT = 274;

  private static final int LAYOUT_PERSONPROFILEEDITLEADFRAGMENT = 275;

  private static final int LAYOUT_PERSONPROFILEHEADER = 276;

  private static final int LAYOUT_PERSONPROFILEINFOLAYOUT = 277;

  private static final int LAYOUT_PERSONTOPSUPLEMENTLAYOUT = 278;

  /**
   * Value 279 comes from key 2131558862, after the absent key 2131558861. (279 - 1) / 50 = 5, so
   * case 279 of internalGetViewDataBinding5 handles it, tag "layout/popup_menu_0".
   */
  private static final int LAYOUT_POPUPMENU = 279;

  private static final int LAYOUT_PRODUCTITEMLINEAR = 280;

  private static final int LAYOUT_PRODUCTSGRIDTYPEITEM = 281;

  private static final int LAYOUT_PRODUCTSLEADFRAGMENT = 282;

  private static final int LAYOUT_PRODUCTSLISTITEMNEW = 283;

  private static final int LAYOUT_PRODUCTSLISTITEMSHORT = 284;

  private static final int LAYOUT_PRODUCTSLISTITEMSIMPLE = 285;

  private static final int LAYOUT_PRODUCTSLISTTYPEITEM = 286;

  private static final int LAYOUT_PROFILECOREFRAGMENT = 287;

  private static final int LAYOUT_PROFILEMATCHMAKINGITEM = 288;

  /**
   * Value 289 is stored for key 2131558889. The seventeen keys from 2131558872 to 2131558888
   * before it are absent, and each of them makes getDataBinder return null.
   */
  private static final int LAYOUT_ROUNDTABLEPROFILEACTIVITY = 289;

  private static final int LAYOUT_ROUNDTABLEPROFILEBUTTONLOCATION = 290;

  private static final int LAYOUT_ROUNDTABLEPROFILECONTENTFRAGMENT = 291;

  private static final int LAYOUT_ROUNDTABLETOPICPROFILECONTENT = 292;

  private static final int LAYOUT_ROUNDTABLETOPICPROFILEFRAGMENT = 293;

  private static final int LAYOUT_ROUNDTABLETOPICTABLEITEM = 294;

  private static final int LAYOUT_ROUNDTABLETOPICTABLEPERSONLOGO = 295;

  private static final int LAYOUT_ROUNDTABLETOPICTABLEPROFILEFRAGMENT = 296;

  private static final int LAYOUT_ROUTELEGLISTITEM = 297;

  private static final int LAYOUT_SCANCODETYPESPINNERDROPDOWNITEM = 298;

  private static final int LAYOUT_SCANNEDMELISTITEM = 299;

  /**
   * Last value of internalGetViewDataBinding5, since (300 - 1) / 50 = 5.
   */
  private static final int LAYOUT_SCHEDULEBLOCKEDTIMEITEM = 300;

  /**
   * 301 opens internalGetViewDataBinding6, since (301 - 1) / 50 = 6.
   */
  private static final int LAYOUT_SCHEDULEBLOCKEDTIMELISTITEM = 301;

  private static final int LAYOUT_SCHEDULECALENDARFRAGMENT = 302;

  private static final int LAYOUT_SCHEDULECALENDARHOURROW = 303;

  /**
   * Value 304 is stored for key 2131558905. Case 304 in internalGetViewDataBinding6 accepts
   * "layout/schedule_container_0"; the other layouts named schedule_ use separate numbers and
   * tags.
   */
  private static final int LAYOUT_SCHEDULECONTAINER = 304;

  private static final int LAYOUT_SCHEDULEEMPTYLAYOUT = 305;

  private static final int LAYOUT_SCHEDULEHEADERLISTITEM = 306;

  private static final int LAYOUT_SCHEDULEHOURROW = 307;

  private static final int LAYOUT_SCHEDULEMEETINGEMPTYLAYOUT = 308;

  private static final int LAYOUT_SCHEDULEMEETINGITEM = 309;

  private static final int LAYOUT_SCHEDULEMEETINGITEMLISTSMALL = 310;

  private static final int LAYOUT_SCHEDULEMEETINGLISTITEM = 311;

  private static final int LAYOUT_SCHEDULEMINUTEITEM = 312;

  private static final int LAYOUT_SCHEDULEROUNDTABLEITEM = 313;

  private static final int LAYOUT_SCHEDULEROUNDTABLELISTITEM = 314;

  private static final int LAYOUT_SCHEDULESESSIONITEM = 315;

  private static final int LAYOUT_SCHEDULESESSIONITEMLISTSMALL = 316;

  private static final int LAYOUT_SCHEDULESESSIONLISTITEM = 317;

  private static final int LAYOUT_SCHEDULESPEEDNETWORKINGITEM = 318;

  private static final int LAYOUT_SCHEDULESPEEDNETWORKINGLISTITEM = 319;

  private static final int LAYOUT_SCHEDULETIMECONTAINER = 320;

  private static final int LAYOUT_SCHEDULETRACKHEADER = 321;

  /**
   * Value 322 comes from key 2131558931 and routes to case 322 of internalGetViewDataBinding6,
   * building ScheduleViewBindingImpl for "layout/schedule_view_0".
   */
  private static final int LAYOUT_SCHEDULEVIEW = 322;

  private static final int LAYOUT_SELECTEVENTITEM = 323;

  private static final int LAYOUT_SELECTEVENTTITLEITEM = 324;

  private static final int LAYOUT_SELECTSECONDARYEVENTITEM = 325;

  /**
   * Value 326 accepts "layout/session_item_list_0" and "layout-land/session_item_list_0". It is
   * separate from value 112, whose tag "layout/feature_session_item_list_0" names a different
   * layout; each number has its own tags.
   */
  private static final int LAYOUT_SESSIONITEMLIST = 326;

  private static final int LAYOUT_SESSIONONDEMANDITEMOLD = 327;

  private static final int LAYOUT_SESSIONRATINGNOTEDIALOG = 328;

  private static final int LAYOUT_SESSIONRECOMMENDEDLISTITEM = 329;

  /**
   * Value 330 pairs with key 2131558944, with 2131558943 absent just before it. Case 330 accepts
   * "layout/social_buttons_0".
   */
  private static final int LAYOUT_SOCIALBUTTONS = 330;

  private static final int LAYOUT_SOCIALITEM = 331;

  private static final int LAYOUT_SOCIALTWITTERITEM = 332;

  private static final int LAYOUT_SPEAKERLISTITEM = 333;

  private static final int LAYOUT_SPINNERCHECKBOXDROPDOWN = 334;

  private static final int LAYOUT_SPLASHVIDEOFRAGMENT = 335;

  private static final int LAYOUT_STANDSESSIONITEMLIST = 336;

  private static final int LAYOUT_STARCONTAINER = 337;

  private static final int LAYOUT_STARCONTAINERSMALL = 338;

  private static final int LAYOUT_STARCONTAINERSMALLWITHOUTELEVATION = 339;

  private static final int LAYOUT_STARTOOLBARCONTAINER = 340;

  /**
   * Value 341 comes from key 2131558960; key 2131558959 is absent. Cases 341 and 342 accept
   * "layout/tag_cards_item_0" and "layout/tag_cards_item_v2_0", two distinct strings despite the
   * shared start.
   */
  private static final int LAYOUT_TAGCARDSITEM = 341;

  private static final int LAYOUT_TAGCARDSITEMV2 = 342;

  private static final int LAYOUT_TAGCHIPITEM = 343;

  private static final int LAYOUT_TAGEXHIBITORBIGITEM = 344;

  private static final int LAYOUT_TAGEXHIBITORITEM = 345;

  private static final int LAYOUT_TAGSUBJECTITEM = 346;

  /**
   * Value 347 is stored for key 2131558966 and handled by case 347 of internalGetViewDataBinding6,
   * tag "layout/text_input_group_0".
   */
  private static final int LAYOUT_TEXTINPUTGROUP = 347;

  /**
   * Value 348 is the last landscape-capable layout; case 348 tests "layout-land/three_icons_0"
   * before "layout/three_icons_0".
   */
  private static final int LAYOUT_THREEICONS = 348;

  /**
   * Highest value, and the one the table capacity below is taken from. (349 - 1) / 50 = 6 lands in
   * internalGetViewDataBinding6, which getDataBinder reaches for any value from 301 to 350. A
   * value of 351 or more would give 7, which getDataBinder's switch has no case for, so it would
   * fall through to return null.
   */
  private static final int LAYOUT_VIDEOEXOFRAGMENT = 349;

  /**
   * The capacity of 349 equals LAYOUT_VIDEOEXOFRAGMENT, the largest constant here, so the table
   * starts with room for that many entries. It is only a starting size: SparseIntArray grows its
   * backing arrays when more entries are put, so a larger count costs a resize rather than a
   * failure. SparseIntArray.get returns 0 for an absent key unless a default is passed, so a
   * stored value of 0 could not be told apart from a miss. Every constant here is 1 or above and
   * never collides with that default.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(349);



  static {
    // Each put pairs a key that getDataBinder may receive as layoutId with an internal number from
    // 1 to 349. The keys are put in ascending order, and SparseIntArray keeps its keys sorted and
    // finds them by binary search, so each new key here sorts after all earlier ones. Between the
    // first key 2131558428 and the last key 2131558972 there are 545 possible values; 349 are
    // present, so the other 196 return 0 from get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558428, 1);
    // The internal numbers rise by exactly one per line, while the keys rise by at least one. The
    // two sequences are independent, so a key can never be computed from an internal number or the
    // reverse, only looked up.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558429, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558430, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558431, 4);
    // Keys 2131558428 to 2131558435 are consecutive and give internal 1 to 8; all eight land in
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558432, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558433, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558434, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558435, 8);
    // Here the key jumps from 2131558435 to 2131558437. The skipped key 2131558436 is absent, so
    // INTERNAL_LAYOUT_ID_LOOKUP.get returns its default 0 for it, getDataBinder's
    // localizedLayoutId > 0 test fails, and null is returned without the view's tag even being
    // read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558437, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558438, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558439, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558440, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558441, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558442, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558443, 15);
    // Gap of two: 2131558444 and 2131558445 are absent, while the internal numbers go straight
    // from 15 to 16. Gaps in the keys never create gaps in the internal numbers, which is what
    // keeps (number - 1) / 50 an exact helper index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558446, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558447, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558448, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558449, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558450, 20);
    // Key 2131558452 gives internal 21, which routes to internalGetViewDataBinding0 and, inside
    // it, to case 21, which expects "layout/activity_web_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558452, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558453, 22);
    // A gap of four keys, 2131558454 to 2131558457, precedes this entry; internal 22 and 23 are
    // still adjacent.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558458, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558459, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558460, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558461, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558462, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558463, 28);
    // Key 2131558464 gives 29. In the helper, case 29 accepts "layout/benefit_item_0", while cases
    // 28 and 30 accept their own tags, so the three neighbouring keys produce three different
    // bindings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558464, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558465, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558466, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558467, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558468, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558469, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558470, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558471, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558472, 37);
    // Keys 2131558473 to 2131558475 are absent; 2131558476 gives 38, handled by case 38 with tag
    // "layout/button_expand_list_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558476, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558477, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558479, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558480, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558481, 42);
    // Key 2131558482 is absent; 2131558483 gives 43.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558483, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558484, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558485, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558486, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558487, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558488, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558489, 49);
    // Key 2131558490 maps to 50, the last number handled by internalGetViewDataBinding0. The next
    // put, key 2131558491 to 51, is the first one for internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558490, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558491, 51);
    // Three absent keys, 2131558492 to 2131558494, separate this entry from the previous one;
    // internal 52 starts the custom_form run that continues to 60.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558495, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558496, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558497, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558498, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558499, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558500, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558501, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558502, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558503, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558504, 61);
    // Longest run of absent keys so far: 2131558505 through 2131558521, seventeen keys that all
    // return 0 from the lookup. The internal numbering resumes at 62 with no gap.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558522, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558523, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558524, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558525, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558526, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558527, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558528, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558529, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558530, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558531, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558532, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558533, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558534, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558535, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558536, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558537, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558538, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558539, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558540, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558541, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558542, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558543, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558544, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558545, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558546, 86);
    // Key 2131558547 is absent; 2131558548 gives 87.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558548, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558549, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558550, 89);
    // Key 2131558551 is absent; 2131558552 gives 90, handled in internalGetViewDataBinding1 by
    // case 90.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558552, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558553, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558554, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558555, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558556, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558557, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558558, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558559, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558560, 98);
    // Keys 2131558561 to 2131558563 are absent; 2131558564 gives 99.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558564, 99);
    // Key 2131558565 gives 100, the last number for internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558565, 100);
    // Key 2131558566 gives 101, the first number for internalGetViewDataBinding2, since (101 - 1)
    // / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558566, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558567, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558568, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558569, 104);
    // Ten absent keys, 2131558570 to 2131558579, precede this entry; internal 105 follows 104
    // directly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558580, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558581, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558582, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558583, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558584, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558585, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558586, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558587, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558588, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558589, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558590, 115);
    // Key 2131558591 is absent; 2131558592 gives 116.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558592, 116);
    // Keys 2131558593 to 2131558596 are absent; 2131558597 gives 117.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558597, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558598, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558599, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558600, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558601, 121);
    // Key 2131558602 is absent; 2131558603 gives 122.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558603, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558604, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558605, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558606, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558607, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558608, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558609, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558610, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558611, 130);
    // Key 2131558612 is absent; 2131558613 gives 131.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558613, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558614, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558615, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558616, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558617, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558618, 136);
    // Key 2131558619 is absent; 2131558620 gives 137.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558620, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558621, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558622, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558623, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558624, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558625, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558626, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558627, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558628, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558629, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558630, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558631, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558632, 149);
    // Key 2131558633 gives 150, the last number sent to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558633, 150);
    // Key 2131558634 gives 151, the first number sent to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558634, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558635, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558636, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558637, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558638, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558639, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558640, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558641, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558642, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558643, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558644, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558645, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558646, 163);
    // Four keys, 2131558647 to 2131558650, are absent before this entry; internal 164 follows 163.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558651, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558652, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558653, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558654, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558655, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558656, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558657, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558658, 171);
    // Keys 2131558659 and 2131558660 are absent; 2131558661 gives 172.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558661, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558662, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558663, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558664, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558665, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558666, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558667, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558668, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558669, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558670, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558671, 182);
    // Key 2131558672 is absent; 2131558673 gives 183.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558673, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558674, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558675, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558676, 186);
    // Keys 2131558677 to 2131558680 are absent; 2131558681 gives 187.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558681, 187);
    // Key 2131558682 is absent; 2131558683 gives 188.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558683, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558684, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558685, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558686, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558687, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558688, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558689, 194);
    // Key 2131558690 is absent; 2131558691 gives 195, a number that accepts two tags in its
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558691, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558692, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558693, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558694, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558695, 199);
    // Key 2131558696 gives 200, the last number for internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558696, 200);
    // Key 2131558697 gives 201, the first number for internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558697, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558698, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558699, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558700, 204);
    // Keys 2131558701 to 2131558703 are absent; 2131558704 gives 205.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558704, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558705, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558706, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558707, 208);
    // Key 2131558708 is absent; 2131558709 gives 209.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558709, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558710, 210);
    // Five keys, 2131558711 to 2131558715, are absent; 2131558716 gives 211.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558716, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558717, 212);
    // Fourteen keys, 2131558718 to 2131558731, are absent; 2131558732 gives 213.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558732, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558733, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558734, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558735, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558736, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558737, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558738, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558739, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558740, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558741, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558742, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558743, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558744, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558745, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558746, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558747, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558748, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558749, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558750, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558751, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558752, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558753, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558754, 235);
    // Key 2131558755 is absent; 2131558756 gives 236.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558756, 236);
    // Seven keys, 2131558757 to 2131558763, are absent; 2131558764 gives 237.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558764, 237);
    // Key 2131558765 gives 238, the value of LAYOUT_MESSAGESLISTITEM, continuing the same run of
    // internal numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558765, 238);
    // Five keys, 2131558766 to 2131558770, are absent; 2131558771 gives 239.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558771, 239);
    // The widest gap in the whole table: the thirty-five keys from 2131558772 to 2131558806 are
    // absent, and each would make getDataBinder return null. The internal number still only
    // advances from 239 to 240.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558807, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558808, 241);
    // Thirteen keys, 2131558809 to 2131558821, are absent; 2131558822 gives 242.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558822, 242);
    // Key 2131558823 is absent; 2131558824 gives 243.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558824, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558825, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558826, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558827, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558828, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558829, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558830, 249);
    // Key 2131558831 is absent; 2131558832 gives 250, the last number for
    // internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558832, 250);
    // Key 2131558833 gives 251, the first number for internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558833, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558834, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558835, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558836, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558837, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558838, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558839, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558840, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558841, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558842, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558843, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558844, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558845, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558846, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558847, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558848, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558849, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558850, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558851, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558852, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558853, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558854, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558855, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558856, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558857, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558858, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558859, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558860, 278);
    // Key 2131558861 is absent; 2131558862 gives 279.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558862, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558863, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558864, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558865, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558866, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558867, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558868, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558869, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558870, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558871, 288);
    // Seventeen keys, 2131558872 to 2131558888, are absent; 2131558889 gives 289.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558889, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558890, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558891, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558892, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558893, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558894, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558895, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558896, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558897, 297);
    // Key 2131558898 is absent; 2131558899 gives 298.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558899, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558900, 299);
    // Key 2131558901 gives 300, the last number for internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558901, 300);
    // Key 2131558902 gives 301, the first number for internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558902, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558903, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558904, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558905, 304);
    // Key 2131558906 is absent; 2131558907 gives 305.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558907, 305);
    // Keys 2131558908 to 2131558911 are absent; 2131558912 gives 306.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558912, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558913, 307);
    // Key 2131558914 is absent; 2131558915 gives 308.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558915, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558916, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558917, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558918, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558919, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558920, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558921, 314);
    // Key 2131558922 is absent; 2131558923 gives 315.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558923, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558924, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558925, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558926, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558927, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558928, 320);
    // Key 2131558929 is absent; 2131558930 gives 321.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558930, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558931, 322);
    // Keys 2131558932 to 2131558935 are absent; 2131558936 gives 323.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558936, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558937, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558938, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558939, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558940, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558941, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558942, 329);
    // Key 2131558943 is absent; 2131558944 gives 330.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558944, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558945, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558946, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558947, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558948, 334);
    // Keys 2131558949 and 2131558950 are absent; 2131558951 gives 335.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558951, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558952, 336);
    // Keys 2131558953 and 2131558954 are absent; 2131558955 gives 337.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558955, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558956, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558957, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558958, 340);
    // Key 2131558959 is absent; 2131558960 gives 341.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558960, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558961, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558962, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558963, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558964, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558965, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558966, 347);
    // Key 2131558967 is absent; 2131558968 gives 348.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558968, 348);
    // Last entry: key 2131558972 gives 349, after the absent keys 2131558969 to 2131558971. No
    // larger key is put, so any layoutId above 2131558972 returns 0 from the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558972, 349);
  }

  /**
   * Picks a binding from two keys: the integer layout id selects the case, and the view's tag string
   * selects the variant within that case. Only the exact tag strings listed below are accepted,
   * compared case-sensitively and including the "_0" suffix.
   */
  // Maps a layout id and a view tag to the matching generated view binding, or returns null
  // when the id is unknown.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // A matching case always ends in return or throw, so control never falls from one case into
    // the next. The only way out of the switch without either is an id with no case, which reaches
    // the return null after it.
    switch(localizedLayoutId) {
          // Case 1 tests its landscape tag first; case 27, the other two-tag case in this helper,
          // tests in the opposite order.
          case 1: {
            // String.equals with a non-String argument returns false, so a view whose tag is, for
            // example, an Integer falls through both tests and reaches the throw.
            if ("layout-land/action_buttons_0".equals(tag)) {
              // Both constructors take the same two arguments; the tag changes only which binding
              // class is created.
              return new ActionButtonsBindingLandImpl(component, view);
            }
            if ("layout/action_buttons_0".equals(tag)) {
              return new ActionButtonsBindingImpl(component, view);
            }
            // The message embeds the received tag by string concatenation, so a non-String tag
            // appears through its toString. A null tag cannot arrive here from getDataBinder,
            // which throws before dispatching.
            throw new IllegalArgumentException("The tag for action_buttons is invalid. Received: " + tag);
          }
          // Single-variant case: any tag other than "layout/activity_blocked_time_profile_0",
          // including a "layout-land/" form of it, is rejected with IllegalArgumentException,
          // because no landscape class is listed for this layout.
          case 2: {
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
          // Case 8 is reached from key 2131558435; the tag must be "layout/activity_launch_0"
          // exactly, with the "_0" suffix and the "layout/" prefix.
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
          // Case 10 builds ActivityMainBindingImpl; like every case here it creates a new object
          // on each call, so two calls for two views yield two independent bindings.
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
          // Case 21 is reached when the lookup turns key 2131558452 into 21 and the block index
          // (21 - 1) / 50 is 0.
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
          case 27: {
            // Plain tag tested first here; the outcome is the same either way, because one tag
            // cannot equal both strings.
            if ("layout/barcode_capture_0".equals(tag)) {
              return new BarcodeCaptureBindingImpl(component, view);
            }
            // A "layout-land/" tag for barcode_capture gives BarcodeCaptureBindingLandImpl, a
            // distinct class; callers receive it typed only as ViewDataBinding.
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
          // Case 48 accepts "layout/content_item_list_0"; the similar tag of case 49 ends up in
          // the throw below if it arrives with this number.
          case 48: {
            if ("layout/content_item_list_0".equals(tag)) {
              return new ContentItemListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_item_list is invalid. Received: " + tag);
          }
          // Case 49 differs from case 48 only by the extra s in the layout name inside the tag.
          case 49: {
            if ("layout/contents_item_list_0".equals(tag)) {
              return new ContentsItemListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for contents_item_list is invalid. Received: " + tag);
          }
          // Last case of this helper: (50 - 1) / 50 = 0 is the highest index that still dispatches
          // here.
          case 50: {
            if ("layout/counter_view_0".equals(tag)) {
              return new CounterViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for counter_view is invalid. Received: " + tag);
          }
    }
    // Reached only for an id outside 1 to 50. getDataBinder sends exactly that range here, so from
    // that caller this return is not reached; a direct call with another id gets null instead of
    // an exception.
    return null;
  }

  /**
   * Covers internal numbers 51 to 100, the values for which getDataBinder computes (number - 1) /
   * 50 = 1. Like the other helpers, it constructs a new binding on every successful call and reads
   * no fields, so nothing is kept between calls.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run in ascending order from 51 with no gaps, matching the consecutive values put into
    // INTERNAL_LAYOUT_ID_LOOKUP.
    switch(internalId) {
      // Case 51 is the first number past the boundary at 50. A view tagged
      // "layout/create_group_chat_contact_list_item_0" but sent with the id whose internal number
      // is 50 would land in the previous helper and be rejected there.
      case  51: {
        if ("layout/create_group_chat_contact_list_item_0".equals(tag)) {
          return new CreateGroupChatContactListItemBindingImpl(component, view);
        }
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
      // Case 62 is reached from key 2131558522, the first key after the seventeen absent ones; its
      // accepted tag is "layout/detail_menu_0".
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
      // Case 76 builds DialogDownloadConfirmBindingImpl only for
      // "layout/dialog_download_confirm_0"; every dialog_ layout in this run has its own number,
      // so sending the wrong number for a dialog's view throws.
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
      // Case 87 is reached from key 2131558548 and accepts "layout/document_list_item_0".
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
      case  92: {
        // The only two-tag case in this helper; the landscape tag is tested first and yields
        // EditPersonInfoTextItemBindingLandImpl.
        if ("layout-land/edit_person_info_text_item_0".equals(tag)) {
          return new EditPersonInfoTextItemBindingLandImpl(component, view);
        }
        if ("layout/edit_person_info_text_item_0".equals(tag)) {
          return new EditPersonInfoTextItemBindingImpl(component, view);
        }
        // The message names the layout without prefix or suffix, while the accepted tags carry
        // "layout/" or "layout-land/" and "_0"; comparing the two shows whether a wrong prefix or
        // a wrong layout caused the failure.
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
      // Last case here: (100 - 1) / 50 = 1.
      case  100: {
        if ("layout/exhibitor_item_0".equals(tag)) {
          return new ExhibitorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exhibitor_item is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, whose dispatch only sends 51 to 100 here.
    return null;
  }



  /**
   * Maps an internal layout id (101 to 150) and the view's tag to the matching binding.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Switches over 101 to 150. Six of these numbers, 106, 113, 120, 129, 143 and 144, accept a
    // landscape tag as well as the plain one.
    switch(localizedLayoutId) {
      // Case 101 and case 100 handle different layouts whose tag names share a start. The earlier
      // helper owns 100, so a view tagged "layout/exhibitor_item_raw_0" sent with the id for 100
      // is rejected there, not redirected here.
      case 101: {
        if ("layout/exhibitor_item_raw_0".equals(tag)) {
          return new ExhibitorItemRawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for exhibitor_item_raw is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/exhibitor_profile_activity_0".equals(tag)) {
          return new ExhibitorProfileActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for exhibitor_profile_activity is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/exhibitor_profile_content_fragment_0".equals(tag)) {
          return new ExhibitorProfileContentFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for exhibitor_profile_content_fragment is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/exhibitor_top_suplement_layout_0".equals(tag)) {
          return new ExhibitorTopSuplementLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for exhibitor_top_suplement_layout is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/feature_activity_session_ondemand_profile_0".equals(tag)) {
          return new FeatureActivitySessionOndemandProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feature_activity_session_ondemand_profile is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/feature_activity_session_profile_0".equals(tag)) {
          return new FeatureActivitySessionProfileBindingImpl(bindingComponent, view);
        }
        // A "layout-land/" tag for this layout yields
        // FeatureActivitySessionProfileBindingLandImpl; both variants are reached through the same
        // single key in INTERNAL_LAYOUT_ID_LOOKUP.
        if ("layout-land/feature_activity_session_profile_0".equals(tag)) {
          return new FeatureActivitySessionProfileBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feature_activity_session_profile is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/feature_activity_speed_networking_profile_0".equals(tag)) {
          return new FeatureActivitySpeedNetworkingProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feature_activity_speed_networking_profile is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/feature_fragment_recommendations_0".equals(tag)) {
          return new FeatureFragmentRecommendationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feature_fragment_recommendations is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/feature_schedule_container_big_0".equals(tag)) {
          return new FeatureScheduleContainerBigBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feature_schedule_container_big is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/feature_session_basket_dialog_layout_0".equals(tag)) {
          return new FeatureSessionBasketDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feature_session_basket_dialog_layout is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/feature_session_dialog_layout_0".equals(tag)) {
          return new FeatureSessionDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feature_session_dialog_layout is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/feature_session_item_list_0".equals(tag)) {
          return new FeatureSessionItemListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feature_session_item_list is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/feature_session_on_demand_item_0".equals(tag)) {
          return new FeatureSessionOnDemandItemBindingImpl(bindingComponent, view);
        }
        // Second accepted tag for case 113; the landscape class is chosen only when the tag string
        // names the "layout-land/" folder.
        if ("layout-land/feature_session_on_demand_item_0".equals(tag)) {
          return new FeatureSessionOnDemandItemBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feature_session_on_demand_item is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/feature_session_rate_dialog_layout_0".equals(tag)) {
          return new FeatureSessionRateDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feature_session_rate_dialog_layout is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/feature_session_rating_note_dialog_0".equals(tag)) {
          return new FeatureSessionRatingNoteDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feature_session_rating_note_dialog is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/filter_item_chip_0".equals(tag)) {
          return new FilterItemChipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_chip is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/floorplan_search_exhibitor_item_0".equals(tag)) {
          return new FloorplanSearchExhibitorItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for floorplan_search_exhibitor_item is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/floorplan_search_session_item_0".equals(tag)) {
          return new FloorplanSearchSessionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for floorplan_search_session_item is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/floorplan_search_stand_item_0".equals(tag)) {
          return new FloorplanSearchStandItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for floorplan_search_stand_item is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_about_app_0".equals(tag)) {
          return new FragmentAboutAppBindingImpl(bindingComponent, view);
        }
        // Landscape variant of fragment_about_app, tested after the plain tag.
        if ("layout-land/fragment_about_app_0".equals(tag)) {
          return new FragmentAboutAppBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_aditus_list_0".equals(tag)) {
          return new FragmentAditusListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aditus_list is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_banner_0".equals(tag)) {
          return new FragmentBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_bottom_sheet_menu_0".equals(tag)) {
          return new FragmentBottomSheetMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_menu is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_documents_list_0".equals(tag)) {
          return new FragmentDocumentsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_documents_list is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_download_data_0".equals(tag)) {
          return new FragmentDownloadDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_data is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_event_selection_0".equals(tag)) {
          return new FragmentEventSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_selection is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_events_day_item_0".equals(tag)) {
          return new FragmentEventsDayItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_events_day_item is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_exhibitor_header_0".equals(tag)) {
          return new FragmentExhibitorHeaderBindingImpl(bindingComponent, view);
        }
        // Landscape variant of fragment_exhibitor_header, also tested second.
        if ("layout-land/fragment_exhibitor_header_0".equals(tag)) {
          return new FragmentExhibitorHeaderBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exhibitor_header is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_expo_fp_0".equals(tag)) {
          return new FragmentExpoFpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expo_fp is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_expofp_select_route_0".equals(tag)) {
          return new FragmentExpofpSelectRouteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expofp_select_route is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_filter_presenter_0".equals(tag)) {
          return new FragmentFilterPresenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_presenter is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_filterable_0".equals(tag)) {
          return new FragmentFilterableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filterable is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_filterable_new_0".equals(tag)) {
          return new FragmentFilterableNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filterable_new is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_floor_place_details_0".equals(tag)) {
          return new FragmentFloorPlaceDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floor_place_details is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_floor_plan_exhibitor_search_0".equals(tag)) {
          return new FragmentFloorPlanExhibitorSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floor_plan_exhibitor_search is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_floor_plan_standard_0".equals(tag)) {
          return new FragmentFloorPlanStandardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floor_plan_standard is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_floorplan_search_0".equals(tag)) {
          return new FragmentFloorplanSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floorplan_search is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_florplan_select_stand_0".equals(tag)) {
          return new FragmentFlorplanSelectStandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_florplan_select_stand is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_info_page_0".equals(tag)) {
          return new FragmentInfoPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_page is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_invisual_fp_0".equals(tag)) {
          return new FragmentInvisualFpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invisual_fp is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_launch_auth_0".equals(tag)) {
          return new FragmentLaunchAuthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_launch_auth is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_launch_login_0".equals(tag)) {
          return new FragmentLaunchLoginBindingImpl(bindingComponent, view);
        }
        // Landscape form for case 143; case 144 below has its own landscape form and class.
        if ("layout-land/fragment_launch_login_0".equals(tag)) {
          return new FragmentLaunchLoginBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_launch_login is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_launch_login_otp_0".equals(tag)) {
          return new FragmentLaunchLoginOtpBindingImpl(bindingComponent, view);
        }
        // Landscape form for case 144, which builds FragmentLaunchLoginOtpBindingLandImpl.
        if ("layout-land/fragment_launch_login_otp_0".equals(tag)) {
          return new FragmentLaunchLoginOtpBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_launch_login_otp is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_launch_start_empty_0".equals(tag)) {
          return new FragmentLaunchStartEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_launch_start_empty is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_login_external_0".equals(tag)) {
          return new FragmentLoginExternalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_external is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_login_otp_password_0".equals(tag)) {
          return new FragmentLoginOtpPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_otp_password is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_main_menu_0".equals(tag)) {
          return new FragmentMainMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_maps_indoor_0".equals(tag)) {
          return new FragmentMapsIndoorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maps_indoor is invalid. Received: " + tag);
      }
      // Last case of this helper, since (150 - 1) / 50 = 2.
      case 150: {
        if ("layout/fragment_maps_navigation_0".equals(tag)) {
          return new FragmentMapsNavigationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maps_navigation is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which sends only 101 to 150 here.
    return null;
  }



  /**
   * Handles internal numbers 151 to 200. Seven of them accept a landscape tag as well as the plain
   * one: 166, 167, 173, 175, 176, 177 and 195.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Each case returns a new binding or throws. The method reads no fields, so it can be called
    // for several views in any order.
    switch(internalId) {
      // First case, since (151 - 1) / 50 = 3.
      case  151: {
        if ("layout/fragment_meeting_wizard_info_0".equals(tag)) {
          return new FragmentMeetingWizardInfoBindingImpl(bindingComponent, view);
        }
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
      case  166: {
        if ("layout/fragment_select_account_0".equals(tag)) {
          return new FragmentSelectAccountBindingImpl(bindingComponent, view);
        }
        // Landscape form for case 166, tested after the plain tag.
        if ("layout-land/fragment_select_account_0".equals(tag)) {
          return new FragmentSelectAccountBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_account is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_select_calendar_0".equals(tag)) {
          return new FragmentSelectCalendarBindingImpl(bindingComponent, view);
        }
        // Landscape form for case 167, tested after the plain tag.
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
      case  173: {
        // Landscape tag tested first here, unlike cases 166, 167, 175, 176 and 177 in this helper.
        if ("layout-land/fragment_sync_calendar_no_success_0".equals(tag)) {
          return new FragmentSyncCalendarNoSuccessBindingLandImpl(bindingComponent, view);
        }
        if ("layout/fragment_sync_calendar_no_success_0".equals(tag)) {
          return new FragmentSyncCalendarNoSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sync_calendar_no_success is invalid. Received: " + tag);
      }
      case  174: {
        // Case 174 has only its plain tag, even though 173 and 175 next to it both accept
        // landscape tags.
        if ("layout/fragment_sync_calendar_result_0".equals(tag)) {
          return new FragmentSyncCalendarResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sync_calendar_result is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_sync_calendar_success_0".equals(tag)) {
          return new FragmentSyncCalendarSuccessBindingImpl(bindingComponent, view);
        }
        // Landscape form for case 175.
        if ("layout-land/fragment_sync_calendar_success_0".equals(tag)) {
          return new FragmentSyncCalendarSuccessBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sync_calendar_success is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_tinder_swipe_0".equals(tag)) {
          return new FragmentTinderSwipeBindingImpl(bindingComponent, view);
        }
        // Landscape form for case 176.
        if ("layout-land/fragment_tinder_swipe_0".equals(tag)) {
          return new FragmentTinderSwipeBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tinder_swipe is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_user_badge_0".equals(tag)) {
          return new FragmentUserBadgeBindingImpl(bindingComponent, view);
        }
        // Landscape form for case 177.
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
      case  195: {
        if ("layout/lead_capture_edit_layout_0".equals(tag)) {
          return new LeadCaptureEditLayoutBindingImpl(bindingComponent, view);
        }
        // Landscape form for case 195, the last two-tag case in this helper.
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
      // Last case of this helper, since (200 - 1) / 50 = 3.
      case  200: {
        if ("layout/list_item_exhibitor_search_0".equals(tag)) {
          return new ListItemExhibitorSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_exhibitor_search is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which sends only 151 to 200 here.
    return null;
  }



  // Maps layout ids 201 to 250 to their generated binding implementations,
  // checking each view's tag and returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Switch covering 201 to 250. Only case 232 accepts a landscape tag; each other case accepts a
    // single string.
    switch(internalId) {
      // First case, since (201 - 1) / 50 = 4.
      case  201: {
        if ("layout/list_item_expandable_0".equals(tag)) {
          return new ListItemExpandableBindingImpl(component, view);
        }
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
        // The tag is compared exactly as spelled; InnerLayoutIdLookup stores the same string, and
        // the two copies must be changed together.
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
      case  232: {
        // Landscape form tested first; it builds MeetingRequestTimeCardItemBindingLandImpl.
        if ("layout-land/meeting_request_time_card_item_0".equals(tag)) {
          return new MeetingRequestTimeCardItemBindingLandImpl(component, view);
        }
        // Plain form for case 232, tested second.
        if ("layout/meeting_request_time_card_item_0".equals(tag)) {
          return new MeetingRequestTimeCardItemBindingImpl(component, view);
        }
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
      // Case 238 is the value of LAYOUT_MESSAGESLISTITEM, declared after the block comment among
      // the constants; the numbering there carries on from 237, so this case still belongs to this
      // helper.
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
      // Last case, 250, since (250 - 1) / 50 = 4.
      case  250: {
        if ("layout/paged_fragment_sessions_list_0".equals(tag)) {
          return new PagedFragmentSessionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paged_fragment_sessions_list is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which sends only 201 to 250 here.
    return null;
  }

  

  /**
   * Turns a layout's internal id plus the tag on its root view into a concrete ViewDataBinding. Each
   * binding class is built with the given component and view and nothing else.
   */
  // Maps internal layout ids 251..300 to their generated bindings, checking the view tag first.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases 251 to 300. A wrong tag throws IllegalArgumentException naming the layout, for example
    // "The tag for popup_menu is invalid. Received: " followed by the tag in case 279.
    switch(internalId) {
        // First case, since (251 - 1) / 50 = 5.
        case  251: {
          if ("layout/paged_item_dialog_scanned_sort_0".equals(tag)) {
            return new PagedItemDialogScannedSortBindingImpl(component, view);
          }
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
          if ("layout/paged_person_list_item_0".equals(tag)) {
            return new PagedPersonListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paged_person_list_item is invalid. Received: " + tag);
        }
        case  255: {
          if ("layout/paged_person_list_item_short_0".equals(tag)) {
            return new PagedPersonListItemShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paged_person_list_item_short is invalid. Received: " + tag);
        }
        case  256: {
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
        case  263: {
          if ("layout/pdf_preview_dialog_layout_0".equals(tag)) {
            return new PdfPreviewDialogLayoutBindingImpl(component, view);
          }
          // Case 263 is the only one in this helper with a second, landscape tag.
          if ("layout-land/pdf_preview_dialog_layout_0".equals(tag)) {
            return new PdfPreviewDialogLayoutBindingLandImpl(component, view);
          }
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
          // Compared exactly as spelled; InnerLayoutIdLookup carries the identical string for
          // getLayoutId.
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
        // Last case, 300, since (300 - 1) / 50 = 5.
        case  300: {
          if ("layout/schedule_blocked_time_item_0".equals(tag)) {
            return new ScheduleBlockedTimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_blocked_time_item is invalid. Received: " + tag);
        }
    }
    // Not reached through getDataBinder, which sends only 251 to 300 here.
    return null;
  }



     /**
      * Returns the other mappers this one declares as dependencies; the list built here has
      * exactly one element.
      */
     @Override
     public List<DataBinderMapper> collectDependencies() {
         // Capacity 1 matches the single add below, so the list does not grow.
         ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
         // Creates a new mapper instance on every call. It is the base adapters mapper from the
         // androidx data binding library, named by its full package because it shares the simple
         // name DataBinderMapperImpl with this class.
         result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
         return result;
     }

     /**
      * Handles 301 to 349, the last and shortest block: forty-nine numbers instead of fifty, since
      * no internal number above 349 is stored in INTERNAL_LAYOUT_ID_LOOKUP.
      */
     private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
             View view, int localizedLayoutId, Object tag) {
         // A value of 350 would still be dispatched here by getDataBinder, since (350 - 1) / 50 =
         // 6, but it has no case and would fall through to the return null below.
         switch(localizedLayoutId) {
                 // First case, since (301 - 1) / 50 = 6.
                 case 301: {
                     if ("layout/schedule_blocked_time_list_item_0".equals(tag)) {
                         return new ScheduleBlockedTimeListItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_blocked_time_list_item is invalid. Received: " + tag);
                 }
                 case 302: {
                     if ("layout/schedule_calendar_fragment_0".equals(tag)) {
                         return new ScheduleCalendarFragmentBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_calendar_fragment is invalid. Received: " + tag);
                 }
                 case 303: {
                     if ("layout/schedule_calendar_hour_row_0".equals(tag)) {
                         return new ScheduleCalendarHourRowBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_calendar_hour_row is invalid. Received: " + tag);
                 }
                 case 304: {
                     if ("layout/schedule_container_0".equals(tag)) {
                         return new ScheduleContainerBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_container is invalid. Received: " + tag);
                 }
                 case 305: {
                     if ("layout/schedule_empty_layout_0".equals(tag)) {
                         return new ScheduleEmptyLayoutBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_empty_layout is invalid. Received: " + tag);
                 }
                 case 306: {
                     if ("layout/schedule_header_list_item_0".equals(tag)) {
                         return new ScheduleHeaderListItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_header_list_item is invalid. Received: " + tag);
                 }
                 case 307: {
                     if ("layout/schedule_hour_row_0".equals(tag)) {
                         return new ScheduleHourRowBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_hour_row is invalid. Received: " + tag);
                 }
                 case 308: {
                     if ("layout/schedule_meeting_empty_layout_0".equals(tag)) {
                         return new ScheduleMeetingEmptyLayoutBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_meeting_empty_layout is invalid. Received: " + tag);
                 }
                 case 309: {
                     if ("layout/schedule_meeting_item_0".equals(tag)) {
                         return new ScheduleMeetingItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_meeting_item is invalid. Received: " + tag);
                 }
                 case 310: {
                     if ("layout/schedule_meeting_item_list_small_0".equals(tag)) {
                         return new ScheduleMeetingItemListSmallBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_meeting_item_list_small is invalid. Received: " + tag);
                 }
                 case 311: {
                     if ("layout/schedule_meeting_list_item_0".equals(tag)) {
                         return new ScheduleMeetingListItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_meeting_list_item is invalid. Received: " + tag);
                 }
                 case 312: {
                     if ("layout/schedule_minute_item_0".equals(tag)) {
                         return new ScheduleMinuteItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_minute_item is invalid. Received: " + tag);
                 }
                 case 313: {
                     if ("layout/schedule_roundtable_item_0".equals(tag)) {
                         return new ScheduleRoundtableItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_roundtable_item is invalid. Received: " + tag);
                 }
                 case 314: {
                     if ("layout/schedule_roundtable_list_item_0".equals(tag)) {
                         return new ScheduleRoundtableListItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_roundtable_list_item is invalid. Received: " + tag);
                 }
                 case 315: {
                     if ("layout/schedule_session_item_0".equals(tag)) {
                         return new ScheduleSessionItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_session_item is invalid. Received: " + tag);
                 }
                 case 316: {
                     if ("layout/schedule_session_item_list_small_0".equals(tag)) {
                         return new ScheduleSessionItemListSmallBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_session_item_list_small is invalid. Received: " + tag);
                 }
                 case 317: {
                     if ("layout/schedule_session_list_item_0".equals(tag)) {
                         return new ScheduleSessionListItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_session_list_item is invalid. Received: " + tag);
                 }
                 case 318: {
                     if ("layout/schedule_speed_networking_item_0".equals(tag)) {
                         return new ScheduleSpeedNetworkingItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_speed_networking_item is invalid. Received: " + tag);
                 }
                 case 319: {
                     if ("layout/schedule_speed_networking_list_item_0".equals(tag)) {
                         return new ScheduleSpeedNetworkingListItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_speed_networking_list_item is invalid. Received: " + tag);
                 }
                 case 320: {
                     if ("layout/schedule_time_container_0".equals(tag)) {
                         return new ScheduleTimeContainerBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_time_container is invalid. Received: " + tag);
                 }
                 case 321: {
                     if ("layout/schedule_track_header_0".equals(tag)) {
                         return new ScheduleTrackHeaderBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_track_header is invalid. Received: " + tag);
                 }
                 case 322: {
                     if ("layout/schedule_view_0".equals(tag)) {
                         return new ScheduleViewBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for schedule_view is invalid. Received: " + tag);
                 }
                 case 323: {
                     if ("layout/select_event_item_0".equals(tag)) {
                         return new SelectEventItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for select_event_item is invalid. Received: " + tag);
                 }
                 case 324: {
                     if ("layout/select_event_title_item_0".equals(tag)) {
                         return new SelectEventTitleItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for select_event_title_item is invalid. Received: " + tag);
                 }
                 case 325: {
                     if ("layout/select_secondary_event_item_0".equals(tag)) {
                         return new SelectSecondaryEventItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for select_secondary_event_item is invalid. Received: " + tag);
                 }
                 case 326: {
                     if ("layout/session_item_list_0".equals(tag)) {
                         return new SessionItemListBindingImpl(component, view);
                     }
                     // Landscape form for case 326, tested after the plain tag.
                     if ("layout-land/session_item_list_0".equals(tag)) {
                         return new SessionItemListBindingLandImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for session_item_list is invalid. Received: " + tag);
                 }
                 case 327: {
                     if ("layout/session_ondemand_item_old_0".equals(tag)) {
                         return new SessionOndemandItemOldBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for session_ondemand_item_old is invalid. Received: " + tag);
                 }
                 case 328: {
                     if ("layout/session_rating_note_dialog_0".equals(tag)) {
                         return new SessionRatingNoteDialogBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for session_rating_note_dialog is invalid. Received: " + tag);
                 }
                 case 329: {
                     if ("layout/session_recommended_list_item_0".equals(tag)) {
                         return new SessionRecommendedListItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for session_recommended_list_item is invalid. Received: " + tag);
                 }
                 case 330: {
                     if ("layout/social_buttons_0".equals(tag)) {
                         return new SocialButtonsBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for social_buttons is invalid. Received: " + tag);
                 }
                 case 331: {
                     if ("layout/social_item_0".equals(tag)) {
                         return new SocialItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for social_item is invalid. Received: " + tag);
                 }
                 case 332: {
                     if ("layout/social_twitter_item_0".equals(tag)) {
                         return new SocialTwitterItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for social_twitter_item is invalid. Received: " + tag);
                 }
                 case 333: {
                     if ("layout/speaker_list_item_0".equals(tag)) {
                         return new SpeakerListItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for speaker_list_item is invalid. Received: " + tag);
                 }
                 case 334: {
                     if ("layout/spinner_checkbox_dropdown_0".equals(tag)) {
                         return new SpinnerCheckboxDropdownBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for spinner_checkbox_dropdown is invalid. Received: " + tag);
                 }
                 case 335: {
                     if ("layout/splash_video_fragment_0".equals(tag)) {
                         return new SplashVideoFragmentBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for splash_video_fragment is invalid. Received: " + tag);
                 }
                 case 336: {
                     if ("layout/stand_session_item_list_0".equals(tag)) {
                         return new StandSessionItemListBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for stand_session_item_list is invalid. Received: " + tag);
                 }
                 case 337: {
                     if ("layout/star_container_0".equals(tag)) {
                         return new StarContainerBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for star_container is invalid. Received: " + tag);
                 }
                 case 338: {
                     if ("layout/star_container_small_0".equals(tag)) {
                         return new StarContainerSmallBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for star_container_small is invalid. Received: " + tag);
                 }
                 case 339: {
                     if ("layout/star_container_small_without_elevation_0".equals(tag)) {
                         return new StarContainerSmallWithoutElevationBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for star_container_small_without_elevation is invalid. Received: " + tag);
                 }
                 case 340: {
                     if ("layout/star_toolbar_container_0".equals(tag)) {
                         return new StarToolbarContainerBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for star_toolbar_container is invalid. Received: " + tag);
                 }
                 case 341: {
                     if ("layout/tag_cards_item_0".equals(tag)) {
                         return new TagCardsItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for tag_cards_item is invalid. Received: " + tag);
                 }
                 case 342: {
                     if ("layout/tag_cards_item_v2_0".equals(tag)) {
                         return new TagCardsItemV2BindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for tag_cards_item_v2 is invalid. Received: " + tag);
                 }
                 case 343: {
                     if ("layout/tag_chip_item_0".equals(tag)) {
                         return new TagChipItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for tag_chip_item is invalid. Received: " + tag);
                 }
                 case 344: {
                     if ("layout/tag_exhibitor_big_item_0".equals(tag)) {
                         return new TagExhibitorBigItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for tag_exhibitor_big_item is invalid. Received: " + tag);
                 }
                 case 345: {
                     if ("layout/tag_exhibitor_item_0".equals(tag)) {
                         return new TagExhibitorItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for tag_exhibitor_item is invalid. Received: " + tag);
                 }
                 case 346: {
                     if ("layout/tag_subject_item_0".equals(tag)) {
                         return new TagSubjectItemBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for tag_subject_item is invalid. Received: " + tag);
                 }
                 case 347: {
                     if ("layout/text_input_group_0".equals(tag)) {
                         return new TextInputGroupBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for text_input_group is invalid. Received: " + tag);
                 }
                 case 348: {
                     // Landscape tag tested first; three_icons is the last layout with two
                     // accepted tags.
                     if ("layout-land/three_icons_0".equals(tag)) {
                         return new ThreeIconsBindingLandImpl(component, view);
                     }
                     if ("layout/three_icons_0".equals(tag)) {
                         return new ThreeIconsBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for three_icons is invalid. Received: " + tag);
                 }
                 // Final case; its number matches LAYOUT_VIDEOEXOFRAGMENT and the last put in the
                 // static table.
                 case 349: {
                     if ("layout/video_exo_fragment_0".equals(tag)) {
                         return new VideoExoFragmentBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for video_exo_fragment is invalid. Received: " + tag);
                 }
         }
         // Not reached through getDataBinder, which sends only 301 to 350 here and has no table
         // value of 350.
         return null;
     }

     /**
      * Resolves a binding variable id to its name through InnerBrLookup. Ids 0 to 32 give a name,
      * for example 9 gives "model" and 31 gives "viewModel"; any other id gives null, because
      * SparseArray.get returns null for a missing key.
      */
     @Override
     public String convertBrIdToString(int localId) {
         // The first access to InnerBrLookup.sKeys initializes that nested class, so its static
         // block has filled the array before get runs.
         return InnerBrLookup.sKeys.get(localId);
     }

     /**
      * Main entry: from the layout id and the inflated root view it returns a new binding, or null
      * when the id is not in INTERNAL_LAYOUT_ID_LOOKUP. A known id fails loudly instead: a missing
      * tag throws RuntimeException, and an unexpected tag throws IllegalArgumentException from the
      * helper.
      */
     @Override
     public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
         int layoutId) {
         // SparseIntArray.get returns 0 for a key it lacks. Example: key 2131558436 is not put in
         // the static block, so it yields 0 here.
         int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
         // Only positive results are internal numbers. 0 means this mapper does not handle the id,
         // and the method skips straight to return null without reading the view's tag.
         if(localizedLayoutId > 0) {
             // The tag is read once and handed to the helper, which compares it against the exact
             // strings listed for that layout.
             final Object tag = view.getTag();
             // The null check sits inside the known-id branch, so an untagged view causes an
             // exception only when its id is one this mapper handles.
             if(tag == null) {
                 throw new RuntimeException("view must have a tag");
             }
             // each helper method handles a block of 50 layout ids
             switch((localizedLayoutId-1)/50) {
                 // Worked example: internal 27 gives (27 - 1) / 50 = 0, so
                 // internalGetViewDataBinding0 handles it; internal 50 gives 49 / 50 = 0 as well.
                 case 0: {
                     return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
                 }
                 // Internal 51 gives 50 / 50 = 1, and internal 100 gives 99 / 50 = 1. Subtracting
                 // 1 first keeps 50 and 100 in the same block as the numbers just below them
                 // rather than the next one.
                 case 1: {
                     return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
                 }
                 // 101 to 150 land here; 143 gives 142 / 50 = 2.
                 case 2: {
                     return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
                 }
                 // 151 to 200 land here; 173 gives 172 / 50 = 3.
                 case 3: {
                     return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
                 }
                 // 201 to 250 land here; 238 gives 237 / 50 = 4.
                 case 4: {
                     return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
                 }
                 // 251 to 300 land here; 263 gives 262 / 50 = 5.
                 case 5: {
                     return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
                 }
                 // 301 to 349 land here; 349 gives 348 / 50 = 6, the highest block. A table value
                 // of 351 or more would give 7 or more, match no case in this switch and drop to
                 // the return null below.
                 case 6: {
                     return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
                 }
             }
         }
         // Reached when the lookup gives 0, or when the block index matches none of the cases
         // above.
         return null;
     }

     /**
      * Reverse lookup from a tag string such as "layout/three_icons_0" to a layout id through
      * InnerLayoutIdLookup. Returns 0 for a null tag and for any tag not in the map;
      * "layout/three_icons_0" and "layout-land/three_icons_0" give the same value.
      */
     @Override
     public int getLayoutId(String tag) {
         // HashMap.get accepts a null key and would just return null here, giving the same 0; the
         // early return reaches that result without touching InnerLayoutIdLookup, so that class is
         // not initialized for a null tag.
         if (tag == null) {
             return 0;
         }
         // Kept as a boxed Integer so that a missing key shows up as null instead of being
         // mistaken for a stored value.
         Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
         // Testing for null before unboxing avoids the NullPointerException that unboxing null
         // would throw. 0 is the not-found result, the same value INTERNAL_LAYOUT_ID_LOOKUP.get
         // gives for a missing key.
         return tmpVal == null ? 0 : tmpVal;
     }

     /**
      * Form of getDataBinder that takes several root views; it checks the array and the first
      * view's tag against the same table the single-view form uses.
      */
     @Override
     public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
         int layoutId) {
         // A null or empty array returns null before any lookup, so views[0] below can always be
         // read.
         if(views == null || views.length == 0) {
             return null;
         }
         // Same table lookup as the single-view form; an unknown id gives 0 and skips the tag
         // check.
         int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
         if(localizedLayoutId > 0) {
             // Only the first view's tag is examined. For a known id, an untagged first view
             // throws with the same message as the single-view method.
             if(views[0].getTag() == null) {
                 throw new RuntimeException("view must have a tag");
             }
         }
         return null;
     }


  /** Maps layout tag keys to their layout resource ids. */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 369 equals the number of puts below: 349 plain tags plus 20 landscape tags.
     * HashMap rounds the capacity up to 512, and with the default load factor of 0.75 the resize
     * threshold is 384, so all 369 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(369);

    static {
      // Keys are the exact tag strings the helpers compare against. A landscape tag and a plain
      // tag for the same layout map to the same R.layout value, so the tag-to-id direction drops
      // the variant, while getDataBinder, given an id plus a tag, keeps it.
      sKeys.put("layout-land/action_buttons_0", com.teldelor.demo.R.layout.action_buttons);
      // Adding a layout means adding its tag here, a key in INTERNAL_LAYOUT_ID_LOOKUP and a case
      // in the right helper; nothing in this class checks that the three agree.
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
      // The landscape tag for barcode_capture is put before the plain one. The order of puts does
      // not matter, because the keys are distinct and a HashMap does not keep insertion order.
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
      // Last tag of the layouts numbered 1 to 50; the order of puts here follows the internal
      // numbering, but lookups do not depend on it.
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
      // Both edit_person_info_text_item tags resolve to the same id. getDataBinder, given that id,
      // needs the exact tag to choose EditPersonInfoTextItemBindingLandImpl or
      // EditPersonInfoTextItemBindingImpl.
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
      // The landscape tag is put after the plain one here, the reverse of barcode_capture; either
      // order yields the same map.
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
      // Two entries, plain and landscape, for fragment_launch_login, followed by two for
      // fragment_launch_login_otp; four distinct keys resolve to two ids.
      sKeys.put("layout/fragment_launch_login_0", com.teldelor.demo.R.layout.fragment_launch_login);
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
      sKeys.put("layout-land/fragment_select_account_0", com.teldelor.demo.R.layout.fragment_select_account);
      sKeys.put("layout/fragment_select_calendar_0", com.teldelor.demo.R.layout.fragment_select_calendar);
      sKeys.put("layout-land/fragment_select_calendar_0", com.teldelor.demo.R.layout.fragment_select_calendar);
      sKeys.put("layout/fragment_settings_0", com.teldelor.demo.R.layout.fragment_settings);
      sKeys.put("layout/fragment_sliding_0", com.teldelor.demo.R.layout.fragment_sliding);
      sKeys.put("layout/fragment_sns_meetings_0", com.teldelor.demo.R.layout.fragment_sns_meetings);
      sKeys.put("layout/fragment_social_0", com.teldelor.demo.R.layout.fragment_social);
      sKeys.put("layout/fragment_stand_info_0", com.teldelor.demo.R.layout.fragment_stand_info);
      // Landscape entry for fragment_sync_calendar_no_success, put first, in the same order case
      // 173 tests them.
      sKeys.put("layout-land/fragment_sync_calendar_no_success_0", com.teldelor.demo.R.layout.fragment_sync_calendar_no_success);
      sKeys.put("layout/fragment_sync_calendar_no_success_0", com.teldelor.demo.R.layout.fragment_sync_calendar_no_success);
      sKeys.put("layout/fragment_sync_calendar_result_0", com.teldelor.demo.R.layout.fragment_sync_calendar_result);
      sKeys.put("layout/fragment_sync_calendar_success_0", com.teldelor.demo.R.layout.fragment_sync_calendar_success);
      sKeys.put("layout-land/fragment_sync_calendar_success_0", com.teldelor.demo.R.layout.fragment_sync_calendar_success);
      sKeys.put("layout/fragment_tinder_swipe_0", com.teldelor.demo.R.layout.fragment_tinder_swipe);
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
      // The key spelling here must match case 213 in internalGetViewDataBinding4 character for
      // character; getLayoutId and getDataBinder each use their own copy of the string.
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
      // The only landscape entry among the layouts numbered 201 to 250.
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
      // The only landscape entry among the layouts numbered 251 to 300.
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
      // Spelled exactly like the tag in case 278, so getLayoutId and getDataBinder agree on this
      // layout.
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
      // Landscape entry for session_item_list, paired with the plain tag just before it.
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
      // Last landscape entry, the twentieth, which brings the map to 349 plain plus 20 landscape
      // tags.
      sKeys.put("layout-land/three_icons_0", com.teldelor.demo.R.layout.three_icons);
      sKeys.put("layout/three_icons_0", com.teldelor.demo.R.layout.three_icons);
      // Final entry; after it sKeys holds 369 mappings, and no code shown writes to it again.
      sKeys.put("layout/video_exo_fragment_0", com.teldelor.demo.R.layout.video_exo_fragment);
    }
  }

  /** Maps binding variable ids to their variable names. */
  private static class InnerBrLookup {
    /**
     * Capacity 33 covers keys 0 to 32, all put below; convertBrIdToString is the only reader
     * shown.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(33);

    static {
      // Key 0 maps to "_all"; each other key maps to one binding variable name.
      sKeys.put(0, "_all");
      // After "_all" the names are in case-sensitive alphabetical order, matching ascending keys;
      // an id with no entry here makes convertBrIdToString return null.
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
      sKeys.put(11, "onChatTitle");
      sKeys.put(12, "onEditorActionSend");
      sKeys.put(13, "onEditorGoLogin");
      sKeys.put(14, "onPerson");
      sKeys.put(15, "order");
      sKeys.put(16, "orderAscending");
      sKeys.put(17, "orderName");
      sKeys.put(18, "othertext");
      // Six keys, 19 to 24, hold names that differ only in the last digit, passWord0 to passWord5.
      // A capital W sorts before a lower-case w, which places them ahead of passwordFirst at 25.
      sKeys.put(19, "passWord0");
      sKeys.put(20, "passWord1");
      sKeys.put(21, "passWord2");
      sKeys.put(22, "passWord3");
      sKeys.put(23, "passWord4");
      sKeys.put(24, "passWord5");
      // Keys 25 and 26 hold passwordFirst and passwordSecond, distinct names from the six passWord
      // entries, so each id resolves to exactly one string.
      sKeys.put(25, "passwordFirst");
      sKeys.put(26, "passwordSecond");
      sKeys.put(27, "sortItem");
      sKeys.put(28, "subject");
      sKeys.put(29, "userLogin");
      sKeys.put(30, "userPassword");
      // convertBrIdToString(31) returns "viewModel", and 32 returns "viewModelProfile".
      sKeys.put(31, "viewModel");
      // Last key, 32; convertBrIdToString(33) finds nothing and returns null.
      sKeys.put(32, "viewModelProfile");
    }
  }
}
