package com.teldelor.demo.floorplan

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.models.config.PelveVikConfig
import com.teldelor.demo.tools.utils.floorplan.PelveVikManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The floor plan (its map is not part of this build): shows the stand it is handed, and runs the
 * indoor positioning with the event's credentials while it is shown: the SDK's start state and
 * the last position.
 */
class FloorplanActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val status = TextView(this)
        val position = TextView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(this@FloorplanActivity).apply {
                text = listOfNotNull(intent.getStringExtra(EXTRA_HALL), intent.getStringExtra(EXTRA_SECTOR)).joinToString(" / ")
            })
            addView(status)
            addView(position)
        })
        val manager = PelveVikManager.getInstance(application)
        lifecycle.addObserver(manager)
        // GPS only: the Bluetooth (IPS) module needs the native position engine, which is not there
        @Suppress("DEPRECATION")
        manager.updateConfig(intent.getSerializableExtra(EXTRA_POSITIONING) as PelveVikConfig?, enableLocation = true, enableBluetooth = false)
        manager.pelveVikInitStatus.onEach { status.text = it.name }.launchIn(lifecycleScope)
        manager.position.onEach { position.text = it?.let { "${it.latitude}, ${it.longitude}" } ?: "" }.launchIn(lifecycleScope)
    }

    companion object {
        const val EXTRA_HALL = "hall"
        const val EXTRA_SECTOR = "sector"
        const val EXTRA_POSITIONING = "positioning"
    }
}
