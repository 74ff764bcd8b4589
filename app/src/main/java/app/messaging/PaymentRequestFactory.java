/*
 * Copies its arguments into a new PaymentRequest: str becomes id, obj becomes payload, map becomes
 * params, and str2 through str5 become label, description, detail and note.
 */
package app.messaging;

import java.util.Map;

public abstract class PaymentRequestFactory {
    public static final PaymentRequest create(AuthRequestDescriptor authRequestDescriptor, Object obj, String str, String str2, String str3, String str4, String str5, Map map, java.util.Set set) {
        // A null tag set is replaced by the empty immutable set, so tags is never null.
        if (set == null) {
            set = EmptyImmutableSet.EMPTY;
        }
        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.id = str;
        paymentRequest.payload = obj;
        paymentRequest.tags = set;
        paymentRequest.descriptor = authRequestDescriptor;
        paymentRequest.params = map;
        paymentRequest.label = str2;
        paymentRequest.description = str3;
        paymentRequest.detail = str4;
        paymentRequest.note = str5;
        return paymentRequest;
    }
}
