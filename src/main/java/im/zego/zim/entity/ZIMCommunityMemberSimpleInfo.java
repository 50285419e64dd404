/*
 * Adds an int member role to the user data inherited from ZIMUserInfo and keeps it in the same
 * Bundle as the parent's fields. Because both levels share one Bundle, a parent key named
 * memberRole would be overwritten by the putInt in toBundle.
 */
package im.zego.zim.entity;

import android.os.Bundle;

public class ZIMCommunityMemberSimpleInfo extends ZIMUserInfo {

    private int memberRole ;

    {
        memberRole  =  0;
    }

    @Override
    public void fromBundleData(Bundle bundleData) {

        // Returning here also skips super.fromBundleData, so a null bundle leaves the inherited
        // fields untouched as well.
        if (bundleData == null) {
            return;
        }

        this.memberRole  =  bundleData.getInt("memberRole", 0);


        super.fromBundleData(bundleData);

    }

    public int getMemberRole() {

        return this.memberRole;
    }

    public void setMemberRole(int memberRole) {

        this.memberRole = memberRole;
    }

    @Override
    public Bundle toBundle() {

        // Starts from the bundle the parent builds and adds one key to it, so one Bundle carries
        // both levels.
        Bundle bundle = super.toBundle();

        bundle.putInt("memberRole", this.memberRole);


        return bundle;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMCommunityMemberSimpleInfo{");
        sb.append("super=").append(super.toString());
        sb.append(", memberRole=").append(this.memberRole);


        sb.append("}");
        return sb.toString();
    }


    public static ZIMCommunityMemberSimpleInfo fromBundle(Bundle bundle) {
        ZIMCommunityMemberSimpleInfo data = new ZIMCommunityMemberSimpleInfo();
        data.fromBundleData(bundle);
        return data;
    }

}
