package com.teldelor.demo.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.teldelor.demo.BR
import com.teldelor.demo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DataBindingMapperTest {
    private val app = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))

    @Test
    fun portraitLayoutsGiveTheMappersBindings() {
        val util = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_my_profile, null, false)
        assertTrue(util is FragmentMyProfileBindingImpl)
        assertTrue(PdfPreviewDialogLayoutBinding.inflate(inflater) is PdfPreviewDialogLayoutBindingImpl)
        // bind() reads the root's tag back to its layout through getLayoutId
        val session = DataBindingUtil.bind<ViewDataBinding>(inflater.inflate(R.layout.schedule_session_list_item, null))
        assertTrue(session is ScheduleSessionListItemBindingImpl)
        assertTrue((session as ScheduleSessionListItemBinding).scheduleGroup is ScheduleContainerBindingImpl)
        assertTrue(FragmentPagedHeaderBinding.bind(inflater.inflate(R.layout.fragment_paged_header, null)) is FragmentPagedHeaderBindingImpl)
        assertEquals("handler", DataBindingUtil.convertBrIdToString(BR.handler))
        assertEquals("viewModelProfile", DataBindingUtil.convertBrIdToString(BR.viewModelProfile))
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeLayoutsGiveTheLandBindings() {
        assertTrue(PdfPreviewDialogLayoutBinding.inflate(inflater) is PdfPreviewDialogLayoutBindingLandImpl)
        val view = inflater.inflate(R.layout.action_buttons, null)
        assertTrue(DataBindingUtil.bind<ViewDataBinding>(view) is ActionButtonsBindingLandImpl)
    }

    @Test
    fun anUntaggedViewIsRefused() {
        val e = runCatching { FragmentPagedHeaderBinding.bind(View(app)) }.exceptionOrNull()
        assertEquals("view must have a tag", e?.message)
    }
}
