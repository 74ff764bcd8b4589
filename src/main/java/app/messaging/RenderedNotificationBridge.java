/*
 * Creates a rendered notification's NativeHolder by passing thirty-eight arguments unchanged, in
 * order, to MSGRenderedNotification.initNativeHolder. The constructors are empty.
 */
package app.messaging;

import com.facebook.messenger.notification.engine.MSGRenderedNotification;
import com.facebook.simplejni.NativeHolder;

public final class RenderedNotificationBridge {
    public RenderedNotificationBridge() {
    }

    /**
     * The order must match the callee exactly. Most values are boxed or strings and may be null,
     * while j and the booleans z to z5 are primitives.
     */
    private final NativeHolder initNativeHolder(String str, String str2, String str3, String str4, String str5, String str6, Long l, Long l2, Long l3, Long l4, Long l5, Long l6, String str7, Long l7, Long l8, String str8, Long l9, String str9, Long l10, boolean z, long j, boolean z2, boolean z3, Long l11, String str10, String str11, String str12, Integer num, String str13, String str14, boolean z4, boolean z5, Integer num2, String str15, String str16, String str17, Long l12, String str18) {
        return MSGRenderedNotification.initNativeHolder(str, str2, str3, str4, str5, str6, l, l2, l3, l4, l5, l6, str7, l7, l8, str8, l9, str9, l10, z, j, z2, z3, l11, str10, str11, str12, num, str13, str14, z4, z5, num2, str15, str16, str17, l12, str18);
    }

    public RenderedNotificationBridge(int i) {
    }
}
