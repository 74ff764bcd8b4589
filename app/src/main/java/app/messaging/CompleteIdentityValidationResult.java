/*
 * The result of a completed identity validation in the card-checkout bridge: the issued id token
 * (required) and an optional recognition token. CompleteIdentityValidationResultSerializer reads
 * and writes it.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class CompleteIdentityValidationResult extends DataClassSuper {
    public String idToken;
    public String recognitionToken;

    public CompleteIdentityValidationResult() {
        super(0);
    }
}
