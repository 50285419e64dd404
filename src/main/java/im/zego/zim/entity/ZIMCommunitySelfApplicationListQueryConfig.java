/*
 * Holds a single long, nextFlag, which starts at 0 and can be reached both as a public field and
 * through its getter and setter; the class has no Bundle conversion, only a toString.
 */
package im.zego.zim.entity;

public class ZIMCommunitySelfApplicationListQueryConfig {

    public long nextFlag ;

    {
        nextFlag  =  0;

    }

    public long getNextFlag() {

        return this.nextFlag;
    }

    public void setNextFlag(long nextFlag) {

        this.nextFlag = nextFlag;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMCommunitySelfApplicationListQueryConfig{");

        sb.append("nextFlag=").append(this.nextFlag);


        sb.append("}");
        return sb.toString();
    }


}
