/*
 * Binds the popup_call_more layout and exposes its members, audio switch and camera switch
 * ImageButtons along with its LinearLayout root. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout, attaches it if asked and then hands the view to
 * bind, where all lookups happen.
 */
package com.zego.meeting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import com.zego.meeting.R

class PopupCallMoreBinding private constructor(
    private val rootView: LinearLayout,
    val btnMembers: ImageButton,
    val btnSwitchAudio: ImageButton,
    val btnSwitchCamera: ImageButton
) {

    val root: LinearLayout
        get() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PopupCallMoreBinding {
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PopupCallMoreBinding {
            // attachToRoot is always false here, and attachment is done by addView. This way the
            // binding is built from the inflated view itself rather than from the parent that an
            // attaching inflate would return.
            val view = inflater.inflate(R.layout.popup_call_more, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): PopupCallMoreBinding {
            // Each lookup throws a NullPointerException naming the missing id's resource name, so
            // a button missing from the layout fails at bind time rather than at first use.
            var id = R.id.btn_members
            val btnMembers: ImageButton? = view.findViewById<ImageButton?>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            id = R.id.btn_switch_audio
            val btnSwitchAudio: ImageButton? = view.findViewById<ImageButton?>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            id = R.id.btn_switch_camera
            val btnSwitchCamera: ImageButton? = view.findViewById<ImageButton?>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            return PopupCallMoreBinding(
                view as LinearLayout,
                btnMembers!!,
                btnSwitchAudio!!,
                btnSwitchCamera!!
            )
        }
    }

}
