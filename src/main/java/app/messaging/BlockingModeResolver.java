/*
 * Decides whether an action blocks. The default mode always blocks. Otherwise, background
 * execution never blocks, and a tracking key that differs from str after trimming makes the action
 * non-blocking.
 */
package app.messaging;

public abstract class BlockingModeResolver {
    public static final BlockingMode resolveBlockingMode(DetailsState details, String str) {
        String trimToString;
        Preconditions2.checkNotNull(details);
        if (details.mode != LazyMode.DEFAULT_MODE) {
            if (details.executionMode == ExecutionMode.BACKGROUND) {
                return BlockingMode.NONBLOCKING;
            }
            String str2 = details.trackingKey;
            if (str2 == null || (trimToString = MessagingHelpers2.trimToString(str2)) == null || trimToString.length() <= 0) {
                trimToString = null;
            }
            if (str != null) {
                String trimToString2 = MessagingHelpers2.trimToString(str);
                if (trimToString2 == null || trimToString2.length() <= 0) {
                    trimToString2 = null;
                }
                // A blank or null key on either side counts as no key and keeps BLOCKING; for
                // example " a " against "a" blocks, while "a" against "b" does not.
                if (!(trimToString == null || trimToString2 == null || trimToString.equals(trimToString2))) {
                    return BlockingMode.NONBLOCKING;
                }
            }
        }
        return BlockingMode.BLOCKING;
    }
}
