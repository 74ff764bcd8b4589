/*
 * A stateless serializable screen key used as a singleton: all instances compare equal, share one
 * hash code and print the same name, and its serializer comes from serializerDelegate.
 */
package com.meta.hatch.ui.chat.view;

import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MediaViewerResult;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchConversationScreenKey implements MediaViewerResult {
    public static final HatchConversationScreenKey INSTANCE = new HatchConversationScreenKey(0);
    public static final LazyValue4 serializerDelegate = HatchProviderLambda.bindInteger(LazyMode.PUBLICATION, 34);

    @Override
    public boolean equals(Object obj) {
        // Equality is by type alone, so an instance from either constructor equals INSTANCE; the
        // fixed hashCode keeps that consistent.
        return this == obj || (obj instanceof HatchConversationScreenKey);
    }

    @Override
    public int hashCode() {
        return 1762869235;
    }

    @Override
    public String toString() {
        return "HatchConversationScreenKey";
    }

    public HatchConversationScreenKey() {
    }

    public HatchConversationScreenKey(int i) {
    }

    public final KSerializer serializer() {
        return UiHelpers2.getSerializer(serializerDelegate);
    }
}
