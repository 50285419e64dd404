// Stand-in for an IM SDK entity (stubs/zim) that the SDK files only hold in lists.
package im.zego.zim.entity;

public class ZIMCommunityMemberStateChangeInfo {
}
