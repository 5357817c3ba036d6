package com.teldelor.demo.profile.core

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible

import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseActivity
import com.teldelor.demo.databinding.ProfileCoreFragmentBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.getTopIn

import kotlinx.parcelize.Parcelize

abstract class CoreProfileFragment : BaseColorableFragment(R.layout.profile_core_fragment) {
    sealed class LogoParams: Parcelable {
        @Parcelize
        data class HeightFixed(val value: Int): LogoParams()
        @Parcelize
        data class Ratio(val value: String): LogoParams()
    }

    companion object {
        private const val TAG = "CoreProfileFragment"

        private const val STATE_LOGO_PARAMS = "$TAG.logo.params"

        private const val OBJECT_ANIMATOR_PROPERTY_NAME = "scrollY"
    }

    lateinit var binding: ProfileCoreFragmentBinding
        protected set

    protected val defaultLogoParams = 126.dpToPx
    protected open var logoParams: LogoParams? = defaultLogoParams
        .let { LogoParams.HeightFixed(it) as LogoParams }

    protected var anchorTitleView: View? = null
        set(value) {
            if (value != null) {
                // Re-reads the anchor's top within the scroll view and its height after every
                // layout pass, then reapplies the scroll-driven alpha.
                anchorTreeLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                    val localLocation = value.getTopIn(binding.scrollView)
                    topAnchorView = localLocation
                    heightAnchorView = value.height.toFloat()
                    scrollAnchorActions(binding.scrollView.scrollY)
                }
                value.viewTreeObserver.addOnGlobalLayoutListener(anchorTreeLayoutListener)
            } else {
                // Reads the previous view from the field, so this must run before the assignment
                // below.
                field?.viewTreeObserver?.removeOnGlobalLayoutListener(anchorTreeLayoutListener)
                anchorTreeLayoutListener = null
            }
            field = value
        }
    private var topAnchorView: Int = 0
    /**
     * A height of 1 keeps the division finite until the first layout pass supplies the real
     * height.
     */
    private var heightAnchorView: Float = 1.0f
    private var anchorTreeLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    protected var anchorStarButton: View? = null
        set(value) {
            if (value != null) {
                anchorStarButtonTreeLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                    val localLocation = value.getTopIn(binding.scrollView)
                    topAnchorStarButton = localLocation
                    heightAnchorStarButton = value.height.toFloat()
                    scrollAnchorActions(binding.scrollView.scrollY)
                }
                value.viewTreeObserver.addOnGlobalLayoutListener(anchorStarButtonTreeLayoutListener)
            } else {
                field?.viewTreeObserver?.removeOnGlobalLayoutListener(anchorStarButtonTreeLayoutListener)
                anchorStarButtonTreeLayoutListener = null
            }
            field = value
        }
    private var topAnchorStarButton: Int = 0
    private var heightAnchorStarButton: Float = 1.0f
    private var anchorStarButtonTreeLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting the anchors to null detaches their global layout listeners, which capture the
        // views and the binding.
        anchorTitleView = null
        anchorStarButton = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null value is stored too, and on restore it hides the header views.
        outState.putParcelable(STATE_LOGO_PARAMS, logoParams)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ProfileCoreFragmentBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // A restored value replaces whatever the subclass initialised.
        savedInstanceState?.let {
            logoParams = when {
                // API 33 has a typed getParcelable; older versions use the untyped call with a
                // safe cast.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getParcelable(STATE_LOGO_PARAMS, LogoParams::class.java)
                else -> it.getParcelable(STATE_LOGO_PARAMS) as? LogoParams
            }
        }
        // Needs the binding assigned above.
        updateLayoutParams(logoParams)
        initContentView(savedInstanceState)?.let {
            binding.contentContainer.addView(it)
        }
        // The bottom container only appears when the subclass supplies a view, and scrollActions
        // then sets its state before any scroll event.
        initBottomContainerView()?.let {
            binding.bottomContainer.addView(it)
            binding.bottomContainer.isVisible = true
            scrollActions(binding.scrollView.scrollY)
        }
        binding.scrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                scrollAnchorActions(scrollY)
                scrollActions(scrollY)
            }
        )
        // Applies the anchor alpha for the current scroll position without waiting for the user to
        // scroll.
        scrollAnchorActions(binding.scrollView.scrollY)
    }

    override fun updateColors(colorsConfig: ColorsConfig) {
        super.updateColors(colorsConfig)
        val bg = ColorUtils.setAlphaComponent(colorsConfig.brand2, 52)
        binding.topBackgroundGroup.backgroundTintList = ColorStateList.valueOf(bg)
    }

    private fun scrollAnchorActions(scrollTop: Int) {
        anchorTitleView?.let {
            // Fraction of the anchor scrolled past, clamped to 0..1: top 200, height 50, scrollY
            // 225 gives 25 / 50 = 0.5. Above the top it is 0, and past top + height it is 1.
            val alpha = ((scrollTop - topAnchorView).coerceAtLeast(0) / heightAnchorView).coerceAtMost(1.0f)
            scrollTitleAnchorAction(alpha)
        }
        anchorStarButton?.let {
            val alpha = ((scrollTop - topAnchorStarButton).coerceAtLeast(0) / heightAnchorStarButton).coerceAtMost(1.0f)
            setAnchorStarButtonAlpha(alpha)
        }
    }

    protected open fun scrollTitleAnchorAction(alpha: Float) {
        (activity as? BaseActivity)?.toolbarBase?.setTitleTextColor(ColorUtils.setAlphaComponent(ColorManager.onBrand1, (alpha * 0xFF).toInt()))
    }

    protected abstract fun setAnchorStarButtonAlpha(alpha: Float)

    protected abstract fun scrollActions(scrollTop: Int)

    protected abstract fun initContentView(savedInstanceState: Bundle?): View?

    protected abstract fun initBottomContainerView(): View?

    protected open fun updateLayoutParams(params: LogoParams?) {
        // A null value hides both views. Both views always get the same sizing, so they keep
        // matching heights.
        when (params) {
            is LogoParams.HeightFixed -> {
                binding.topBackgroundGroup.apply {
                    isVisible = true
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = params.value
                        // clear the dimension ratio
                        dimensionRatio = null
                        // Reassigning the layout params makes the view apply the changed height.
                        layoutParams = this
                    }
                }
                binding.marginContainer.apply {
                    isVisible = true
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = params.value
                        dimensionRatio = null
                        layoutParams = this
                    }
                }
            }
            is LogoParams.Ratio -> {
                binding.topBackgroundGroup.apply {
                    isVisible = true
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        // dimension ratio
                        dimensionRatio = params.value
                        // Height 0 leaves the size to the constraints and the ratio instead of a
                        // fixed value.
                        height = 0
                        layoutParams = this
                    }
                }
                binding.marginContainer.apply {
                    isVisible = true
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        dimensionRatio = params.value
                        height = 0
                        layoutParams = this
                    }
                }
            }
            else -> {
                binding.topBackgroundGroup.isVisible = false
                binding.marginContainer.isVisible = false
            }
        }
    }

    protected fun scrollToViewAfterExpand(view: View) {
        // Posting waits for the pending layout, so the expanded view's position and the heights
        // below are measured.
        binding.scrollView.post {
            val rect = Rect()
            binding.scrollView.offsetDescendantRectToMyCoords(view, rect)
            val topSupplementSize = binding.topSupplement.height
            val bottomContainerSize = binding.bottomContainer.height
            // The target is the view's top in scroll content coordinates minus both overlays: top
            // 900, supplement 100, bottom 80 gives 720.
            val scrollY = rect.top - topSupplementSize - bottomContainerSize
            "scrollToViewAfterExpand#scrollY==$scrollY"
            // The animator sets the scroll view's scrollY property by name.
            ObjectAnimator.ofInt(binding.scrollView, OBJECT_ANIMATOR_PROPERTY_NAME, binding.scrollView.scrollY, scrollY).apply {
                duration = 800L
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
        }
    }

}
