// Stand-in for a class of the IM SDK that the SDK files in src/main/java/im/zego/zim call (stubs/zim):
// Bundle helpers for lists and the two entities that parse through it.
package im.zego.zim.internal.util;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMUserInfo;

public final class ZIMBundleCodec {
    private ZIMBundleCodec() {}

    public interface ZIMBundleParser<T> { T parse(Bundle bundle); }

    public interface ZIMBundleGetter<T> { Bundle get(T item); }

    /** Each stored element bundle goes through the parser; a missing key gives an empty list. */
    public static <T> ArrayList<T> getBundleArrayList(Bundle b, String key, ZIMBundleParser<T> p) {
        ArrayList<T> out = new ArrayList<>();
        ArrayList<Bundle> items = b == null ? null : b.getParcelableArrayList(key);
        if (items != null) for (Bundle item : items) out.add(p.parse(item));
        return out;
    }

    /** The inverse of getBundleArrayList: one bundle per element under the key. */
    public static <T> void putBundleArrayList(Bundle b, String key, List<? extends T> list, ZIMBundleGetter<T> g) {
        ArrayList<Bundle> items = new ArrayList<>();
        if (list != null) for (T item : list) items.add(g.get(item));
        b.putParcelableArrayList(key, items);
    }

    public static ZIMConversation parseZIMConversationFromBundle(Bundle b) {
        ZIMConversation c = new ZIMConversation();
        c.fromBundleData(b);
        return c;
    }

    public static ZIMUserInfo parseZIMUserInfoFromBundle(Bundle b) {
        ZIMUserInfo u = new ZIMUserInfo();
        u.fromBundleData(b);
        return u;
    }
}
