/*
 * Holds a PrivacyContext created once at construction and reports privacy events against it.
 * logPrivacyEvent converts its string id to a Long and its boolean to a 0 or 1 flag before calling
 * PrivacyEventReporter. logDuration is a shortcut that reports type 5 with no second string.
 */
package app.messaging;

import com.facebook.msys.mci.PrivacyContext;
import com.facebook.msys.mci.PrivacyContextCoding;

import dalvik.annotation.optimization.NeverInline;

public final class PrivacyContextHolder4 {
    public final PrivacyContext context;

    public PrivacyContextHolder4() {
        PrivacyContext privacyContextWithTransportKeyNative = PrivacyContextCoding.newPrivacyContextWithTransportKeyNative(null, "FBLegacyBroker");
        // The native result is null-checked before being stored in context.
        Preconditions2.checkNotNullExpression(privacyContextWithTransportKeyNative);
        this.context = privacyContextWithTransportKeyNative;
    }

    @NeverInline
    public static final void logPrivacyEvent(PrivacyContextHolder4 holder, String str1, String str2, long j1, long type, long value, boolean boolValue) {
        Long longValue = null;
        if (str1 != null) {
            // A null str1 passes a null Long; otherwise it is parsed in base 10, so "42" becomes
            // 42.
            longValue = LongParser.parseLong(str1, 10);
        }
        // The flag is inverted: true reports 0 and false reports 1, so logDuration always sends 1.
        long j2 = boolValue ? 0L : 1L;
        PrivacyEventReporter.report(
                holder.context,
                longValue,
                j1,
                str2,
                type,
                value,
                j2
        );
    }

    public final void logDuration(long j1, String str, long j2) {
        logPrivacyEvent(this, str, null, j1, 5L, j2, false);
    }
}
