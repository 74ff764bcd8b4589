/*
 * Immutable user record made of a byte-array id plus a name and a display name. It is created
 * either directly or by the decoder once all three fields were seen. write$Self writes id through
 * ByteArraySerializer as element 0 and the two strings as elements 1 and 2.
 */
package com.meta.mfa.credentials;

import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.messaging.ExceptionFactory;
import app.messaging.MissingFieldHelper;
import app.messaging.RuntimeHelpers;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import shared.UserSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class User {
    public final String displayName;
    public final byte[] id;
    public final String name;

    public static final User$Companion Companion = new User$Companion(0);

    public User(int seen, byte[] id, String name, String displayName, SerializationConstructorMarker serializationConstructorMarker) {
        // 7 is binary 111, one bit per field. With seen = 5 (binary 101), bit 1 is clear, so the
        // absent name is reported rather than left null.
        if (7 != (seen & 7)) {
            MissingFieldHelper.throwMissingFields(UserSerializer.descriptor, seen, 7);
            throw ExceptionFactory.createAndThrow();
        }
        this.id = id;
        this.name = name;
        this.displayName = displayName;
    }

    public User(byte[] id, String name, String displayName) {
        RuntimeHelpers.checkNonNullArgs(id, name, displayName);
        this.id = id;
        this.name = name;
        this.displayName = displayName;
    }

    /**
     * Returns the stored array itself, so a caller that changes its bytes also changes this User's
     * id.
     */
    public final byte[] getId() {
        return this.id;
    }

    public static void getId$annotations() {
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

    public static final void write$Self$fbandroid_java_com_meta_mfa_credentials_credentials(User self, CompositeEncoder output, SerialDescriptor serialDesc) {
        ByteArraySerializer byteArraySerializer = ByteArraySerializer.INSTANCE;
        // A byte array is not a string element, so it goes through encodeSerializableElement with
        // an explicit serializer.
        output.encodeSerializableElement(serialDesc, 0, byteArraySerializer, self.id);
        output.encodeStringElement(serialDesc, 1, self.name);
        output.encodeStringElement(serialDesc, 2, self.displayName);
    }
}
