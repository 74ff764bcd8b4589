/*
 * Gives AuthStoreInfoData its serializer and a helper that turns bytes into an instance through
 * the class's static descriptor.
 */
package com.meta.mdcore.persistence.impl;

import app.messaging.AuthStoreInfoDataSerializer;
import app.messaging.CharsetConstants;
import kotlinx.serialization.KSerializer;

import java.nio.charset.Charset;

public final class AuthStoreInfoData$Companion {
    public AuthStoreInfoData$Companion() {
    }

    /**
     * The int argument is ignored; the static initializer of AuthStoreInfoData uses this form.
     */
    public AuthStoreInfoData$Companion(int i) {
    }

    public final KSerializer serializer() {
        return AuthStoreInfoDataSerializer.INSTANCE;
    }

    public static final AuthStoreInfoData deserialize(byte[] bArr) {
        Charset charset = CharsetConstants.UTF_8;
        // The bytes are read as UTF-8 text, and that text is what the descriptor decodes.
        String str = new String(bArr, charset);
        return (AuthStoreInfoData) AuthStoreInfoData.descriptor.decode(str, AuthStoreInfoDataSerializer.INSTANCE);
    }
}
