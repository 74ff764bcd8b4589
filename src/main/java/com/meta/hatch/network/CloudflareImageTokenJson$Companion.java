/*
 * Supplies the kotlinx.serialization serializer for CloudflareImageTokenJson: serializer() returns
 * CloudflareImageTokenJsonSerializer.INSTANCE each time it is called.
 */
package com.meta.hatch.network;

import app.messaging.CloudflareImageTokenJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class CloudflareImageTokenJson$Companion {
    public CloudflareImageTokenJson$Companion() {
    }

    public final KSerializer serializer() {
        return CloudflareImageTokenJsonSerializer.INSTANCE;
    }

    /**
     * The int argument is unused; CloudflareImageTokenJson builds its static Companion field
     * through this constructor.
     */
    public CloudflareImageTokenJson$Companion(int ignored) {
        this();
    }
}
