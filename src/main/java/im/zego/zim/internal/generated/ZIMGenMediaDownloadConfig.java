/*
 * Holds an int message index and a boolean for a media download, which can be read and written
 * through getters, setters or the two-argument constructor.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenMediaDownloadConfig {

    /**
     * Any int is stored, negatives included; the no-argument constructor leaves it at 0, so by
     * this field alone a default instance looks the same as one given index 0.
     */
    int MessageInfoIndex;

    boolean IsNullFromJava;

    public ZIMGenMediaDownloadConfig(int MessageInfoIndex, boolean IsNullFromJava) {
        this.MessageInfoIndex = MessageInfoIndex;
        this.IsNullFromJava = IsNullFromJava;
    }

    public int getMessageInfoIndex() {
        return MessageInfoIndex;
    }

    public void setMessageInfoIndex(int MessageInfoIndex) {
        this.MessageInfoIndex = MessageInfoIndex;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenMediaDownloadConfig() {
    }

    @Override
    public String toString() {
        return "ZIMGenMediaDownloadConfig{" +
                "MessageInfoIndex=" + MessageInfoIndex +
                ",IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
