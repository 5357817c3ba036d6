package com.teldelor.demo.ui

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The activity's content, made from [layout] and bound on first use. */
fun <T : ViewDataBinding> AppCompatActivity.activityBinding(@LayoutRes layout: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.setContentView<T>(this, layout) }
