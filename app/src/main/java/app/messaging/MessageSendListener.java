/*
 * Start and result callbacks for a PaymentsOperation; the result carries an untyped Object.
 */
package app.messaging;

public interface MessageSendListener {
    void onSendResult(PaymentsOperation paymentsOperation, Object obj, String str);

    void onSendStarted(PaymentsOperation paymentsOperation, String str, String str2, String str3);
}
