package com.teldelor.demo.models.livedata

import androidx.lifecycle.ViewModel

/** Base of the view models whose screens bind them (the lead edit and preview). */
open class ObservableViewModel : ViewModel()
