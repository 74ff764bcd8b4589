/*
 * Describes one checkout line item: eight optional strings plus an options list. equals and
 * hashCode cover all nine fields in declaration order. childSerializers has one slot per field and
 * is non-null only at options. The companion returns the serializer.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShopifyCheckoutItemJson extends DataClassSuper {
    public static final ShopifyCheckoutItemJson$Companion Companion = new ShopifyCheckoutItemJson$Companion(0);
    // Serializers for the list fields, by field index; null where the default applies
    public static final LazyValue4[] childSerializers = new LazyValue4[] {
        null, null, null, null, null, null, null,
        HatchProviderLambda.bindInteger(LazyMode.typeId, 1),
        null,
    };
    /**
     * Declaration order sets the childSerializers positions: options is index 7 of 9, so adding or
     * reordering fields means moving that entry too.
     */
    public String sku;
    public String title;
    public String variantId;
    public String imageUrl;
    /**
     * price is kept as a string, and nothing here parses or checks it.
     */
    public String price;
    public String id;
    public String currency;
    public List options;
    public String subtitle;

    public ShopifyCheckoutItemJson() {
        super(0);
        sku = null;
        title = null;
        variantId = null;
        imageUrl = null;
        price = null;
        id = null;
        currency = null;
        // Unlike the list fields of the approval classes, options starts as null rather than an
        // empty list, so readers must allow for it being absent.
        options = null;
        subtitle = null;
        // Store fence so the field writes are published before the object escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopifyCheckoutItemJson)) return false;
        ShopifyCheckoutItemJson that = (ShopifyCheckoutItemJson) other;
        return Preconditions2.areEqual(sku, that.sku)
            && Preconditions2.areEqual(title, that.title)
            && Preconditions2.areEqual(variantId, that.variantId)
            && Preconditions2.areEqual(imageUrl, that.imageUrl)
            && Preconditions2.areEqual(price, that.price)
            && Preconditions2.areEqual(id, that.id)
            && Preconditions2.areEqual(currency, that.currency)
            && Preconditions2.areEqual(options, that.options)
            && Preconditions2.areEqual(subtitle, that.subtitle);
    }

    @Override
    public int hashCode() {
        // Eight 31-multiplications fold nine terms. options uses StringFormatter3.nullableHash,
        // subtitle uses MessagingHelpers2.safeHash, and the rest use hashCodeOrZero. The last two
        // terms alone, with hashes 2 and 3, add 2*31+3 = 65.
        return (((((((MiscUtils.hashCodeOrZero(sku) * 31
            + MiscUtils.hashCodeOrZero(title)) * 31
            + MiscUtils.hashCodeOrZero(variantId)) * 31
            + MiscUtils.hashCodeOrZero(imageUrl)) * 31
            + MiscUtils.hashCodeOrZero(price)) * 31
            + MiscUtils.hashCodeOrZero(id)) * 31
            + MiscUtils.hashCodeOrZero(currency)) * 31
            + StringFormatter3.nullableHash(options)) * 31
            + MessagingHelpers2.safeHash(subtitle);
    }

    /**
     * Ignores i. Every field, options included, keeps its default null, and the fence is not
     * written.
     */
    public ShopifyCheckoutItemJson(int i) {
        super(0);
    }
}
