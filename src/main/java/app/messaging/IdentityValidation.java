/*
 * Serializable identity-validation start result with a list of items and two strings, created
 * empty and filled through public fields. Equality compares items first, then first and second,
 * and the hash folds the fields in the same order.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcInitiateIdentityValidationSuccessResponse$InitiateIdentityValidationResult$Companion;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdentityValidation extends DataClassSuper {
    /**
     * Static companion built with argument 0, typed from the initiate-identity-validation response
     * classes.
     */
    public static final SrcInitiateIdentityValidationSuccessResponse$InitiateIdentityValidationResult$Companion Companion = new SrcInitiateIdentityValidationSuccessResponse$InitiateIdentityValidationResult$Companion(0);
    /**
     * Three-slot array whose first slot is built by ServiceFactory2.ofKeyed from LazyMode.KEY_ID;
     * the other two slots are null.
     */
    public static final LazyValue4[] SERIALIZERS = {ServiceFactory2.ofKeyed(LazyMode.KEY_ID, 88), null, null};
    public String first;
    public List items;
    public String second;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityValidation)) {
            return false;
        }
        IdentityValidation identityValidation = (IdentityValidation) obj;
        return Preconditions2.areEqual(this.items, identityValidation.items) && Preconditions2.areEqual(this.first, identityValidation.first) && Preconditions2.areEqual(this.second, identityValidation.second);
    }

    public int hashCode() {
        // Seeds with hashOf(items), folds first in with combineString, then adds second's
        // hashCodeOrZero without a multiplier.
        return MiscUtils.hashCodeOrZero(this.second) + StringFormatter3.combineString(this.first, CoroutineUtils.hashOf(this.items));
    }

    /**
     * Sets no field, so items, first and second all start null.
     */
    public IdentityValidation() {
        super(0);
    }
}
