/*
 * Binds the host-login screen layout to typed view fields so callers use fields instead of
 * repeated id lookups. Callers go through the companion factories: both inflate overloads end in
 * bind. bind looks up each of the ten required children by id and casts it. It builds the binding
 * only when all ten are found, and otherwise throws naming the first missing one. Apart from the
 * views it is given, the binding holds no state.
 */
package com.zego.meeting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.imageview.ShapeableImageView
import com.zego.meeting.R
import androidx.viewbinding.ViewBindings

/**
 * The constructor is private, so instances come only from bind, which ensures every field is a
 * non-null view of its declared type.
 */
class ActivityHostLoginBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val btnLogin: AppCompatButton,
    @JvmField val etUsername: AppCompatEditText,
    @JvmField val ivLogo: ShapeableImageView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val tvHeading: TextView,
    @JvmField val tvLabelUsername: TextView,
    @JvmField val tvNoAccount: TextView,
    @JvmField val tvSubtitle: TextView,
    @JvmField val tvVersion: TextView,
) : ViewBinding {
    /**
     * Returns the same root view that was passed to bind, already typed as FrameLayout by the cast
     * there.
     */
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityHostLoginBinding {
            // Inflates with no parent and without attaching, so the root's layout_ attributes
            // yield no layout params until something adds it to a parent.
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): ActivityHostLoginBinding {
            // The parent is passed only so the inflater can build layout params. attachToRoot is
            // always false, so the returned view is the layout's own root and never the parent.
            val root = inflater.inflate(R.layout.activity_host_login, parent, false)
            if (attachToParent) {
                // When attachToParent is true and parent is null, this throws NullPointerException
                // after inflation has already happened.
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ActivityHostLoginBinding {
            // Each lookup uses a nullable cast: an absent id yields null, but a view with the id
            // and a different type throws ClassCastException here.
            val btnLogin = ViewBindings.findChildViewById(rootView, R.id.btn_login) as AppCompatButton?
            val etUsername = ViewBindings.findChildViewById(rootView, R.id.et_username) as AppCompatEditText?
            val ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo) as ShapeableImageView?
            val progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar) as ProgressBar?
            val toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar) as MaterialToolbar?
            val tvHeading = ViewBindings.findChildViewById(rootView, R.id.tv_heading) as TextView?
            val tvLabelUsername = ViewBindings.findChildViewById(rootView, R.id.tv_label_username) as TextView?
            val tvNoAccount = ViewBindings.findChildViewById(rootView, R.id.tv_no_account) as TextView?
            val tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle) as TextView?
            val tvVersion = ViewBindings.findChildViewById(rootView, R.id.tv_version) as TextView?
            val id: Int
            // Views are checked in constructor order, so when several are missing only the first
            // is reported, e.g. btn_login ahead of et_username.
            if (btnLogin == null) {
                id = R.id.btn_login
            } else if (etUsername == null) {
                id = R.id.et_username
            } else if (ivLogo == null) {
                id = R.id.iv_logo
            } else if (progressBar == null) {
                id = R.id.progress_bar
            } else if (toolbar == null) {
                id = R.id.toolbar
            } else if (tvHeading == null) {
                id = R.id.tv_heading
            } else if (tvLabelUsername == null) {
                id = R.id.tv_label_username
            } else if (tvNoAccount == null) {
                id = R.id.tv_no_account
            } else if (tvSubtitle == null) {
                id = R.id.tv_subtitle
            } else if (tvVersion == null) {
                id = R.id.tv_version
            } else {
                // Reached only when all ten are non-null. A root that is not a FrameLayout throws
                // ClassCastException here.
                return ActivityHostLoginBinding(rootView as FrameLayout, btnLogin,
                    etUsername, ivLogo, progressBar, toolbar, tvHeading, tvLabelUsername,
                    tvNoAccount, tvSubtitle, tvVersion)
            }
            // getResourceName turns the numeric id into its full resource name, so the message
            // names the view rather than a number.
            val missingId = rootView.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
