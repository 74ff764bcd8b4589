/*
 * Boolean checks on messages, send contexts and links: a static copy-or-special test, a stricter
 * regular-message test built on it, a count threshold check, and a link check. The last two are
 * also gated by config flags read through two service references.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;

public final class MessageFilters {
    public final ServiceLocator7 primaryService = ServiceRefFactory.get(147790);
    public final ServiceLocator7 secondaryService = LazyServiceRefFactory.get(114688);

    public static final boolean isCopyOrSpecialMessage(Message message) {
        NullChecks.checkNotNullParameter(message, 0);
        // Returns true if the A1O action entry starts with copy (for example copy_forward), if A1X
        // equals 3, or if A2H is set.
        String str = (String) message.extraData.get("action");
        boolean z = str != null && str.startsWith("copy");
        Number number = message.A1X;
        boolean z2 = number != null && number.intValue() == 3;
        if (z) {
            return true;
        }
        return z2 || message.A2H;
    }

    public final boolean isPlainRegularMessage(Message message) {
        NullChecks.checkNotNullParameter(message, 0);
        // Also requires the copy-or-special test, so a regular message with a null A23 still fails
        // unless that test passes.
        return isCopyOrSpecialMessage(message) && message.A03() == ThreadMessageType.REGULAR && message.A23 == null;
    }

    public final boolean meetsThreshold(SendContext sendContext) {
        ThreadFlags threadFlags = (ThreadFlags) sendContext.findByKey(CaptionKey.KEY);
        Number number;
        int intValue;
        // A missing flag or a null value counts as 0.
        if (threadFlags != null && (number = threadFlags.value) != null) {
            intValue = number.intValue();
        } else {
            intValue = 0;
        }
        ServiceProvider provider = this.primaryService.provider;
        provider.get();
        // The && stops before the flag lookup unless the count reaches the threshold read for
        // ThresholdConfig.PARAM.
        return intValue >= TimeoutPolicy.getInt(ThresholdConfig.PARAM, MobileConfigProvider.get(), 5) && CoroutineUtils.isEnabled(CoroutineUtils.resolve(provider), 36312101653385623L);
    }

    public final boolean isMeLink(String str, String str2) {
        // Only the emptiness of the first argument is checked; the second must be non-empty and
        // start with the fixed prefix, and the config flag is read last.
        return (str == null || str.length() == 0 || str2 == null || str2.length() == 0 || !str2.startsWith("https://m.me/j/") || !CoroutineUtils.isEnabled(ConfigHolder.unwrap((ConfigHolder) ServiceLocator7.get(this.secondaryService)), 36315782444230465L)) ? false : true;
    }
}
