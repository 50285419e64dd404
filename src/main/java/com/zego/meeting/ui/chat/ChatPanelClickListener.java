/*
 * Lets one listener class serve four chat-panel buttons. Each instance holds the fragment and an
 * action code, and onClick forwards the clicked view to the matching static ChatPanelFragment
 * handler.
 */
package com.zego.meeting.ui.chat;

import android.view.View;

public final class ChatPanelClickListener implements View.OnClickListener {
    public final int action;
    public final ChatPanelFragment fragment;

    public ChatPanelClickListener(ChatPanelFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                ChatPanelFragment.onCloseClicked(fragment, v);
                return;
            case 1:
                ChatPanelFragment.onSendClicked(fragment, v);
                return;
            case 2:
                ChatPanelFragment.onPickImageClicked(fragment, v);
                return;
            // Code 3, any higher code and any negative code all reach the clear-button handler.
            default:
                ChatPanelFragment.onClearButtonClicked(fragment, v);
                return;
        }
    }
}
