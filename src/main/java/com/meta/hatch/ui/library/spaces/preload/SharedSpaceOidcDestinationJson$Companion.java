/*
 * Companion exposing the shared SharedSpaceOidcDestinationJsonSerializer instance used for
 * SharedSpaceOidcDestinationJson; its int constructor ignores the argument and keeps no state.
 */
package com.meta.hatch.ui.library.spaces.preload;

import kotlinx.serialization.KSerializer;
import app.messaging.SharedSpaceOidcDestinationJsonSerializer;

public final class SharedSpaceOidcDestinationJson$Companion {
    public SharedSpaceOidcDestinationJson$Companion() {
    }

    public final KSerializer serializer() {
        return SharedSpaceOidcDestinationJsonSerializer.INSTANCE;
    }

    public SharedSpaceOidcDestinationJson$Companion(int i) {
    }
}
