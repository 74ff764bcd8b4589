/*
 * Stateless bottom-sheet navigation key where every instance counts as the same key. Equality is
 * by type alone, the hash is a fixed constant and toString is the bare class name, so any two
 * instances behave identically in maps and back stacks. Its serializer is taken from a lazily
 * created value held in a static field.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.ObjectFactory;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.UiHelpers2;

import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class HatchActionFailureSheetKey implements HatchBottomSheetNavKey {
    public static final HatchActionFailureSheetKey INSTANCE = new HatchActionFailureSheetKey(0);

    // lazily created serializer, case 104 of the shared factory
    public static final LazyValue4 cachedSerializer = ObjectFactory.create(LazyMode.PUBLICATION, 104);

    public HatchActionFailureSheetKey() {
    }

    public HatchActionFailureSheetKey(int i) {
    }

    @Override
    public boolean equals(Object obj) {
        // Any instance equals any other because the key carries no fields, which keeps the
        // constant hashCode consistent with equals.
        return this == obj || (obj instanceof HatchActionFailureSheetKey);
    }

    @Override
    public int hashCode() {
        return 584399339;
    }

    public final KSerializer serializer() {
        return UiHelpers2.getSerializer(cachedSerializer);
    }

    @Override
    public String toString() {
        return "HatchActionFailureSheetKey";
    }
}
