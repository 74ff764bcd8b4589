/*
 * Serializable holder for a code and a state string. It is created empty and filled by assigning
 * the public fields, and equality and hashing cover both strings.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcCompleteIdentityValidationSuccessResponse$CompleteIdentityValidationResult$Companion;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ValidationTokens extends DataClassSuper {
    /**
     * Static companion built with argument 0; its type comes from the identity-validation response
     * classes.
     */
    public static final SrcCompleteIdentityValidationSuccessResponse$CompleteIdentityValidationResult$Companion Companion = new SrcCompleteIdentityValidationSuccessResponse$CompleteIdentityValidationResult$Companion(0);
    public String code;
    public String state;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationTokens)) {
            return false;
        }
        ValidationTokens validationTokens = (ValidationTokens) obj;
        return Preconditions2.areEqual(this.code, validationTokens.code) && Preconditions2.areEqual(this.state, validationTokens.state);
    }

    public int hashCode() {
        // Sums code's stringHash and state's hashCodeOrZero; neither part is multiplied.
        return CoroutineUtils.stringHash(this.code) + MiscUtils.hashCodeOrZero(this.state);
    }

    /**
     * Sets no field, so code and state start null until a caller assigns them.
     */
    public ValidationTokens() {
        super(0);
    }
}
