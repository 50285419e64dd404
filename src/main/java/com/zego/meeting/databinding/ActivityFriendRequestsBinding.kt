/*
 * Binds the four views of activity_friend_requests, whose root is a LinearLayout holding a back
 * button, a request list and two text views, and throws naming the first id that bind cannot find.
 */
package com.zego.meeting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zego.meeting.R

/**
 * activity_friend_requests.xml 的 ViewBinding 类。
 */
class ActivityFriendRequestsBinding private constructor(
  private val rootView: LinearLayout,
  val btnBack: ImageView,
  val rvRequests: RecyclerView,
  val tvDmStatus: TextView,
  val tvEmpty: TextView
) : ViewBinding {

  override fun getRoot(): LinearLayout = rootView

  companion object {

    fun inflate(inflater: LayoutInflater): ActivityFriendRequestsBinding {
      return inflate(inflater, null, false)
    }

    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean)
        : ActivityFriendRequestsBinding {

      val root = inflater.inflate(R.layout.activity_friend_requests, parent, false)
      if (attachToParent) parent!!.addView(root)
      return bind(root)
    }

    /**
     * bind 使用 rootView.findViewById 为每一个 View ID 进行赋值
     */
    fun bind(rootView: View): ActivityFriendRequestsBinding {

      // Unlike the other bindings, i is set before every lookup, so on failure it already holds
      // the missing id.
      var i: Int
      run missingId@{
          i = R.id.btn_back
        // The elvis return leaves the run lambda on null, skipping the remaining lookups and
        // reaching the throw below.
        val btnBack: ImageView = rootView.findViewById<ImageView>(i) ?: return@missingId

          i = R.id.rv_requests
        val rvRequests: RecyclerView = rootView.findViewById<RecyclerView>(i) ?: return@missingId

          i = R.id.tv_dm_status
        val tvDmStatus: TextView = rootView.findViewById<TextView>(i) ?: return@missingId

          i = R.id.tv_empty
        val tvEmpty: TextView = rootView.findViewById<TextView>(i) ?: return@missingId

        // Only reached with all four views found; a root of another type fails this cast.
        return ActivityFriendRequestsBinding(
          rootView as LinearLayout,   //就是根 View
          btnBack,
          rvRequests,
          tvDmStatus,
          tvEmpty
        )
      }

      // Builds the message from the resource name of i, such as the tv_empty entry when only that
      // view is absent.
      val missingId = rootView.resources.getResourceName(i)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
  }
}
