/*
 * Binds the main screen layout to nineteen typed view fields plus its LinearLayout root. Callers
 * create it through inflate or bind, and inflate always ends in bind. bind looks up every child id
 * first, then either builds the binding with all of them or throws naming the first missing one.
 * Once built, every field refers to a live view in the same tree, so code can reach these views
 * without further lookups.
 */
package com.zego.meeting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.imageview.ShapeableImageView
import com.zego.meeting.R
import androidx.viewbinding.ViewBindings

class ActivityMainBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val btnHostLogin: TextView,
    @JvmField val btnJoin: AppCompatButton,
    @JvmField val chatPage: FragmentContainerView,
    @JvmField val content: FrameLayout,
    @JvmField val etNickname: AppCompatEditText,
    @JvmField val etRoomId: AppCompatEditText,
    @JvmField val headerContainer: LinearLayout,
    @JvmField val ivLogo: ShapeableImageView,
    @JvmField val mainColumn: LinearLayout,
    @JvmField val meetingPage: ScrollView,
    @JvmField val pageContainer: LinearLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val tabBar: BottomNavigationView,
    @JvmField val tabBarDivider: View,
    @JvmField val tvLabelNickname: TextView,
    @JvmField val tvLabelRoomId: TextView,
    @JvmField val tvSubtitle: TextView,
    @JvmField val tvTitle: TextView,
    @JvmField val tvVersion: TextView,
) : ViewBinding {
    /**
     * The root is typed LinearLayout because bind casts it before constructing the binding.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityMainBinding {
            // Equivalent to inflating with no parent, so the root gets no layout params from a
            // parent until it is added to one.
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): ActivityMainBinding {
            // attachToRoot is always false here. Attaching is done separately, so the value handed
            // to bind is the inflated root, not parent.
            val root = inflater.inflate(R.layout.activity_main, parent, false)
            if (attachToParent) {
                // parent!! makes a request to attach with a null parent fail with
                // NullPointerException after inflation.
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ActivityMainBinding {
            // All nineteen lookups run before any check, so every id is searched even when an
            // earlier one is missing.
            val btnHostLogin = ViewBindings.findChildViewById(rootView, R.id.btn_host_login) as TextView?
            val btnJoin = ViewBindings.findChildViewById(rootView, R.id.btn_join) as AppCompatButton?
            val chatPage = ViewBindings.findChildViewById(rootView, R.id.chat_page) as FragmentContainerView?
            val content = ViewBindings.findChildViewById(rootView, R.id.content) as FrameLayout?
            val etNickname = ViewBindings.findChildViewById(rootView, R.id.et_nickname) as AppCompatEditText?
            val etRoomId = ViewBindings.findChildViewById(rootView, R.id.et_room_id) as AppCompatEditText?
            val headerContainer = ViewBindings.findChildViewById(rootView, R.id.header_container) as LinearLayout?
            val ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo) as ShapeableImageView?
            val mainColumn = ViewBindings.findChildViewById(rootView, R.id.main_column) as LinearLayout?
            val meetingPage = ViewBindings.findChildViewById(rootView, R.id.meeting_page) as ScrollView?
            val pageContainer = ViewBindings.findChildViewById(rootView, R.id.page_container) as LinearLayout?
            val progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar) as ProgressBar?
            val tabBar = ViewBindings.findChildViewById(rootView, R.id.tab_bar) as BottomNavigationView?
            val tabBarDivider = ViewBindings.findChildViewById(rootView, R.id.tab_bar_divider) as View?
            val tvLabelNickname = ViewBindings.findChildViewById(rootView, R.id.tv_label_nickname) as TextView?
            val tvLabelRoomId = ViewBindings.findChildViewById(rootView, R.id.tv_label_room_id) as TextView?
            val tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle) as TextView?
            val tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title) as TextView?
            val tvVersion = ViewBindings.findChildViewById(rootView, R.id.tv_version) as TextView?
            val id: Int
            // The chain tests fields in constructor order. For example, if content and tv_title
            // are both absent, content is reported because its branch comes first.
            if (btnHostLogin == null) {
                id = R.id.btn_host_login
            } else if (btnJoin == null) {
                id = R.id.btn_join
            } else if (chatPage == null) {
                id = R.id.chat_page
            } else if (content == null) {
                id = R.id.content
            } else if (etNickname == null) {
                id = R.id.et_nickname
            } else if (etRoomId == null) {
                id = R.id.et_room_id
            } else if (headerContainer == null) {
                id = R.id.header_container
            } else if (ivLogo == null) {
                id = R.id.iv_logo
            } else if (mainColumn == null) {
                id = R.id.main_column
            } else if (meetingPage == null) {
                id = R.id.meeting_page
            } else if (pageContainer == null) {
                id = R.id.page_container
            } else if (progressBar == null) {
                id = R.id.progress_bar
            } else if (tabBar == null) {
                id = R.id.tab_bar
            } else if (tabBarDivider == null) {
                id = R.id.tab_bar_divider
            } else if (tvLabelNickname == null) {
                id = R.id.tv_label_nickname
            } else if (tvLabelRoomId == null) {
                id = R.id.tv_label_room_id
            } else if (tvSubtitle == null) {
                id = R.id.tv_subtitle
            } else if (tvTitle == null) {
                id = R.id.tv_title
            } else if (tvVersion == null) {
                id = R.id.tv_version
            } else {
                // Reached only when all nineteen are non-null, so smart casts let them pass as
                // non-null types. A root that is not a LinearLayout throws ClassCastException
                // here.
                return ActivityMainBinding(rootView as LinearLayout, btnHostLogin, btnJoin,
                    chatPage, content, etNickname, etRoomId, headerContainer, ivLogo,
                    mainColumn, meetingPage, pageContainer, progressBar, tabBar, tabBarDivider,
                    tvLabelNickname, tvLabelRoomId, tvSubtitle, tvTitle, tvVersion)
            }
            // Turns the first missing id into its resource name, which the NullPointerException
            // then carries to the caller.
            val missingId = rootView.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
