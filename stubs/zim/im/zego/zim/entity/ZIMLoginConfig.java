// Stand-in for an IM SDK entity (stubs/zim).
package im.zego.zim.entity;


public class ZIMLoginConfig {
    public String userName = "";
    public String token = "";
}
