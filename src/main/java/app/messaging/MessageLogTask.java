/*
 * Builds a log line or a small result, with kind choosing one of five behaviours in invoke. Kinds
 * 0 and 1 produce a prefixed message from two values and a separator. Kind 2 checks the
 * notification tray for a match on the two strings, kind 3 wraps them in a StringPairHolder, and
 * any other kind goes to TabListProvider.create.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class MessageLogTask extends LambdaBase implements Function0 {
    public final int kind;
    public final String primary;
    public final String secondary;

    /**
     * For kind 0 the two arguments are stored swapped and invoke swaps them back, so new
     * MessageLogTask("a", "b", 0) still passes "SEND_EXP_MSYS start msgId=", "a", the separator
     * and "b" in that order.
     */
    public MessageLogTask(String first, String second, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 0) {
            this.primary = first;
            this.secondary = second;
        } else {
            this.secondary = first;
            this.primary = second;
        }
    }

    /**
     * Always kind 1, with the second value read from the string table instead of being passed in.
     */
    public MessageLogTask(String primary) {
        super(0);
        this.kind = 1;
        String secondary = StringTable.lookupString(1151);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public Object invoke() {
        String first;
        String second;
        String prefix;
        String separator;
        switch (this.kind) {
            case 0:
                first = this.secondary;
                second = this.primary;
                prefix = "SEND_EXP_MSYS start msgId=";
                separator = StringTable12.lookupString(161);
                break;
            case 1:
                first = this.primary;
                second = this.secondary;
                prefix = "ENQUEUE fail offlineId=";
                separator = " error=";
                break;
            case 2: {
                String primary = this.primary;
                String secondary = this.secondary;
                boolean found;
                try {
                    // A RuntimeException while reading the tray is logged as a warning and counted
                    // as not found, so the task still returns a boxed false rather than throwing.
                    found = DrawableFactory.isNotNull(MuseChatNotificationHelper.findNotification(new TrayNotificationFilter(primary, secondary, 1)));
                } catch (RuntimeException e) {
                    Object[] args = {CollectionFactory.describe(e)};
                    found = false;
                    Logger4.warn("MuseChatNotifications", "Couldn't read the tray for the Muse chat's approvals: %s",
                            args);
                }
                return DrawableFactory.box(found);
            }
            case 3: {
                String primary = this.primary;
                String secondary = this.secondary;
                StringPairHolder holder = new StringPairHolder(0);
                holder.primary = primary;
                holder.secondary = secondary;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            default:
                // Reached for any kind outside 0 to 3, including negative values.
                return TabListProvider.create(this.primary, this.secondary);
        }
        return Strings2.concatFourStrings(prefix, first, separator, second);
    }
}
