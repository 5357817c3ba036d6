/*
 * Uses the same ids, slots, dirty bits and binding logic as
 * FragmentSyncCalendarSuccessBindingImpl, so both classes fill the shared parent fields the same
 * way. Setting calendar_name or isGoogle stores the value, raises bit 0x1 or 0x2 and schedules a
 * rebind. executeBindings then takes and clears the bits and refreshes the description, the
 * calendar button label, or both. A freshly built binding holds 0x4, so its first rebind sets both
 * views.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Binds fragment_sync_calendar_success (landscape): variables calendar_name (the description) and isGoogle (the label of the calendar button).
 */
public class FragmentSyncCalendarSuccessBindingLandImpl extends FragmentSyncCalendarSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_success_title, 1);
        sViewsWithIds.put(R.id.no_success_description, 2);
        sViewsWithIds.put(R.id.go_to_calendar_btn, 3);
        sViewsWithIds.put(R.id.back_to_schedule_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSyncCalendarSuccessBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 5: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSyncCalendarSuccessBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It narrows the flags
        // to the full-rebind bit 0x4 before scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until a rebind clears the flags, and again after any setter or
        // invalidateAll call.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 1 and 6 return false without changing state, and the casts throw
        // ClassCastException for a value of the wrong type.
        boolean variableSet = true;
        // 1 = BR.calendar_name, 6 = BR.isGoogle
        if (1 == variableId) {
            setCalendarName((String) variable);
        }
        else if (6 == variableId) {
            setIsGoogle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCalendarName(@Nullable String CalendarName) {
        this.mCalendarName = CalendarName;
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it on the
        // rebind; ORing keeps any bits already pending.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear about id 1 right away, but the description text changes only on
        // the rebind requested next.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Follows the same pattern as setCalendarName, using bit 0x2 and id 6.
     */
    public void setIsGoogle(@Nullable Boolean IsGoogle) {
        this.mIsGoogle = IsGoogle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String calendarName = mCalendarName;
        Boolean isGoogle = mIsGoogle;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsGoogle = false;
        String isGoogleGoToCalendarBtnAndroidStringSyncCalendarOpenGoogleGoToCalendarBtnAndroidStringSyncCalendarOpenOutlook = null;

        // Example: after invalidateAll the flags are 0x4, so 0x4 & 0x6 is nonzero. With isGoogle
        // still null, safeUnbox gives false, so the label is sync_calendar_open_outlook.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isGoogle)
                androidxDatabindingViewDataBindingSafeUnboxIsGoogle = androidx.databinding.ViewDataBinding.safeUnbox(isGoogle);
                // read isGoogle ? @string/sync_calendar_open_google : @string/sync_calendar_open_outlook
                isGoogleGoToCalendarBtnAndroidStringSyncCalendarOpenGoogleGoToCalendarBtnAndroidStringSyncCalendarOpenOutlook = ((androidxDatabindingViewDataBindingSafeUnboxIsGoogle) ? (goToCalendarBtn.getResources().getString(R.string.sync_calendar_open_google)) : (goToCalendarBtn.getResources().getString(R.string.sync_calendar_open_outlook)));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goToCalendarBtn, isGoogleGoToCalendarBtnAndroidStringSyncCalendarOpenGoogleGoToCalendarBtnAndroidStringSyncCalendarOpenOutlook);
        }
        // 0x5 selects calendar_name or full rebind. With flags 0x2 from setIsGoogle alone, 0x2 &
        // 0x5 is zero, so the description keeps its current text.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noSuccessDescription, calendarName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendar_name
        flag 1 (0x2L): isGoogle
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
