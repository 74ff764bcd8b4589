/*
 * Describes a set of items by an item type name, an item list and an extras map, compared by value
 * over all three. The no-argument constructor leaves itemType and items null but gives extras an
 * empty map. The int constructor leaves all three null.
 */
package com.facebook.browser.common.analytics.extraction;

import app.messaging.CoroutineUtils;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MapFactory2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ServiceFactory2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ItemsConfig extends DataClassSuper {
    public static final com.facebook.browser.common.analytics.extraction.ItemsConfig$Companion Companion = new com.facebook.browser.common.analytics.extraction.ItemsConfig$Companion(0);
    public static final LazyValue4[] childSerializers;
    public Map extras;
    public List items;

    static {
        // Three slots: the second and third are built through ServiceFactory2.ofKeyed with
        // separate keys, and the first is null.
        childSerializers = new LazyValue4[]{null, ServiceFactory2.ofKeyed(LazyMode.key, 26), ServiceFactory2.ofKeyed(LazyMode.key, 27)};
    }

    public String itemType;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ItemsConfig)) {
            ItemsConfig itemsConfig = (ItemsConfig) obj;
            // Keep this field list in step with hashCode so that equal configs hash alike.
            if (!Preconditions2.areEqual(itemType, itemsConfig.itemType)) {
                return false;
            }
            if (!Preconditions2.areEqual(items, itemsConfig.items)) {
                return false;
            }
            if (!Preconditions2.areEqual(extras, itemsConfig.extras)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCodeOrZero = MiscUtils.hashCodeOrZero(itemType) * 31;
        // itemType's hash times 31, plus the items hash, times 31 again, then extras is combined
        // in; reordering these steps changes the result.
        int listHash = (ProviderFactory.nullableHash(items) + hashCodeOrZero) * 31;
        return CoroutineUtils.combineMapHash(extras, listHash);
    }

    public ItemsConfig() {
        super(0);
        Map emptyMap = MapFactory2.emptyMap();
        this.itemType = null;
        this.items = null;
        this.extras = emptyMap;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ItemsConfig(int marker) {
        super(0);
    }
}
