/*
 * Reports how far content must lift to clear the on-screen keyboard, and whether the window itself
 * shrank. attach registers for both layout passes and inset changes, and both feed dispatch, which
 * computes the values and calls onChange only when the pair differs from the last one. detach must
 * be called to drop both registrations.
 */
package com.zego.meeting.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.max

class KeyboardAvoid(
    private val target: View,
    private val onChange: (bottomInset: Int, hostShrank: Boolean) -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener, OnApplyWindowInsetsListener {

    /**
     * Tallest root height seen so far, used as the unshrunk reference.
     */
    private var maxWindowHeight = 0
    private var lastKey: Pair<Int, Boolean>? = null

    private fun dispatch() {
        val decor = target.rootView
        maxWindowHeight = max(maxWindowHeight, decor.height)
        // Example: density 3 gives a 300 px threshold; a tallest height of 2400 now at 1500
        // differs by 900, so shrank is true.
        val shrank = maxWindowHeight - decor.height >
                SHRINK_THRESHOLD_DP * decor.resources.displayMetrics.density
        val bottomKey = bottomInset(decor)
        val key = bottomKey to shrank
        // Repeated layout passes with unchanged values do not call onChange again.
        if (key == lastKey) return
        lastKey = key
        onChange(bottomKey, shrank)
    }

    fun attach() {
        target.viewTreeObserver.addOnGlobalLayoutListener(this)
        ViewCompat.setOnApplyWindowInsetsListener(target, this)
    }

    fun detach() {
        target.viewTreeObserver.removeOnGlobalLayoutListener(this)
        ViewCompat.setOnApplyWindowInsetsListener(target, null)
    }

    override fun onGlobalLayout() = dispatch()

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        dispatch()
        // Insets are returned unconsumed so other views still receive them.
        return insets
    }

    // Keyboard height covering the target, less the space already below the target.
    private fun bottomInset(decor: View): Int {
        val visible = Rect().also(decor::getWindowVisibleDisplayFrame)
        // An empty visible frame gives no usable measurement, so no inset is reported.
        if (visible.isEmpty) return 0

        val decorBottomOnScreen = bottomOnScreen(decor)
        val insets = ViewCompat.getRootWindowInsets(decor)
        val navBarHeight =
            insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        // The hidden part only counts as keyboard when it is clearly taller than the navigation bar.
        val imeOverlap =
            if (decorBottomOnScreen - visible.bottom > navBarHeight + SLACK_DP * decor.resources.displayMetrics.density)
                decorBottomOnScreen - visible.bottom else 0
        val imeInset =
            insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0

        // Example: root bottom 2400, visible bottom 1500, nav bar 120 and density 3 give overlap
        // 900 since 900 exceeds 192; with the target ending at 2200, 200 px already lie below it,
        // leaving 700.
        val hostReserved = imeOverlap.coerceAtLeast(imeInset) - (decorBottomOnScreen - bottomOnScreen(target))
        return hostReserved.coerceAtLeast(0)
    }

    /**
     * Screen y of the view's top edge plus its height.
     */
    private fun bottomOnScreen(v: View): Int =
        IntArray(2).also(v::getLocationOnScreen)[1] + v.height

    private companion object {
        const val SHRINK_THRESHOLD_DP = 100
        const val SLACK_DP = 24
    }
}
