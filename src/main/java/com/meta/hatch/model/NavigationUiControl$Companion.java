/*
 * Returns the NavigationUiControlSerializer singleton from serializer(); NavigationUiControl
 * builds its Companion through the int constructor, which ignores its argument.
 */
package com.meta.hatch.model;

import app.messaging.NavigationUiControlSerializer;
import kotlinx.serialization.KSerializer;

public final class NavigationUiControl$Companion {
    public NavigationUiControl$Companion() {
    }

    public final KSerializer serializer() {
        return NavigationUiControlSerializer.INSTANCE;
    }

    public NavigationUiControl$Companion(int i) {
    }
}
