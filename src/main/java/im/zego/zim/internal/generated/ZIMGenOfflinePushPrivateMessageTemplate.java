/*
 * Holds a template setting for offline push of one-to-one messages: a template ID, title and
 * content parameter strings, and an IsNullFromJava flag. The three strings are kept exactly as
 * given; the class neither parses them nor checks their format.
 */
package im.zego.zim.internal.generated;

final class ZIMGenOfflinePushPrivateMessageTemplate {
    /**
     * 单聊离线推送模板 ID
     */
    String TemplateID;

    /**
     * 单聊离线推送模板标题参数
     */
    String TitleParameters;

    /**
     * 单聊离线推送模板内容参数
     */
    String ContentParameters;

    /**
     * 标识是否来自JAVA的空值
     */
    boolean IsNullFromJava;

    /**
     * The parameter order is templateID, titleParameters, contentParameters. All three are String,
     * so a swap compiles and shows up only in the stored values.
     */
    public ZIMGenOfflinePushPrivateMessageTemplate(String templateID, String titleParameters, String contentParameters, boolean isNullFromJava) {
        this.TemplateID = templateID;
        this.TitleParameters = titleParameters;
        this.ContentParameters = contentParameters;
        this.IsNullFromJava = isNullFromJava;
    }

    /**
     * Leaves all three strings null and IsNullFromJava false.
     */
    public ZIMGenOfflinePushPrivateMessageTemplate() {
    }

    public java.lang.String getContentParameters() {
        return this.ContentParameters;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public java.lang.String getTemplateID() {
        return this.TemplateID;
    }

    public java.lang.String getTitleParameters() {
        return this.TitleParameters;
    }

    public void setContentParameters(java.lang.String contentParameters) {
        this.ContentParameters = contentParameters;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public void setTemplateID(java.lang.String templateID) {
        this.TemplateID = templateID;
    }

    public void setTitleParameters(java.lang.String titleParameters) {
        this.TitleParameters = titleParameters;
    }

    @Override
    public String toString() {
        // Prints the three strings and the flag in declaration order, showing unset strings as
        // null.
        return "ZIMGenOfflinePushPrivateMessageTemplate{" +
                "TemplateID=" + this.TemplateID + "," +
                "TitleParameters=" + this.TitleParameters + "," +
                "ContentParameters=" + this.ContentParameters + "," +
                "IsNullFromJava=" + this.IsNullFromJava +
                "}";
    }
}
