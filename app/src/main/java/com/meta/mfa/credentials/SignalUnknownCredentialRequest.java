/*
 * Immutable pair of relying-party id and credential id, built either directly with null checks or
 * by the decoder through the bitmask constructor. write$Self emits rpId as element 0 and
 * credentialId as element 1, matching the bit positions the decoding constructor tests, so
 * reordering one side requires reordering the other.
 */
package com.meta.mfa.credentials;

import app.messaging.ExceptionFactory;
import app.messaging.MissingFieldHelper;
import app.messaging.Preconditions2;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import shared.SignalUnknownCredentialRequestSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class SignalUnknownCredentialRequest {
    public final String credentialId;
    public final String rpId;

    public static final SignalUnknownCredentialRequest$Companion Companion = new SignalUnknownCredentialRequest$Companion(0);

    // ===== Constructors =====

    public SignalUnknownCredentialRequest(int seen, String rpId, String credentialId, SerializationConstructorMarker serializationConstructorMarker) {
        // 3 is binary 11, bit 0 for rpId and bit 1 for credentialId. With seen = 1, credentialId
        // was never read, so the missing field is reported instead of a null being stored.
        if (3 != (seen & 3)) {
            MissingFieldHelper.throwMissingFields(SignalUnknownCredentialRequestSerializer.descriptor, seen, 3);
            throw ExceptionFactory.createAndThrow();
        }
        this.rpId = rpId;
        this.credentialId = credentialId;
    }

    public SignalUnknownCredentialRequest(String rpId, String credentialId) {
        // rpId is checked before credentialId, and both checks run before any field is set.
        Preconditions2.checkNotNull(rpId);
        Preconditions2.checkSecondNotNull(credentialId);
        this.rpId = rpId;
        this.credentialId = credentialId;
    }

    // ===== Getters =====

    public final String getRpId() {
        return this.rpId;
    }

    public static void getRpId$annotations() {
    }

    public final String getCredentialId() {
        return this.credentialId;
    }

    public static void getCredentialId$annotations() {
    }

    // ===== Serialization =====

    public static final void write$Self$fbandroid_java_com_meta_mfa_credentials_credentials(SignalUnknownCredentialRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.rpId);
        output.encodeStringElement(serialDesc, 1, self.credentialId);
    }
}
