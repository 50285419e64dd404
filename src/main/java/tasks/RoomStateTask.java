package tasks;

import com.zego.meeting.ui.dm.DmEventHandler;

import im.zego.zim.enums.ZIMRoomEvent;
import im.zego.zim.enums.ZIMRoomState;

/**
 * Carries a ZIM room-state change onto the handler's thread; action only tags the dispatch.
 */
public final class RoomStateTask implements Runnable {
    public final ZIMRoomState state;
    public final ZIMRoomEvent event;
    public final String roomID;
    public final int action;

    public RoomStateTask(ZIMRoomState state, ZIMRoomEvent event, String roomID, int action) {
        this.state = state;
        this.event = event;
        this.roomID = roomID;
        this.action = action;
    }

    @Override
    public void run() {
        DmEventHandler.postRoomStateChanged(state, event, roomID);
    }
}
