/*
 * Carries paging settings for a reaction-user query: a NextFlag cursor value, a reaction type, a
 * page size and an IsNullFromJava flag. The public final class only stores these values and checks
 * none of them, so a zero or negative Count or a null ReactionType reaches the consumer unchanged.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenMessageReactionUserQueryConfig {
    /**
     * 分页标点
     */
    long NextFlag;

    /**
     * 点赞类型
     */
    String ReactionType;

    /**
     * 一页查询的大小
     */
    int Count;

    /**
     * 标识是否来自JAVA的空值
     */
    boolean IsNullFromJava;

    public ZIMGenMessageReactionUserQueryConfig(long nextFlag, String reactionType, int count, boolean isNullFromJava) {
        this.NextFlag = nextFlag;
        this.ReactionType = reactionType;
        this.Count = count;
        this.IsNullFromJava = isNullFromJava;
    }

    /**
     * Leaves NextFlag and Count at 0, ReactionType null and IsNullFromJava false.
     */
    public ZIMGenMessageReactionUserQueryConfig() {
    }

    public int getCount() {
        return this.Count;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public long getNextFlag() {
        return this.NextFlag;
    }

    public java.lang.String getReactionType() {
        return this.ReactionType;
    }

    public void setCount(int count) {
        this.Count = count;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public void setNextFlag(long nextFlag) {
        this.NextFlag = nextFlag;
    }

    public void setReactionType(java.lang.String reactionType) {
        this.ReactionType = reactionType;
    }

    @Override
    public String toString() {
        // Prints all four fields in declaration order, with a null ReactionType shown as null.
        return "ZIMGenMessageReactionUserQueryConfig{" +
                "NextFlag=" + this.NextFlag + "," +
                "ReactionType=" + this.ReactionType + "," +
                "Count=" + this.Count + "," +
                "IsNullFromJava=" + this.IsNullFromJava +
                "}";
    }
}
