/*
 * Holds one product as nineteen public mutable fields. The no-argument constructor keeps the
 * declared defaults for the serializer to overwrite: type UNKNOWN, isImageAvailable true, and
 * every other field null or false. The full constructor replaces every field, the defaults
 * included. childSerializers has one slot per field in declaration order, filled only at type and
 * primaryAction. equals and hashCode cover every field and toString only some, so a new field must
 * be added to the constructor, equals, hashCode and a new childSerializers slot together.
 */
package com.meta.hatch.shopping.model;

import java.util.Objects;

import kotlin.Lazy;

/**
 * One product in the agent's shopping results: its ids, texts, prices and link, what kind of
 * product it is, which checkout steps the agent may take for it, and the actions its card offers.
 * ShoppingResultProductSerializer reads and writes it; productId, name, brand, imageUrl, price,
 * salePrice and url are always written, the rest only when they differ from their defaults.
 */
public final class ShoppingResultProduct {
    /** Serializers of the elements that need one made for them: type (8) and primaryAction (17). */
    public static final Lazy[] childSerializers = {
        null, null, null, null, null, null, null, null,
        ShoppingProductType.cachedSerializer,
        null, null, null, null, null, null, null, null,
        ShoppingPrimaryAction.cachedSerializer,
        null
    };

    public String productId;
    public String name;
    public String brand;
    public String imageUrl;
    public String price;
    public String salePrice;
    public String priceCurrency;
    public String url;
    /**
     * UNKNOWN holds only on the no-argument path. The full constructor stores whatever type it is
     * given, null included.
     */
    public ShoppingProductType type = ShoppingProductType.UNKNOWN;
    public boolean isAgenticCheckoutCreationEnabled;
    public boolean isAgenticCheckoutCompletionEnabled;
    public boolean isUnavailable;
    public String citationId;
    /**
     * This is a boxed Integer, so null and 0 are different values and compare unequal.
     */
    public Integer wireIndex;
    /**
     * Starts true, while every other flag starts false.
     */
    public boolean isImageAvailable = true;
    public String provider;
    public String retailerName;
    public ShoppingPrimaryAction primaryAction;
    public ShoppingSecondaryAction secondaryAction;

    /** An empty one, filled field by field (as the serializer does). */
    public ShoppingResultProduct() {
    }

    /**
     * The parameters do not follow the field order. The two actions, type and wireIndex come
     * first, then eleven Strings with citationId right after url, then the four flags in field
     * order. Two adjacent Strings can be swapped without a compile error.
     */
    public ShoppingResultProduct(ShoppingPrimaryAction primaryAction, ShoppingProductType type,
            ShoppingSecondaryAction secondaryAction, Integer wireIndex, String productId, String name, String brand,
            String imageUrl, String price, String salePrice, String priceCurrency, String url, String citationId,
            String provider, String retailerName, boolean isAgenticCheckoutCreationEnabled,
            boolean isAgenticCheckoutCompletionEnabled, boolean isUnavailable, boolean isImageAvailable) {
        this.primaryAction = primaryAction;
        this.type = type;
        this.secondaryAction = secondaryAction;
        this.wireIndex = wireIndex;
        this.productId = productId;
        this.name = name;
        this.brand = brand;
        this.imageUrl = imageUrl;
        this.price = price;
        this.salePrice = salePrice;
        this.priceCurrency = priceCurrency;
        this.url = url;
        this.citationId = citationId;
        this.provider = provider;
        this.retailerName = retailerName;
        this.isAgenticCheckoutCreationEnabled = isAgenticCheckoutCreationEnabled;
        this.isAgenticCheckoutCompletionEnabled = isAgenticCheckoutCompletionEnabled;
        this.isUnavailable = isUnavailable;
        this.isImageAvailable = isImageAvailable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingResultProduct)) {
            return false;
        }
        ShoppingResultProduct that = (ShoppingResultProduct) other;
        // Prices are Strings, so equality is textual: "10.0" and "10.00" differ. type and
        // primaryAction are compared by identity, while secondaryAction and wireIndex go through
        // Objects.equals, where null matches only null.
        return isAgenticCheckoutCreationEnabled == that.isAgenticCheckoutCreationEnabled
                && isAgenticCheckoutCompletionEnabled == that.isAgenticCheckoutCompletionEnabled
                && isUnavailable == that.isUnavailable
                && isImageAvailable == that.isImageAvailable
                && Objects.equals(productId, that.productId)
                && Objects.equals(name, that.name)
                && Objects.equals(brand, that.brand)
                && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(price, that.price)
                && Objects.equals(salePrice, that.salePrice)
                && Objects.equals(priceCurrency, that.priceCurrency)
                && Objects.equals(url, that.url)
                && type == that.type
                && Objects.equals(citationId, that.citationId)
                && Objects.equals(wireIndex, that.wireIndex)
                && Objects.equals(provider, that.provider)
                && Objects.equals(retailerName, that.retailerName)
                && primaryAction == that.primaryAction
                && Objects.equals(secondaryAction, that.secondaryAction);
    }

    @Override
    public int hashCode() {
        // Hashes the same nineteen fields that equals compares, in field order, so equal products
        // get equal hashes.
        return Objects.hash(productId, name, brand, imageUrl, price, salePrice, priceCurrency, url, type,
                isAgenticCheckoutCreationEnabled, isAgenticCheckoutCompletionEnabled, isUnavailable, citationId,
                wireIndex, isImageAvailable, provider, retailerName, primaryAction, secondaryAction);
    }

    @Override
    public String toString() {
        // Prints only eight fields: productId, name, brand, price, salePrice, url, type and
        // isUnavailable. Products that differ in image, currency, retailer, provider, citation,
        // wireIndex, the other flags or the actions can print alike.
        return "ShoppingResultProduct(productId=" + productId + ", name=" + name + ", brand=" + brand + ", price="
                + price + ", salePrice=" + salePrice + ", url=" + url + ", type=" + type + ", isUnavailable="
                + isUnavailable + ")";
    }
}
