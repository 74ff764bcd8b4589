/*
 * Gives the ImageJson serializer, which is always the same shared ImageJsonSerializer instance.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.ImageJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ImageJson$Companion {
    public ImageJson$Companion() {
    }

    public final KSerializer serializer() {
        return ImageJsonSerializer.INSTANCE;
    }

    public ImageJson$Companion(int i) {
    }
}
