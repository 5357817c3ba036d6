/*
 * Supplies view model creation extras, falling back to the activity's defaults when no producer is
 * given or the producer returns null.
 */
package com.teldelor.demo.launch

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                              private val activity: ComponentActivity
):
    () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return extras ?: activity.defaultViewModelCreationExtras
    }
}
