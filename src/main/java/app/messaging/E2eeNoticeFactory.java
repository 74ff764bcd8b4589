/*
 * Builds the single notice record shown in a thread whose message list is empty but otherwise
 * qualifies. It keeps no state, so DEFAULT and any new instance act the same.
 */
package app.messaging;

import java.util.List;

public final class E2eeNoticeFactory {
    public static final E2eeNoticeFactory DEFAULT = new E2eeNoticeFactory(0);

    public E2eeNoticeFactory() {}

    public final ResultWrapper4 createNotice(List snapshots, boolean hasMessages, boolean confirmed, boolean expiring) {
        // Only (empty list, true, false, false) yields a notice; any other combination returns
        // null. isEmpty runs last, so a null list throws only when the three flags already match.
        if (hasMessages && !confirmed && !expiring && snapshots.isEmpty()) {
            Integer first = 40;
            Integer second = 0;
            Long time = RuntimeHelpers.boxedLong();
            MessageRecord2 messageRecord = ThreadConfigBuilder.createThreadConfig(first, second, ProviderHelpers.getIntegerTwo(), time, time, time, "e2ee_notice", "e2ee_notice", "e2ee_notice");
            // The notice carries no lists, so every list slot in the wrapper is null.
            return new ResultWrapper4(messageRecord, null, null, null, null, null, null);
        }
        return null;
    }

    public E2eeNoticeFactory(int i) {}
}
