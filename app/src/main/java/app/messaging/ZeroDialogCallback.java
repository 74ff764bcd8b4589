/*
 * Dialog action, dismissal and shown callbacks; each receives a PaymentCallback2 and a raw Map,
 * two also a KeyKind.
 */
package app.messaging;

import java.util.Map;

public interface ZeroDialogCallback {
    void onDialogAction(GraphQlInputBuilder graphQlInputBuilder, PaymentCallback2 paymentCallback2, KeyKind keyKind, Map map);

    void onDialogDismissed(PaymentCallback2 paymentCallback2, Map map);

    void onDialogShown(PaymentCallback2 paymentCallback2, KeyKind keyKind, Map map);
}
