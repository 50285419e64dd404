/*
 * Gives the call screen typed references to its views so callers skip repeated lookups. inflate
 * builds activity_call and hands its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves each id in a fixed order and either returns a binding holding all 26
 * looked-up views or throws, naming the first id it could not find. The root itself must be a
 * ConstraintLayout.
 */
package com.zego.meeting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.zego.meeting.R
import com.zego.meeting.widget.VideoGridLayout

/**
 *  activity_call.xml 的 ViewBinding 类。
 */
class ActivityCallBinding private constructor(
  private val rootView: ConstraintLayout,
  val bottomBar: LinearLayout,
  val btnCamera: ImageButton,
  val btnChat: ImageButton,
  val btnDm: ImageButton,
  val btnExitFullscreen: ImageButton,
  val btnHangup: ImageButton,
  val btnMic: ImageButton,
  val btnMore: ImageButton,
  val btnPip: ImageButton,
  val btnScreenShare: ImageButton,
  val cameraColumn: LinearLayout,
  val chatColumn: LinearLayout,
  val clickArea: View,
  val fullscreenAvatarMask: FrameLayout,
  val fullscreenAvatarText: TextView,
  val fullscreenContainer: FrameLayout,
  val micColumn: LinearLayout,
  val roomIdText: TextView,
  val roomLockIcon: ImageView,
  val screenShareContainer: FrameLayout,
  val screenSharePill: LinearLayout,
  val screenSharePillText: TextView,
  val shareColumn: LinearLayout,
  val timeElapsed: TextView,
  val topBar: LinearLayout,
  val videoGrid: VideoGridLayout
) : ViewBinding {
  /**
   * Declared with the ConstraintLayout return type so callers can use the root's layout without
   * casting.
   */
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    /**
     * With no parent, LayoutInflater ignores the layout parameters on the XML root, so the
     * caller's container decides its size.
     */
    fun inflate(inflater: LayoutInflater): ActivityCallBinding = inflate(inflater, null, false)

    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
    ): ActivityCallBinding {
      // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
      // parent rather than the layout root, and bind would search the wrong view. The parent is
      // still passed so the root's layout parameters are built for it.
      val root = inflater.inflate(R.layout.activity_call, parent, false)
      if (attachToParent) {
        // Passing attachToParent true with a null parent throws NullPointerException here.
        parent!!.addView(root)
      }
      return bind(root)
    }

    /**
     * Accepts any already inflated view; the lookups cover rootView itself and all its
     * descendants.
     */
    fun bind(rootView: View): ActivityCallBinding {
      // Looks up every required view; the id of the first missing one is reported.
      var id: Int
      // return@missingId leaves only this lambda and falls through to the throw below; because run
      // is inline, the return at the end exits bind itself with the finished binding.
      run missingId@{
        // Only the first id is set before its lookup and reused as the argument; every later check
        // stores its id only once its lookup has returned null.
        id = R.id.bottom_bar
        val bottomBar: LinearLayout? = rootView.findViewById(id)
        if (bottomBar == null) {
          return@missingId
        }

        val btnCamera: ImageButton? = rootView.findViewById(R.id.btn_camera)
        if (btnCamera == null) {
          id = R.id.btn_camera
          return@missingId
        }

        // Example: if btn_camera is found but btn_chat is not, id becomes R.id.btn_chat, the
        // remaining lookups are skipped, and the message names btn_chat.
        val btnChat: ImageButton? = rootView.findViewById(R.id.btn_chat)
        if (btnChat == null) {
          id = R.id.btn_chat
          return@missingId
        }

        val btnDm: ImageButton? = rootView.findViewById(R.id.btn_dm)
        if (btnDm == null) {
          id = R.id.btn_dm
          return@missingId
        }

        val btnExitFullscreen: ImageButton? = rootView.findViewById(R.id.btn_exit_fullscreen)
        if (btnExitFullscreen == null) {
          id = R.id.btn_exit_fullscreen
          return@missingId
        }

        val btnHangup: ImageButton? = rootView.findViewById(R.id.btn_hangup)
        if (btnHangup == null) {
          id = R.id.btn_hangup
          return@missingId
        }

        val btnMic: ImageButton? = rootView.findViewById(R.id.btn_mic)
        if (btnMic == null) {
          id = R.id.btn_mic
          return@missingId
        }

        val btnMore: ImageButton? = rootView.findViewById(R.id.btn_more)
        if (btnMore == null) {
          id = R.id.btn_more
          return@missingId
        }

        val btnPip: ImageButton? = rootView.findViewById(R.id.btn_pip)
        if (btnPip == null) {
          id = R.id.btn_pip
          return@missingId
        }

        val btnScreenShare: ImageButton? = rootView.findViewById(R.id.btn_screen_share)
        if (btnScreenShare == null) {
          id = R.id.btn_screen_share
          return@missingId
        }

        val cameraColumn: LinearLayout? = rootView.findViewById(R.id.camera_column)
        if (cameraColumn == null) {
          id = R.id.camera_column
          return@missingId
        }

        val chatColumn: LinearLayout? = rootView.findViewById(R.id.chat_column)
        if (chatColumn == null) {
          id = R.id.chat_column
          return@missingId
        }

        val clickArea: View? = rootView.findViewById(R.id.click_area)
        if (clickArea == null) {
          id = R.id.click_area
          return@missingId
        }

        val fullscreenAvatarMask: FrameLayout? =
            rootView.findViewById(R.id.fullscreen_avatar_mask)
        if (fullscreenAvatarMask == null) {
          id = R.id.fullscreen_avatar_mask
          return@missingId
        }

        val fullscreenAvatarText: TextView? = rootView.findViewById(R.id.fullscreen_avatar_text)
        if (fullscreenAvatarText == null) {
          id = R.id.fullscreen_avatar_text
          return@missingId
        }

        val fullscreenContainer: FrameLayout? = rootView.findViewById(R.id.fullscreen_container)
        if (fullscreenContainer == null) {
          id = R.id.fullscreen_container
          return@missingId
        }

        val micColumn: LinearLayout? = rootView.findViewById(R.id.mic_column)
        if (micColumn == null) {
          id = R.id.mic_column
          return@missingId
        }

        val roomIdText: TextView? = rootView.findViewById(R.id.room_id_text)
        if (roomIdText == null) {
          id = R.id.room_id_text
          return@missingId
        }

        val roomLockIcon: ImageView? = rootView.findViewById(R.id.room_lock_icon)
        if (roomLockIcon == null) {
          id = R.id.room_lock_icon
          return@missingId
        }

        val screenShareContainer: FrameLayout? =
            rootView.findViewById(R.id.screen_share_container)
        if (screenShareContainer == null) {
          id = R.id.screen_share_container
          return@missingId
        }

        val screenSharePill: LinearLayout? = rootView.findViewById(R.id.screen_share_pill)
        if (screenSharePill == null) {
          id = R.id.screen_share_pill
          return@missingId
        }

        val screenSharePillText: TextView? = rootView.findViewById(R.id.screen_share_pill_text)
        if (screenSharePillText == null) {
          id = R.id.screen_share_pill_text
          return@missingId
        }

        val shareColumn: LinearLayout? = rootView.findViewById(R.id.share_column)
        if (shareColumn == null) {
          id = R.id.share_column
          return@missingId
        }

        val timeElapsed: TextView? = rootView.findViewById(R.id.time_elapsed)
        if (timeElapsed == null) {
          id = R.id.time_elapsed
          return@missingId
        }

        val topBar: LinearLayout? = rootView.findViewById(R.id.top_bar)
        if (topBar == null) {
          id = R.id.top_bar
          return@missingId
        }

        // VideoGridLayout is checked last, so its absence is reported only when every earlier view
        // was found.
        val videoGrid: VideoGridLayout? = rootView.findViewById(R.id.video_grid)
        if (videoGrid == null) {
          id = R.id.video_grid
          return@missingId
        }

        // Every lookup succeeded, so the nullable locals are smart-cast to non-null here; a root
        // that is not a ConstraintLayout still fails this cast with ClassCastException.
        return ActivityCallBinding(rootView as ConstraintLayout, bottomBar, btnCamera, btnChat,
            btnDm, btnExitFullscreen, btnHangup, btnMic, btnMore, btnPip, btnScreenShare,
            cameraColumn, chatColumn, clickArea, fullscreenAvatarMask, fullscreenAvatarText,
            fullscreenContainer, micColumn, roomIdText, roomLockIcon, screenShareContainer,
            screenSharePill, screenSharePillText, shareColumn, timeElapsed, topBar, videoGrid)
      }
      // getResourceName turns the numeric id into its package:type/entry name so the message is
      // readable.
      val missingId = rootView.resources.getResourceName(id)
      // Failing here means a layout lacking any of these ids never yields a partly filled binding.
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
  }
}
