package runnables;

import com.zego.meeting.ui.dm.DmEventHandler;

import im.zego.zim.entity.ZIMMessage;

import java.util.ArrayList;

/**
 * Carries received ZIM messages onto the handler's thread; action only tags the dispatch.
 */
public final class MessageReceivedTask implements Runnable {
    public final int action;
    public final ArrayList<ZIMMessage> messages;

    public MessageReceivedTask(int action, ArrayList<ZIMMessage> messages) {
        this.action = action;
        this.messages = messages;
    }

    @Override
    public void run() {
        DmEventHandler.postMessageReceived(messages);
    }
}
