/*
 * List of navigation items read from JSON. serializerArgs holds a single lazily bound value, and
 * the Companion returns the shared serializer.
 */
package com.meta.hatch.ui.library.data;

import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchLibraryNavigationJson extends DataClassSuper {
    public static final HatchLibraryNavigationJson$Companion Companion = new HatchLibraryNavigationJson$Companion(0);
    public static final LazyValue4[] serializerArgs = {HatchProviderLambda.bindInteger(LazyMode.TYPE_SPACE, 122)};
    public List items;

    public HatchLibraryNavigationJson() {
        super(0);
        // An empty list is the default, so readers can iterate items without a null check.
        this.items = EmptyList.INSTANCE;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public HatchLibraryNavigationJson(int i) {
        super(0);
    }
}
