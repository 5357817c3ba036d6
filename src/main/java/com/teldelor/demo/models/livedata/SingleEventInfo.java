package com.teldelor.demo.models.livedata;

import androidx.annotation.Nullable;

/** A value handed on once: the first {@link #getInfoOrNull()} takes it, later reads get null. */
public class SingleEventInfo<T> {

    private final T info;
    private boolean handled = false;

    public SingleEventInfo(T info) {
        this.info = info;
    }

    @Nullable
    public synchronized T getInfoOrNull() {
        if (handled) return null;
        handled = true;
        return info;
    }
}
