/*
 * Resolves the landscape calendar-selection layout into the same base fields as the portrait
 * binding, with identical slot numbers, so either works through the base type. mapBindings fills
 * six slots from the static tables. The constructor casts them, registers the included loader as
 * observed field 0 and forces a rebind. One long of dirty bits, together with the loader's state,
 * drives hasPendingBindings and is reset by executeBindings.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Binds fragment_select_calendar (landscape): 1 included binding forwarded on each rebind.
 */
public class FragmentSelectCalendarBindingLandImpl extends FragmentSelectCalendarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included loader_calendar, and slots 2 to 5 the views
        // mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"loader_calendar"},
            new int[] {1},
            new int[] {R.layout.loader_calendar});
        // These ids and slot numbers match the portrait binding, so the casts below hold for both.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.select_calendar_title, 3);
        sViewsWithIds.put(R.id.calendar_list, 4);
        sViewsWithIds.put(R.id.select_calendar_synchronize, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSelectCalendarBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 matches the include table, and the returned array is indexed by the slots
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectCalendarBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class field order governs the arguments. For example, selectCalendarSynchronize
        // reads bindings[5], where select_calendar_synchronize was mapped. One observed field is
        // reserved, for the loader.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.teldelor.demo.databinding.LoaderCalendarBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            );
        // Makes the loader observed field 0, the only id onFieldChange handles.
        setContainedBinding(this.loader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags from all ones to the full-rebind bit and schedules binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears a pending loader bit because the full pass includes it. The
                // include is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards the read of the bits; the loader is consulted only if they are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares this binding's lifecycle owner.
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loader; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoader((com.teldelor.demo.databinding.LoaderCalendarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(com.teldelor.demo.databinding.LoaderCalendarBinding loader, int fieldId) {
        // fieldId 0 ORs in 0x1, making 0x2 into 0x3, and returning true makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset happens before the loader runs, so later notifications set bits again.
            mDirtyFlags = 0;
        }
        // The include gets no values from here; its pending bindings simply execute now.
        executeBindingsOn(loader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loader
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
