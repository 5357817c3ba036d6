/*
 * Wires a lead-edit layout to a PersonProfileEditContactHandler so that each of five star buttons
 * calls the handler's updateStar with its own position. The constructor collects the layout's
 * views into a 33-slot array and hands them to the superclass. It then creates one listener per
 * star, keyed 1 to 5, and forces a full rebind. executeBindings attaches those listeners, and
 * clicks come back through _internalCallbackOnClick, which reads the current handler at click
 * time. The dirty-flag word, read and written while synchronized on this, is the only state shared
 * between the setters and the binding pass.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.generated.callback.OnClickListener;
import com.teldelor.demo.profile.person.leadEdit.PersonProfileEditContactHandler;
import com.teldelor.demo.ui.views.CustomTextInputEditText;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public class PersonProfileEditLeadFragmentBindingImpl extends PersonProfileEditLeadFragmentBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id from the layout to the slot of the bindings array that the
        // private constructor reads; slots 0 to 5 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363630, 6);
        sViewsWithIds.put(2131363632, 7);
        sViewsWithIds.put(2131363631, 8);
        sViewsWithIds.put(2131363857, 9);
        sViewsWithIds.put(2131362118, 10);
        sViewsWithIds.put(2131362126, 11);
        sViewsWithIds.put(2131362120, 12);
        sViewsWithIds.put(2131362116, 13);
        sViewsWithIds.put(2131362192, 14);
        sViewsWithIds.put(2131362196, 15);
        sViewsWithIds.put(2131362197, 16);
        sViewsWithIds.put(2131362193, 17);
        sViewsWithIds.put(2131362194, 18);
        sViewsWithIds.put(2131362253, 19);
        sViewsWithIds.put(2131362256, 20);
        sViewsWithIds.put(2131362257, 21);
        sViewsWithIds.put(2131362258, 22);
        sViewsWithIds.put(2131362254, 23);
        sViewsWithIds.put(2131363324, 24);
        sViewsWithIds.put(2131363327, 25);
        sViewsWithIds.put(2131363325, 26);
        sViewsWithIds.put(2131362799, 27);
        sViewsWithIds.put(2131363491, 28);
        sViewsWithIds.put(2131363486, 29);
        sViewsWithIds.put(2131363485, 30);
        sViewsWithIds.put(2131363488, 31);
        sViewsWithIds.put(2131362866, 32);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public PersonProfileEditLeadFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the size of the bindings array, one slot for each index 0 to 32 used below; the
        // views are located once and then cast into typed superclass fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private PersonProfileEditLeadFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no local fields, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[13]
            , (LinearLayout) bindings[10]
            , (DefiniteTextView) bindings[12]
            , (DefiniteTextView) bindings[11]
            , (LinearLayout) bindings[14]
            , (MaterialButton) bindings[17]
            , (MaterialButton) bindings[18]
            , (DefiniteTextView) bindings[15]
            , (MaterialButtonToggleGroup) bindings[16]
            , (LinearLayout) bindings[19]
            , (MaterialButton) bindings[23]
            , (DefiniteTextView) bindings[20]
            , (MaterialButtonToggleGroup) bindings[21]
            , (MaterialButton) bindings[22]
            , (CustomTextInputEditText) bindings[27]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[32]
            , (ConstraintLayout) bindings[24]
            , (DefiniteTextView) bindings[26]
            , (DefiniteTextView) bindings[25]
            , (DefiniteTextView) bindings[30]
            , (DefiniteTextView) bindings[29]
            , (FrameLayout) bindings[31]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[6]
            , (DefiniteTextView) bindings[8]
            , (DefiniteTextView) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[5]
            );
        // Resets the tags of the views the binding drives directly; setRootTag then tags the root
        // so the binding can be found again from its view.
        this.leadEditContent.setTag(null);
        this.starIcon1.setTag(null);
        this.starIcon2.setTag(null);
        this.starIcon3.setTag(null);
        this.starIcon4.setTag(null);
        this.starIcon5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 5);
        // Each listener wraps this binding with a fixed source id, and a click on the view it is
        // attached to arrives in _internalCallbackOnClick with that id; for example, mCallback15
        // carries 3 and is attached to starIcon3.
        mCallback15 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 2);
        // Sets the full-rebind flag so the first binding pass attaches the click listeners; until
        // that pass runs, the stars have no listener from this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings acts only on the full-rebind
                // bit 0x2 and the handler bit needs no separate work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the handler, is accepted; for any other id nothing is stored and
        // false is returned.
        if (5 == variableId) {
            // Passing a value of another type for id 5 makes this cast throw ClassCastException.
            setHandler((com.teldelor.demo.profile.person.leadEdit.PersonProfileEditContactHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.teldelor.demo.profile.person.leadEdit.PersonProfileEditContactHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings ignores this bit because the listeners read mHandler when clicked,
            // so a new handler takes effect on the next tap without reattaching anything.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 5, the same id setVariable accepts, before a rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is nothing to react to, so every change reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind after invalidateAll; a setHandler call
        // alone (bit 0x1) leaves the existing listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.starIcon1.setOnClickListener(mCallback13);
            this.starIcon2.setOnClickListener(mCallback14);
            this.starIcon3.setOnClickListener(mCallback15);
            this.starIcon4.setOnClickListener(mCallback16);
            this.starIcon5.setOnClickListener(mCallback17);
        }
    }

    // each star button reports its own rating value to the handler
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read once into a local, so the null check and the call below use the same
        // reference even if setHandler runs at the same time.
        com.teldelor.demo.profile.person.leadEdit.PersonProfileEditContactHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        // While no handler is set, taps do nothing.
        if (handlerJavaLangObjectNull) {

            // The source id is also the star value passed on: tapping starIcon4, whose listener
            // mCallback16 carries 4, calls updateStar(4), and any id outside 1 to 5 makes no call.
            switch(sourceId) {
                case 1: {
                    handler.updateStar(1);
                    break;
                }
                case 2: {
                    handler.updateStar(2);
                    break;
                }
                case 3: {
                    handler.updateStar(3);
                    break;
                }
                case 4: {
                    handler.updateStar(4);
                    break;
                }
                case 5: {
                    handler.updateStar(5);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
