/*
 * Wraps a list of cards for serialization and starts it as the shared empty list in the no-arg
 * constructor. childSerializers holds its one entry at index 0, the cards position. The class
 * declares no equals or hashCode of its own.
 */
package com.meta.hatch.ui.chat.permissions;

import kotlin.collections.EmptyList;
import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class WalletCatalogJson extends DataClassSuper {
    public static final WalletCatalogJson$Companion Companion = new WalletCatalogJson$Companion(0);
    // Serializer for the list field
    public static final LazyValue4[] childSerializers = new LazyValue4[] {
        HatchProviderLambda.bindInteger(LazyMode.typeId, 3),
    };
    public List cards;

    public WalletCatalogJson() {
        super(0);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.cards = emptyList;
        // Store fence so the field write is published before the object escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Ignores i and leaves cards null rather than the shared empty list.
     */
    public WalletCatalogJson(int i) {
        super(0);
    }
}
