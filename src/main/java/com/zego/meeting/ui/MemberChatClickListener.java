/*
 * Click listener shared by two list adapters. Owner and item are untyped, and the selector decides
 * their casts: 0 expects a CallMemberAdapter and a CallMember for the kick handler, and any other
 * value expects an ImageViewHolder and a ChatMessage for the image handler.
 */
package com.zego.meeting.ui;

import android.view.View;

import com.zego.meeting.model.CallMember;
import com.zego.meeting.ui.chat.ChatMessage;
import com.zego.meeting.ui.chat.ChatMessageAdapter;

public final class MemberChatClickListener implements View.OnClickListener {
    public final int selector;
    public final boolean flag;
    public final Object owner;
    public final Object item;

    /**
     * The flag passes unchanged to whichever handler runs, and that handler decides its meaning.
     */
    public MemberChatClickListener(boolean flag, Object owner, Object item, int selector) {
        this.selector = selector;
        this.flag = flag;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                CallMemberAdapter.handleKickClick(this.flag, (CallMemberAdapter) this.owner, (CallMember) this.item, v);
                return;
            default:
                ChatMessageAdapter.ImageViewHolder.handleImageClick(this.flag, (ChatMessageAdapter.ImageViewHolder) this.owner, (ChatMessage) this.item, v);
                return;
        }
    }
}
