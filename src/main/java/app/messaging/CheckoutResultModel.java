/*
 * The result of a card checkout (the checkout result of a SrcCheckoutSuccessResponse): the
 * optional DCF action code, ID token, recognition token, signature of the checkout response and
 * the checkout response itself. CheckoutResultSerializer reads and writes it.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class CheckoutResultModel extends DataClassSuper {
    public String dcfActionCode;
    public String idToken;
    public String recognitionToken;
    public String checkoutResponseSignature;
    public CheckoutSuccessDetails checkoutResponse;

    /** Sets no fields; the serializer fills them in. */
    public CheckoutResultModel(int i) {
        super(0);
    }
}
