/*
 * Binds the DM chat screen's views from activity_dm_chat into one object with a typed field per
 * view. inflate builds the layout and passes its root to bind, which looks up fourteen ids in
 * order. It returns the binding only when all of them are present; otherwise it throws, naming the
 * first missing id. The root must be a LinearLayout.
 */
package com.zego.meeting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zego.meeting.R

/**
 *  activity_dm_chat.xml 的 ViewBinding 类。
 */
class ActivityDmChatBinding private constructor(
  private val rootView: LinearLayout,
  val btnApplyFriend: TextView,
  val btnBack: ImageView,
  val btnBlock: TextView,
  val btnClear: TextView,
  val btnPickImage: ImageButton,
  val btnSend: Button,
  val etInput: EditText,
  val friendGateBanner: LinearLayout,
  val rvMessages: RecyclerView,
  val titleArea: LinearLayout,
  val tvBannerText: TextView,
  val tvDmStatus: TextView,
  val tvPeerId: TextView,
  val tvTitle: TextView
) : ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast done in bind.
   */
  override fun getRoot(): LinearLayout = rootView

  companion object {
    fun inflate(inflater: LayoutInflater): ActivityDmChatBinding = inflate(inflater, null, false)

    fun inflate(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToParent: Boolean
    ): ActivityDmChatBinding {
      // attachToRoot stays false so the inflated layout root, not the parent, reaches bind;
      // attaching is done by hand just after.
      val root = inflater.inflate(R.layout.activity_dm_chat, parent, false)
      if (attachToParent) {
        // A null parent with attachToParent true fails here with NullPointerException.
        parent!!.addView(root)
      }
      return bind(root)
    }

    fun bind(rootView: View): ActivityDmChatBinding {
      // Looks up every required view; the id of the first missing one is reported.
      var id: Int
      // A return@missingId only ends this lambda and reaches the throw; the plain return inside
      // exits bind with the binding.
      run missingId@{
        // The first id doubles as the lookup argument; later ids are stored only after their
        // lookup fails.
        id = R.id.btn_apply_friend
        val btnApplyFriend: TextView? = rootView.findViewById(id)
        if (btnApplyFriend == null) {
          return@missingId
        }

        val btnBack: ImageView? = rootView.findViewById(R.id.btn_back)
        if (btnBack == null) {
          id = R.id.btn_back
          return@missingId
        }

        val btnBlock: TextView? = rootView.findViewById(R.id.btn_block)
        if (btnBlock == null) {
          id = R.id.btn_block
          return@missingId
        }

        val btnClear: TextView? = rootView.findViewById(R.id.btn_clear)
        if (btnClear == null) {
          id = R.id.btn_clear
          return@missingId
        }

        val btnPickImage: ImageButton? = rootView.findViewById(R.id.btn_pick_image)
        if (btnPickImage == null) {
          id = R.id.btn_pick_image
          return@missingId
        }

        val btnSend: Button? = rootView.findViewById(R.id.btn_send)
        if (btnSend == null) {
          id = R.id.btn_send
          return@missingId
        }

        // Example: with et_input absent, the six earlier checks pass, id is set to R.id.et_input
        // and the message reports et_input.
        val etInput: EditText? = rootView.findViewById(R.id.et_input)
        if (etInput == null) {
          id = R.id.et_input
          return@missingId
        }

        val friendGateBanner: LinearLayout? = rootView.findViewById(R.id.friend_gate_banner)
        if (friendGateBanner == null) {
          id = R.id.friend_gate_banner
          return@missingId
        }

        val rvMessages: RecyclerView? = rootView.findViewById(R.id.rv_messages)
        if (rvMessages == null) {
          id = R.id.rv_messages
          return@missingId
        }

        val titleArea: LinearLayout? = rootView.findViewById(R.id.title_area)
        if (titleArea == null) {
          id = R.id.title_area
          return@missingId
        }

        val tvBannerText: TextView? = rootView.findViewById(R.id.tv_banner_text)
        if (tvBannerText == null) {
          id = R.id.tv_banner_text
          return@missingId
        }

        val tvDmStatus: TextView? = rootView.findViewById(R.id.tv_dm_status)
        if (tvDmStatus == null) {
          id = R.id.tv_dm_status
          return@missingId
        }

        val tvPeerId: TextView? = rootView.findViewById(R.id.tv_peer_id)
        if (tvPeerId == null) {
          id = R.id.tv_peer_id
          return@missingId
        }

        val tvTitle: TextView? = rootView.findViewById(R.id.tv_title)
        if (tvTitle == null) {
          id = R.id.tv_title
          return@missingId
        }

        // Reached only when all fourteen lookups succeeded; a root that is not a LinearLayout
        // throws ClassCastException on this cast.
        return ActivityDmChatBinding(rootView as LinearLayout, btnApplyFriend, btnBack, btnBlock,
            btnClear, btnPickImage, btnSend, etInput, friendGateBanner, rvMessages, titleArea,
            tvBannerText, tvDmStatus, tvPeerId, tvTitle)
      }
      // The resource name of the stored id, not its number, goes into the NullPointerException
      // message.
      val missingId = rootView.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
  }
}
