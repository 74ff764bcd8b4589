/*
 * Immutable request carrying a relying-party id, user id, name and display name, with two ways in:
 * a null-checked constructor for direct callers and a bitmask constructor used when decoding.
 * write$Self writes the four strings back out as elements 0 to 3. That element order, the bit
 * order tested in seen and the constructor argument order must stay aligned, or fields end up
 * swapped or reported as missing.
 */
package com.meta.mfa.credentials;

import kotlinx.serialization.encoding.CompositeEncoder;
import app.messaging.ExceptionFactory;
import app.messaging.MissingFieldHelper;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import shared.SignalCurrentUserDetailsRequestSerializer;
import app.messaging.ArgChecks;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class SignalCurrentUserDetailsRequest {
    public final String displayName;
    public final String name;
    public final String rpId;
    public final String userId;

    public static final SignalCurrentUserDetailsRequest$Companion Companion = new SignalCurrentUserDetailsRequest$Companion(0);

    // ===== Constructors =====

    public SignalCurrentUserDetailsRequest(int seen, String rpId, String userId, String name, String displayName, SerializationConstructorMarker serializationConstructorMarker) {
        // seen has one bit per decoded field, bit 0 for rpId through bit 3 for displayName, and 15
        // means all four. For example, seen = 7 (binary 0111) leaves bit 3 clear, so the missing
        // displayName is reported and construction stops.
        if (15 != (seen & 15)) {
            MissingFieldHelper.throwMissingFields(SignalCurrentUserDetailsRequestSerializer.descriptor, seen, 15);
            // Reached only if the helper returns instead of throwing, so no partly filled object
            // is built.
            throw ExceptionFactory.createAndThrow();
        }
        this.rpId = rpId;
        this.userId = userId;
        this.name = name;
        this.displayName = displayName;
    }

    public SignalCurrentUserDetailsRequest(String rpId, String userId, String name, String displayName) {
        // All four arguments are checked before any field is assigned.
        ArgChecks.checkFourNotNull(rpId, userId, name, displayName);
        this.rpId = rpId;
        this.userId = userId;
        this.name = name;
        this.displayName = displayName;
    }

    // ===== Getters =====

    public final String getRpId() {
        return this.rpId;
    }

    public static void getRpId$annotations() {
    }

    public final String getUserId() {
        return this.userId;
    }

    public static void getUserId$annotations() {
    }

    public final String getName() {
        return this.name;
    }

    public static void getName$annotations() {
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public static void getDisplayName$annotations() {
    }

    // ===== Serialization =====

    public static final void write$Self$fbandroid_java_com_meta_mfa_credentials_credentials(SignalCurrentUserDetailsRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Element indices here must match the serializer descriptor's order; each value is written
        // as a plain string.
        output.encodeStringElement(serialDesc, 0, self.rpId);
        output.encodeStringElement(serialDesc, 1, self.userId);
        output.encodeStringElement(serialDesc, 2, self.name);
        output.encodeStringElement(serialDesc, 3, self.displayName);
    }
}
