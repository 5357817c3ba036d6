package com.teldelor.demo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Lookup from a layout id plus the tag on an inflated root view to the matching binding class.
 * Each id stands for one layout name. The tag records which resource folder produced the view, so
 * one id can lead to more than one class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an internal layout id (101 to 150) and the view's tag to the matching binding.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Ids with no case here reach the final return null rather than an exception. A caller can
    // therefore tell "id not handled by this method" (null) from "id handled but the view does not
    // fit" (IllegalArgumentException). Java rejects duplicate case labels at compile time, so each
    // id selects exactly one block.
    switch(localizedLayoutId) {
      case 101: {
        // Tags have the form folder, slash, layout name, then "_0". The comparison calls equals on
        // the string constant, so a null or non-String tag fails the test and falls through to the
        // throw without a NullPointerException. If a layout file is renamed or moved to another
        // folder, this literal must change with it, or every inflation of that layout throws
        // below.
        if ("layout/exhibitor_item_raw_0".equals(tag)) {
          // The component and view are handed to the constructor unchanged. This method inflates
          // nothing; it only wraps a view that already exists.
          return new ExhibitorItemRawBindingImpl(bindingComponent, view);
        }
        // The id is known, but the tag names none of its variants. Throwing instead of returning
        // null means no binding class is ever built over a view tree from a different layout. The
        // received tag is included in the message so the mismatch can be traced.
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
        // The landscape folder yields a different class for the same id 106, chosen only by which
        // folder the view was inflated from. The two tags differ, so the order of the checks does
        // not change the result. Any further qualifier folder for this layout needs its own check
        // before the throw, or views from that folder throw.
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
        // Same portrait and landscape split as id 106: one id, two classes, chosen by the folder
        // in the tag.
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
        // Portrait and landscape variants of one layout share id 120. Only the folder part of the
        // tag selects the class.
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
        // Portrait and landscape variants share id 129. The tag alone decides which of the two
        // classes wraps the view.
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
        // Matching is exact, not by prefix. A "fragment_filterable_0" tag fails here, and a
        // "fragment_filterable_new_0" tag fails in case 133, so these two similarly named layouts
        // never resolve to each other's class.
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
        // Portrait and landscape variants of the login layout share id 143. The two tags lead to
        // separate classes.
        if ("layout-land/fragment_launch_login_0".equals(tag)) {
          return new FragmentLaunchLoginBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_launch_login is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_launch_login_otp_0".equals(tag)) {
          return new FragmentLaunchLoginOtpBindingImpl(bindingComponent, view);
        }
        // Portrait and landscape variants share id 144, split by the folder in the tag as in case
        // 143.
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
      case 150: {
        if ("layout/fragment_maps_navigation_0".equals(tag)) {
          return new FragmentMapsNavigationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maps_navigation is invalid. Received: " + tag);
      }
    }
    // Every case above either returns a binding or throws, so none falls through to this line. It
    // is reached only for ids with no case.
    return null;
  }

}
