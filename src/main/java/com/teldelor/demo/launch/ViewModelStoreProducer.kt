/*
 * Supplies the activity's own view model store, read again on each call.
 */
package com.teldelor.demo.launch

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity):
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
