/*
 * Exposes the two views of schedule_container, a button and the group that holds it, and provides
 * inflate and bind factories for that layout. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding with R.layout.schedule_container. Unlike the other bindings here, the bind
 * methods are annotated @NonNull.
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

/**
 * Subclassed by ScheduleContainerBindingImpl, which finds the views and passes them to the
 * constructor below.
 */
public abstract class ScheduleContainerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton scheduleButton;
    @NonNull
    public final com.teldelor.demo.ui.widget.StarProgressGroup scheduleButtonGroup;

    /**
     * Assigns the two view references once; _localFieldCount goes to the base class, and the
     * subclass passes 0.
     */
    protected ScheduleContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton scheduleButton
        , com.teldelor.demo.ui.widget.StarProgressGroup scheduleButtonGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scheduleButton = scheduleButton;
        this.scheduleButtonGroup = scheduleButtonGroup;
    }

    /**
     * root supplies layout params; attachToRoot decides whether the result is also added to it
     * immediately.
     */
    @NonNull
    public static ScheduleContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with no parent, so the overload below passes a null root and attachToRoot false.
     */
    @NonNull
    public static ScheduleContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from schedule_container; the cast in the overload below
     * assumes that layout.
     */
    @NonNull
    public static ScheduleContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScheduleContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScheduleContainerBinding>inflateInternal(inflater, R.layout.schedule_container, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ScheduleContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ScheduleContainerBinding>inflateInternal(inflater, R.layout.schedule_container, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ScheduleContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScheduleContainerBinding)bind(component, view, R.layout.schedule_container);
    }
}
