/*
 * Exposes the four views of the action_buttons layout as typed fields and offers inflate and bind
 * entry points. Every overload ends in ViewDataBinding with R.layout.action_buttons, and
 * DataBindingUtil uses that layout id to decide which concrete binding class to build. The
 * constructor only stores views that a subclass has already found in the hierarchy.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonMeet;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonMessage;
    @NonNull
    public final android.widget.LinearLayout buttons;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveButton;

    /**
     * _localFieldCount is how many observed members the subclass watches; ActionButtonsBindingImpl
     * and ActionButtonsBindingLandImpl pass 0, as nothing in the layout is observed.
     */
    protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonMeet
        , com.google.android.material.button.MaterialButton buttonMessage
        , android.widget.LinearLayout buttons
        , com.google.android.material.button.MaterialButton saveButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonMeet = buttonMeet;
        this.buttonMessage = buttonMessage;
        this.buttons = buttons;
        this.saveButton = saveButton;
    }

    @NonNull
    public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself; the default component may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root's layout_ attributes are not resolved until
        // the view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionButtonsBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActionButtonsBinding>inflateInternal(inflater, R.layout.action_buttons, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActionButtonsBinding>inflateInternal(inflater, R.layout.action_buttons, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActionButtonsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells DataBindingUtil which binding class to build for the view; the cast
        // holds because that class extends this one.
        return (ActionButtonsBinding)bind(component, view, R.layout.action_buttons);
    }
}
