/*
 * Binds the in-call chat layout, whose root FrameLayout is itself the chat container, so both
 * fields hold the same view. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind.
 */
package com.zego.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zego.meeting.R;

public final class ActivityInCallChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout inCallChatContainer;

  private ActivityInCallChatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout inCallChatContainer) {
    this.rootView = rootView;
    this.inCallChatContainer = inCallChatContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInCallChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInCallChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. The view is attached below only when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_in_call_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInCallChatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup takes place. The root is cast, and a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout inCallChatContainer = (FrameLayout) rootView;

    return new ActivityInCallChatBinding((FrameLayout) rootView, inCallChatContainer);
  }
}
