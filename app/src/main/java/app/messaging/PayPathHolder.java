/*
 * Builds messenger_pay/ under the root key and requests_eligible_for_ack_count beneath it; the
 * second key needs the first initialized.
 */
package app.messaging;

public abstract class PayPathHolder {
    public static final PrefKey messengerPayPath = PrefNamespace.rootKey.extend("messenger_pay/");
    public static final PrefKey ackCountPath = messengerPayPath.extend("requests_eligible_for_ack_count");
}
