/*
 * Wraps the image-preview layout as a typed binding that holds its close button and its preview
 * image. Both inflate overloads inflate the same layout and pass the root to bind. bind builds the
 * binding only when both views are present.
 */
package com.zego.meeting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.zego.meeting.R
import androidx.viewbinding.ViewBindings

class ActivityImagePreviewBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val btnClose: ImageButton,
    @JvmField val ivPreview: ImageView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityImagePreviewBinding {
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): ActivityImagePreviewBinding {
            // The parent supplies layout params only. Attaching happens below, so bind always
            // receives the inflated root.
            val root = inflater.inflate(R.layout.activity_image_preview, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ActivityImagePreviewBinding {
            // A view with the right id but another type fails this cast with ClassCastException
            // instead of being reported as missing.
            val btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close) as ImageButton?
            val ivPreview = ViewBindings.findChildViewById(rootView, R.id.iv_preview) as ImageView?
            val id: Int
            if (btnClose == null) {
                id = R.id.btn_close
            } else if (ivPreview == null) {
                id = R.id.iv_preview
            } else {
                return ActivityImagePreviewBinding(rootView as FrameLayout, btnClose,
                    ivPreview)
            }
            // Reached only when a lookup returned null. btn_close is reported first if both views
            // are absent.
            val missingId = rootView.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
