/*
 * Carries a single long NextFlag and a boolean IsNullFromJava for a list query, set through the
 * two-argument constructor or the setters and read back unchanged through the getters.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCommunityApplicationListQueryConfig {
long NextFlag;
boolean IsNullFromJava;
public ZIMGenCommunityApplicationListQueryConfig(long nextFlag, boolean isNullFromJava) {
this.NextFlag = nextFlag;
this.IsNullFromJava = isNullFromJava;
}

/**
 * With this constructor NextFlag starts at 0 and IsNullFromJava at false.
 */
public ZIMGenCommunityApplicationListQueryConfig() {
}

public boolean getIsNullFromJava() {
return this.IsNullFromJava;
}
public long getNextFlag() {
return this.NextFlag;
}
public void setIsNullFromJava(boolean isNullFromJava) {
this.IsNullFromJava = isNullFromJava;
}
public void setNextFlag(long nextFlag) {
this.NextFlag = nextFlag;
}
public String toString() {
return "ZIMGenCommunityApplicationListQueryConfig{" +
"NextFlag=" + NextFlag + ',' +
"IsNullFromJava=" + IsNullFromJava +
'}';
}
}
