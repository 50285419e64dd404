/*
 * Gives typed access to the two views of the dialog_dm_alias layout: a text view and an edit
 * field. inflate produces the layout's root and defers to bind. bind either returns a binding
 * holding both views or throws naming the missing one.
 */
package com.zego.meeting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.viewbinding.ViewBinding
import com.zego.meeting.R
import androidx.viewbinding.ViewBindings

class DialogDmAliasBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val btnBlock: TextView,
    @JvmField val etAlias: AppCompatEditText,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogDmAliasBinding {
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): DialogDmAliasBinding {
            // attachToRoot stays false so the result is the inflated root. The view is added to
            // parent only when attachToParent asks for it below.
            val root = inflater.inflate(R.layout.dialog_dm_alias, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): DialogDmAliasBinding {
            val btnBlock = ViewBindings.findChildViewById(rootView, R.id.btn_block) as TextView?
            val etAlias = ViewBindings.findChildViewById(rootView, R.id.et_alias) as AppCompatEditText?
            val id: Int
            // If both views are missing, btn_block is reported because it is tested first.
            if (btnBlock == null) {
                id = R.id.btn_block
            } else if (etAlias == null) {
                id = R.id.et_alias
            } else {
                // A root that is not a LinearLayout throws ClassCastException here rather than the
                // missing-view error.
                return DialogDmAliasBinding(rootView as LinearLayout, btnBlock, etAlias)
            }
            val missingId = rootView.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
