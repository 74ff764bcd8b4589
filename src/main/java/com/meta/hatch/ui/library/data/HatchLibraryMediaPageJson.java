/*
 * Page of media items read from JSON, with an item list and a hasMore flag. A lazily bound value
 * and a null entry sit in serializerArgs, and the Companion returns the shared serializer.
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
public final class HatchLibraryMediaPageJson extends DataClassSuper {
    public static final HatchLibraryMediaPageJson$Companion Companion = new HatchLibraryMediaPageJson$Companion(0);
    public static final LazyValue4[] serializerArgs = {HatchProviderLambda.bindInteger(LazyMode.TYPE_SPACE, 121), null};
    public boolean hasMore;
    public List items;

    /**
     * The default is an empty page with hasMore false.
     */
    public HatchLibraryMediaPageJson() {
        super(0);
        this.items = EmptyList.INSTANCE;
        this.hasMore = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * The int constructor leaves items null and hasMore false.
     */
    public HatchLibraryMediaPageJson(int i) {
        super(0);
    }
}
