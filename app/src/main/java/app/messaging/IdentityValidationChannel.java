/*
 * A channel offered for identity validation in SrcInitiateIdentityValidationSuccessResponse: its id
 * and identity provider (optional), the masked channel shown to the user and the identity type
 * (required); IdentityValidationChannelSerializer fills it.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class IdentityValidationChannel extends DataClassSuper {
    public String validationChannelId;
    public String identityProvider;
    public String maskedValidationChannel;
    public String identityType;

    public IdentityValidationChannel() {
        super(0);
    }
}
