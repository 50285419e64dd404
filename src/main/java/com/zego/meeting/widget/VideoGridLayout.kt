/*
 * Shows each video stream as a rounded cell in a grid, with a TextureView for rendering, an
 * initials mask shown while the camera is off, and a bottom bar with the name, camera and mic
 * icons and an expand button. The entries list fixes display order, and maps keyed by streamID
 * hold each cell's views so the state setters can reach them. addUser and removeUser change
 * entries and the maps, then refreshMoreView rebuilds the attached children, then updateLayout
 * places them. That order matters because placement works from the attached children, not from
 * entries. At most maxCount cells are attached; past that, a shared summary cell takes the last
 * slot.
 */
package com.zego.meeting.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zego.meeting.R

class VideoGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "VideoGridLayout"
        private val ON_STATE_TINT = android.graphics.Color.parseColor("#B3FFFFFF")
        private val OFF_STATE_TINT = android.graphics.Color.parseColor("#F53F3F")
        private const val MORE_TEXT_TAG = "more_text"
    }

    /**
     * Caps the attached children, summary cell included, so the grid never holds more than 8
     * views.
     */
    private val maxCount = 8
    /**
     * The order here is the grid order; index 0 is the local user whenever one was added to a
     * non-empty grid or arrived first.
     */
    private val entries = mutableListOf<VideoEntry>()
    /**
     * Every entry has a cell here, whether or not it is currently attached, so hidden users can
     * move into view without being rebuilt.
     */
    private val containers = mutableMapOf<String, FrameLayout>()
    private val textureViews = mutableMapOf<String, TextureView>()
    private val textureContainers = mutableMapOf<String, FrameLayout>()
    private val avatarMasks = mutableMapOf<String, View>()
    private val cameraIcons = mutableMapOf<String, ImageView>()
    private val micIcons = mutableMapOf<String, ImageView>()
    private val expandButtons = mutableMapOf<String, ImageView>()
    /**
     * Created lazily on the first overflow and reused after that; when overflow ends it is only
     * detached, not dropped.
     */
    private var moreView: FrameLayout? = null
    var onCellClickListener: ((streamID: String, userID: String, userName: String) -> Unit)? = null
    var onCellTapListener: (() -> Unit)? = null
    /**
     * Truncates toward zero, e.g. 8 at density 2.75 gives 22 px, not 22.0 rounded.
     */
    private val dp = { value: Int -> (value * resources.displayMetrics.density).toInt() }

    data class VideoEntry(
        val streamID: String,
        val userID: String,
        val userName: String,
        val isLocal: Boolean
    )

    /**
     * A streamID already present returns its existing view unchanged, so a later call with a
     * different name or isLocal is ignored.
     */
    fun addUser(streamID: String, userID: String, userName: String, isLocal: Boolean): TextureView {
        val tv = textureViews[streamID]
        if (tv != null) return tv

        val entry = VideoEntry(streamID, userID, userName, isLocal)
        /**
         * With entries [local A, remote C], adding remote B gives index 1, so B lands before C and
         * the newest remote sits right after the local user.
         */
        val insertIdx = calculateInsertIndex(isLocal)
        entries.add(insertIdx, entry)

        val cell = createCell(entry)
        containers[streamID] = cell

        // refreshMoreView attaches the cell when it falls within the visible slots.
        refreshMoreView()
        updateLayout()

        Log.i(TAG, "addUser: streamID=$streamID, userID=$userID, isLocal=$isLocal, insertIndex=$insertIdx, total=${entries.size}")
        /**
         * Non-null because createCell registered the view under this streamID.
         */
        return textureViews[streamID]!!
    }

    fun removeUser(streamID: String) {
        // An unknown streamID makes the whole call a no-op.
        val container = containers.remove(streamID) ?: return
        textureViews.remove(streamID)
        textureContainers.remove(streamID)
        avatarMasks.remove(streamID)
        cameraIcons.remove(streamID)
        micIcons.remove(streamID)
        expandButtons.remove(streamID)

        // Used only in the log line below.
        val removedIndex = entries.indexOfFirst { it.streamID == streamID }
        entries.removeAll { it.streamID == streamID }

        // A cell beyond the visible slots is not attached, so it is only removed when it has a
        // parent.
        if (container.parent != null) {
            removeView(container)
        }

        // Frees a slot, so the next hidden entry can move into view or the summary cell can
        // disappear.
        refreshMoreView()
        updateLayout()

        Log.i(TAG, "removeUser: streamID=$streamID, removedIndex=$removedIndex, remaining=${entries.size}")
    }

    fun getTextureView(streamID: String): TextureView? = textureViews[streamID]

    /**
     * Lists hidden entries too, in display order, and leaves out the streamID.
     */
    fun getUsers(): List<Triple<String, String, Boolean>> {
        return entries.map { Triple(it.userID, it.userName, it.isLocal) }
    }

    fun setMicState(streamID: String, isOn: Boolean) {
        // Both icons stay GONE until the first state call for their stream.
        val icon = micIcons[streamID] ?: return
        icon.setImageResource(if (isOn) R.drawable.ic_foreground_mic else R.drawable.ic_foreground_mic_off)
        icon.imageTintList = ColorStateList.valueOf(if (isOn) ON_STATE_TINT else OFF_STATE_TINT)
        icon.visibility = View.VISIBLE
    }

    fun setCameraState(streamID: String, isOn: Boolean) {
        val icon = cameraIcons[streamID] ?: return
        icon.setImageResource(
            if (isOn) R.drawable.ic_foreground_camera else R.drawable.ic_foreground_camera_off
        )
        icon.imageTintList = ColorStateList.valueOf(if (isOn) ON_STATE_TINT else OFF_STATE_TINT)
        icon.visibility = View.VISIBLE

        // The mask covers the video while the camera is off, so a stale last frame is not shown.
        avatarMasks[streamID]?.visibility = if (isOn) View.GONE else View.VISIBLE
    }

    /**
     * Listeners survive, but the summary cell is dropped, so the next overflow builds a new one.
     */
    fun clearAll() {
        textureViews.clear()
        containers.clear()
        textureContainers.clear()
        avatarMasks.clear()
        cameraIcons.clear()
        micIcons.clear()
        expandButtons.clear()
        entries.clear()
        moreView = null
        removeAllViews()
    }

    // Keeps the local user in the first cell
    private fun calculateInsertIndex(isLocal: Boolean): Int {
        return if (entries.isNotEmpty() && !isLocal && entries[0].isLocal) 1 else 0
    }

    /**
     * Portrait with 3 users gives 2 columns, and landscape with 5 gives 3; the 8-cell cap gives at
     * most 4 columns in landscape.
     */
    private fun calculateColumns(userCount: Int, isLandscape: Boolean): Int {
        return if (isLandscape) {
            when {
                userCount <= 4 -> 2
                userCount <= 6 -> 3
                else -> 4
            }
        } else {
            when {
                userCount <= 2 -> 1
                else -> 2
            }
        }
    }

    /**
     * Children stack in add order, so the bottom bar draws over the mask, and the mask draws over
     * the video.
     */
    private fun createCell(entry: VideoEntry): FrameLayout {
        val cell = FrameLayout(context).apply {
            background = createCellBackground()
            // The outline clip rounds the video content as well, which the rounded background
            // alone would not do.
            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, dp(8).toFloat())
                }
            }
            isClickable = true
            setOnClickListener {
                onCellTapListener?.invoke()
            }
        }

        val tv = TextureView(context).apply {
            // The tag lets a TextureView handed out by addUser be traced back to its stream.
            tag = entry.streamID
            // Mirrors only the local preview horizontally.
            if (entry.isLocal) scaleX = -1f
        }
        textureViews[entry.streamID] = tv

        val tvContainer = FrameLayout(context).apply {
            addView(tv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Kept per stream alongside the TextureView and removed together with it.
        textureContainers[entry.streamID] = tvContainer
        cell.addView(tvContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val maskContainer = FrameLayout(context).apply {
            background = createCellBackground()
        }
        val avatarLabel = TextView(context).apply {
            // An empty name shows "?".
            text = entry.userName.firstOrNull()?.toString() ?: "?"
            setTextColor(Color.WHITE)
            textSize = 26f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            gravity = Gravity.CENTER
            background = createAvatarBackground()
        }
        maskContainer.addView(avatarLabel, FrameLayout.LayoutParams(
            dp(64), dp(64), Gravity.CENTER
        ))
        avatarMasks[entry.streamID] = maskContainer
        cell.addView(maskContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The mask starts visible, so a cell shows the avatar until setCameraState reports the
        // camera on.
        maskContainer.visibility = View.VISIBLE

        val foreground = createForegroundView(entry)
        cell.addView(foreground, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        ))

        return cell
    }

    private fun createCellBackground(): Drawable {
        return GradientDrawable().apply {
            setColor(Color.parseColor("#1E2228"))
            cornerRadius = dp(8).toFloat()
        }
    }

    private fun createAvatarBackground(): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            colors = intArrayOf(
                Color.parseColor("#1594F4"),
                Color.parseColor("#0F7FD9")
            )
            orientation = GradientDrawable.Orientation.TL_BR
        }
    }

    private fun createForegroundView(entry: VideoEntry): LinearLayout {
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            background = ContextCompat.getDrawable(context, R.drawable.call_background_video_foreground)
            setPadding(dp(8), dp(9), dp(8), dp(9))
            minimumHeight = dp(32)
        }

        val nameText = TextView(context).apply {
            // The local user's name gets a fixed suffix marking it as the local user.
            text = if (entry.isLocal) "${entry.userName} (我)" else entry.userName
            setTextColor(Color.WHITE)
            textSize = 12f
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }

        val camIcon = ImageView(context).apply {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_foreground_camera))
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            // Hidden until setCameraState or setMicState sets a real state.
            visibility = View.GONE
        }

        val micIcon = ImageView(context).apply {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_foreground_mic))
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            visibility = View.GONE
        }

        cameraIcons[entry.streamID] = camIcon
        micIcons[entry.streamID] = micIcon

        // Width 0 with weight 1 gives the name whatever the icons leave, so long names ellipsize
        // instead of pushing the icons out.
        val nameParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        bar.addView(nameText, nameParams)

        val camParams = LinearLayout.LayoutParams(dp(14), dp(14))
        camParams.setMargins(dp(6), 0, 0, 0)
        bar.addView(camIcon, camParams)

        val micParams = LinearLayout.LayoutParams(dp(14), dp(14))
        micParams.setMargins(dp(6), 0, 0, 0)
        bar.addView(micIcon, micParams)

        val expandButton = ImageView(context).apply {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cell_expand))
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setPadding(dp(5), dp(5), dp(5), dp(5))
            imageTintList = ColorStateList.valueOf(Color.WHITE)
            alpha = 0.7f
            isClickable = true
            contentDescription = "全屏观看"
            // Reports this cell's own entry, captured when the cell was built, rather than looking
            // it up again.
            setOnClickListener {
                onCellClickListener?.invoke(entry.streamID, entry.userID, entry.userName)
            }
        }
        expandButtons[entry.streamID] = expandButton
        val expandParams = LinearLayout.LayoutParams(dp(24), dp(24))
        expandParams.setMargins(dp(4), 0, 0, 0)
        bar.addView(expandButton, expandParams)

        return bar
    }

    /**
     * The child order here (content block, then avatar row first and the tagged text after it) is
     * what updateMoreViewContent walks to fill the cell.
     */
    private fun createMoreView(): FrameLayout {
        val cell = FrameLayout(context).apply {
            background = createCellBackground()
            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, dp(8).toFloat())
                }
            }
        }

        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }

        val avatarRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }

        val a1 = createMoreAvatar()
        val a2 = createMoreAvatar()

        avatarRow.addView(a1)
        val a2Params = LinearLayout.LayoutParams(dp(60), dp(60))
        // The negative left margin overlaps the second avatar 14 dp onto the first.
        a2Params.setMargins(-dp(14), 0, 0, 0)
        avatarRow.addView(a2, a2Params)

        val moreText = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 12f
            gravity = Gravity.CENTER
            tag = MORE_TEXT_TAG
        }

        content.addView(avatarRow)
        val textParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        textParams.setMargins(0, dp(5), 0, 0)
        content.addView(moreText, textParams)

        cell.addView(content, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        return cell
    }

    private fun createMoreAvatar(): TextView {
        return TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 16f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            gravity = Gravity.CENTER
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                colors = intArrayOf(
                    Color.parseColor("#1594F4"),
                    Color.parseColor("#0F7FD9")
                )
                orientation = GradientDrawable.Orientation.TL_BR
                setStroke(dp(1) / 2, Color.parseColor("#0E1013"))
            }
            layoutParams = FrameLayout.LayoutParams(dp(60), dp(60))
        }
    }

    // Over capacity, the last visible slot shows a summary cell instead of a user
    private fun refreshMoreView() {
        // The attached cells are rebuilt from entries: all of them up to maxCount, otherwise the
        // first maxCount-1 and the summary cell standing for the rest.
        val overflow = entries.size > maxCount
        // Unlike addView alone, this always reorders children to match entries, so an insertion at
        // index 1 shifts every later cell.
        val shown = entries.take(if (overflow) maxCount - 1 else maxCount).mapNotNull { containers[it.streamID] }
        val wanted = if (overflow) shown + (moreView ?: createMoreView().also { moreView = it }) else shown
        // Compares by identity and order, so the views are only detached and re-added when the set
        // or order actually changed.
        if ((0 until childCount).map { getChildAt(it) } != wanted) {
            removeAllViews()
            wanted.forEach { addView(it) }
        }
        if (overflow) updateMoreViewContent()
    }

    /**
     * With 10 entries, slots 0 to 6 show users, and the summary stands for entries 7 to 9. The
     * avatars show entries[7] and entries[8], and the text reads "+3", that is 10 - 8 + 1.
     */
    private fun updateMoreViewContent() {
        val mv = moreView ?: return
        // Guards direct calls, since the index maxCount - 1 is only meaningful past the cap.
        if (entries.size <= maxCount) return

        val carried = entries[maxCount - 1]
        val recent = entries.getOrNull(maxCount) ?: carried

        // Any mismatch with createMoreView's structure makes the update silently stop.
        val block = mv.getChildAt(0) as? LinearLayout ?: return
        val avatarRow = block.getChildAt(0) as? LinearLayout ?: return

        val moreText = (0 until block.childCount).map { block.getChildAt(it) }
            .firstOrNull { it is TextView && it.tag == MORE_TEXT_TAG } as? TextView

        if (avatarRow.childCount >= 2) {
            val a1 = avatarRow.getChildAt(0) as? TextView
            val a2 = avatarRow.getChildAt(1) as? TextView
            a1?.text = carried.userName.firstOrNull()?.toString() ?: "?"
            a2?.text = recent.userName.firstOrNull()?.toString() ?: "?"
        }
        moreText?.text = "+" + (entries.size - maxCount + 1)
    }

    private fun updateLayout() {
        // Uses childCount rather than entries.size, so the summary cell counts as a slot and the
        // grid never sizes for more than 8.
        val count = childCount
        // An empty grid keeps its previous columns, padding and background.
        if (count == 0) return

        setBackgroundColor(Color.parseColor("#0E1013"))

        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val columns = calculateColumns(count, isLandscape)
        // Ceiling division: 7 children in 2 columns gives 4 rows.
        val rows = (count + columns - 1) / columns
        // The padding and the per-cell margins add up, giving 8 dp both between neighbouring cells
        // and at the outer edges.
        val cellSpacing = dp(4)
        val padding = cellSpacing
        val cellMargin = cellSpacing

        setPadding(padding, padding, padding, padding)

        // First parks every child at cell (0,0), so no child keeps a position outside the new
        // bounds while columnCount and rowCount change.
        for (index in 0 until count) {
            val child = getChildAt(index)
            child.layoutParams = LayoutParams().apply {
                width = 0
                height = 0
                // Size 0 with FILL and weight 1 makes every column and row take an equal share of
                // the space.
                columnSpec = spec(0, 1, FILL, 1f)
                rowSpec = spec(0, 1, FILL, 1f)
                setMargins(cellMargin, cellMargin, cellMargin, cellMargin)
            }
        }

        columnCount = columns
        rowCount = rows

        for (index in 0 until count) {
            val child = getChildAt(index)
            child.layoutParams = LayoutParams().apply {
                width = 0
                height = 0
                // Fills row by row, e.g. with 3 columns, index 4 goes to column 1, row 1.
                columnSpec = spec(index % columns, 1, FILL, 1f)
                rowSpec = spec(index / columns, 1, FILL, 1f)
                setMargins(cellMargin, cellMargin, cellMargin, cellMargin)
            }
        }

        requestLayout()
    }

}
