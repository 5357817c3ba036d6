package com.teldelor.demo;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
  * Maps a layout resource id plus the root view's tag to the matching binding class. It does this
  * by way of a compact local id, so dispatch can use dense switch blocks of 50.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {
     /**
      * Initial capacity 349 equals the highest local id dispatched (349), so the table can hold
      * one entry per known layout.
      */
     private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(349);

     @Override
     public List<DataBinderMapper> collectDependencies() {
         // Capacity 1 matches the single dependency added below.
         ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
         // Listing the base adapters mapper as a dependency lets the data binding library resolve
         // that library's layouts and BR ids through it, alongside this mapper.
         result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
         return result;
     }

     /**
      * Handles local ids 301 to 349, the block with index 6. Each case accepts only exact tag
      * strings of the form "layout/<name>_0" or "layout-land/<name>_0". Any other tag for that id
      * throws IllegalArgumentException naming the layout and the tag received. This way a view is
      * never bound with a class built for a different layout. The caller has already rejected a
      * null tag, and equals on a null argument would only return false anyway.
      */
     private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
             View view, int localizedLayoutId, Object tag) {
         switch(localizedLayoutId) {
                 case 301: {
                     if ("layout/schedule_blocked_time_list_item_0".equals(tag)) {
                         return new ScheduleBlockedTimeListItemBindingImpl(component, view);
                     }
                     // The message names the layout and echoes the received tag, which shows which
                     // layout the view was really inflated from.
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
                     // Two tags share local id 326. The plain "layout/" tag builds
                     // SessionItemListBindingImpl and the "layout-land/" tag builds
                     // SessionItemListBindingLandImpl. The tags are compared exactly and never
                     // both match, so the order of the two checks has no effect.
                     if ("layout/session_item_list_0".equals(tag)) {
                         return new SessionItemListBindingImpl(component, view);
                     }
                     if ("layout-land/session_item_list_0".equals(tag)) {
                         return new SessionItemListBindingLandImpl(component, view);
                     }
                     // Thrown when the tag matches neither the default nor the landscape variant
                     // of session_item_list.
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
                     // As with case 326, the landscape and default variants of three_icons share
                     // one local id and are told apart only by the tag prefix. Checking
                     // "layout-land/" first is harmless because the match is exact.
                     if ("layout-land/three_icons_0".equals(tag)) {
                         return new ThreeIconsBindingLandImpl(component, view);
                     }
                     if ("layout/three_icons_0".equals(tag)) {
                         return new ThreeIconsBindingImpl(component, view);
                     }
                     // Thrown when the tag matches neither the landscape nor the default variant
                     // of three_icons.
                     throw new IllegalArgumentException("The tag for three_icons is invalid. Received: " + tag);
                 }
                 case 349: {
                     if ("layout/video_exo_fragment_0".equals(tag)) {
                         return new VideoExoFragmentBindingImpl(component, view);
                     }
                     throw new IllegalArgumentException("The tag for video_exo_fragment is invalid. Received: " + tag);
                 }
         }
         // Reached only for a local id in this block that has no case above; getDataBinder returns
         // this null unchanged.
         return null;
     }

     @Override
     public String convertBrIdToString(int localId) {
         // Translates a BR id to its name through the InnerBrLookup.sKeys table. The result is
         // whatever that table holds for localId.
         return InnerBrLookup.sKeys.get(localId);
     }

     @Override
     public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
         int layoutId) {
         // INTERNAL_LAYOUT_ID_LOOKUP maps a layout resource id to a local id from 1 to 349.
         // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not a layout of
         // this mapper". The check below turns that case into a null return instead of
         // dispatching.
         int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
         if(localizedLayoutId > 0) {
             // The tag decides which binding class is built, so it must be present. A null tag
             // fails here with RuntimeException before any helper runs. That happens only for
             // layouts found in the lookup table; unknown layout ids return null without reading
             // the tag.
             final Object tag = view.getTag();
             if(tag == null) {
                 throw new RuntimeException("view must have a tag");
             }
             // each helper method handles a block of 50 layout ids
             switch((localizedLayoutId-1)/50) {
                 // Worked numbers for the block index (localizedLayoutId-1)/50: local id 1 or 50
                 // goes to block 0, 300 gives 299/50 = 5 (helper 5), 301 gives 300/50 = 6 (helper
                 // 6), 349 also gives 6. Subtracting 1 keeps each multiple of 50 in the block it
                 // closes. A local id of 351 or more would give 7 or higher, which has no case
                 // here, so it falls through to the null return below. A new layout past 350 needs
                 // both a new case here and a new helper.
                 case 0: {
                     return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
                 }
                 case 1: {
                     return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
                 }
                 case 2: {
                     return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
                 }
                 case 3: {
                     return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
                 }
                 case 4: {
                     return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
                 }
                 case 5: {
                     return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
                 }
                 case 6: {
                     // Helper 6 covers local ids 301 to 350. Keeping each helper to one block of
                     // 50 cases keeps each method far smaller than one switch over all layouts
                     // would be; the JVM caps a method's bytecode at 64 KB.
                     return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
                 }
             }
         }
         // Null for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, and for a local id whose
         // block index has no case above.
         return null;
     }

     @Override
     public int getLayoutId(String tag) {
         // A null tag maps to 0, the same value as an unknown tag, so callers test a single "no
         // layout" value.
         if (tag == null) {
             return 0;
         }
         Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
         // Checking for null before returning avoids auto-unboxing a null Integer, which would
         // throw NullPointerException. Tags not in the table give 0.
         return tmpVal == null ? 0 : tmpVal;
     }

     @Override
     public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
         int layoutId) {
         // A null or empty array returns null at once, before the lookup table is consulted and
         // before any tag is read.
         if(views == null || views.length == 0) {
             return null;
         }
         int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
         if(localizedLayoutId > 0) {
             // Only the first view's tag is checked; the other views in the array are not
             // inspected here. As with the single-view overload, the check applies only to layouts
             // found in the lookup table.
             if(views[0].getTag() == null) {
                 throw new RuntimeException("view must have a tag");
             }
         }
         return null;
     }

     /**
      * Reverse table for getLayoutId: keys are tag strings such as "layout/schedule_view_0" and
      * values are layout ids. It sits in a nested class, so the map is created only when
      * getLayoutId first reads it.
      */
     private static class InnerLayoutIdLookup {
         /**
          * 369 is only the initial capacity; the HashMap grows past it if more tags are added.
          */
         static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(369);
     }
 }
