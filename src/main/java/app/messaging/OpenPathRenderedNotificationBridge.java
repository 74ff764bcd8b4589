/*
 * Creates the NativeHolder for an opened rendered notification by handing all fifty-two arguments
 * to MSGOpenPathRenderedNotification.initNativeHolder in exactly the order received. It adds no
 * validation or conversion, and the constructors do nothing.
 */
package app.messaging;

import com.facebook.messenger.notification.engine.MSGOpenPathRenderedNotification;
import com.facebook.simplejni.NativeHolder;

import java.util.ArrayList;

public final class OpenPathRenderedNotificationBridge {
    public OpenPathRenderedNotificationBridge() {
    }

    /**
     * Arguments match only by position. The primitive long and booleans cannot be null, but the
     * boxed Long and Integer values, the strings and the raw ArrayList can. Java accepts two
     * swapped parameters of the same type without complaint, so any edit must keep the callee's
     * order.
     */
    private final NativeHolder initNativeHolder(long j, boolean z, boolean z2, boolean z3, boolean z4, String str, String str2, String str3, Long l, Long l2, Long l3, boolean z5, String str4, Long l4, Long l5, String str5, String str6, Long l6, Long l7, Long l8, String str7, String str8, Long l9, boolean z6, Long l10, String str9, Long l11, boolean z7, String str10, boolean z8, Long l12, Integer num, ArrayList arrayList, String str11, String str12, Integer num2, String str13, String str14, String str15, String str16, String str17, String str18, String str19, String str20, String str21, String str22, String str23, Integer num3, Long l13, Long l14, Long l15, String str24) {
        return MSGOpenPathRenderedNotification.initNativeHolder(j, z, z2, z3, z4, str, str2, str3, l, l2, l3, z5, str4, l4, l5, str5, str6, l6, l7, l8, str7, str8, l9, z6, l10, str9, l11, z7, str10, z8, l12, num, arrayList, str11, str12, num2, str13, str14, str15, str16, str17, str18, str19, str20, str21, str22, str23, num3, l13, l14, l15, str24);
    }

    public OpenPathRenderedNotificationBridge(int i) {
    }
}
