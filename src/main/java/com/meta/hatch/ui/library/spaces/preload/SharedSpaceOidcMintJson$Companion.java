/*
 * Companion that returns the shared SharedSpaceOidcMintJsonSerializer instance; both constructors
 * are empty and the int argument is ignored.
 */
package com.meta.hatch.ui.library.spaces.preload;

import kotlinx.serialization.KSerializer;
import app.messaging.SharedSpaceOidcMintJsonSerializer;

public final class SharedSpaceOidcMintJson$Companion {
    public SharedSpaceOidcMintJson$Companion() {
    }

    public final KSerializer serializer() {
        return SharedSpaceOidcMintJsonSerializer.INSTANCE;
    }

    public SharedSpaceOidcMintJson$Companion(int i) {
    }
}
