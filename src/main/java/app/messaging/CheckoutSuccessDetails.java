/*
 * Serializable checkout result holding a token, a session id, a masked card and a masked consumer,
 * all mutable and nullable, with a static Companion created at class load. Both constructors leave
 * every field null; only the no-argument one assigns them explicitly and ends with a volatile
 * write. Equality and hashing cover all four fields in the same order.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcCheckoutSuccessResponse$CheckoutResponse$Companion;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.MaskedCardModel;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity.MaskedConsumerModel;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class CheckoutSuccessDetails extends DataClassSuper {
    public static final SrcCheckoutSuccessResponse$CheckoutResponse$Companion Companion = new SrcCheckoutSuccessResponse$CheckoutResponse$Companion(0);
    public MaskedCardModel card;
    public MaskedConsumerModel consumer;
    public String sessionId;
    public String token;

    public CheckoutSuccessDetails() {
        super(0);
        this.token = null;
        this.sessionId = null;
        this.card = null;
        this.consumer = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CheckoutSuccessDetails) {
                CheckoutSuccessDetails checkoutSuccessDetails = (CheckoutSuccessDetails) obj;
                if (ObjectChecks.areEqual(this.token, checkoutSuccessDetails.token) && ObjectChecks.areEqual(this.sessionId, checkoutSuccessDetails.sessionId) && ObjectChecks.areEqual(this.card, checkoutSuccessDetails.card) && ObjectChecks.areEqual(this.consumer, checkoutSuccessDetails.consumer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31, so token weighs 31*31*31 = 29791: a token hash of 1 with
        // every other field hash 0 gives 29791.
        return ProviderFactory.nullableHash(this.consumer) + ((HashMixer.hashOf(this.card) + ((MiscUtils.hashCodeOrZero(this.sessionId) + (MiscUtils.hashCodeOrZero(this.token) * 31)) * 31)) * 31);
    }

    /**
     * Assigns nothing and skips the volatile write.
     */
    public CheckoutSuccessDetails(int i) {
        super(0);
    }
}
