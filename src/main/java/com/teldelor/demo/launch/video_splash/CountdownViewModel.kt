package com.teldelor.demo.launch.video_splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo

/** The splash's countdown: [finish] tells once that it has run out. */
class CountdownViewModel : ViewModel() {
    private val _finish = MutableLiveData<SingleEventInfo<Unit>?>(null)
    val finish: LiveData<SingleEventInfo<Unit>?> = _finish
}
