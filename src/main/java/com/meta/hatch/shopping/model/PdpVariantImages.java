/*
 * Holds a titled list of images for a product variant, compared and hashed field by field; the
 * Companion supplies its serializer.
 */
package com.meta.hatch.shopping.model;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;
import app.messaging.CoroutineUtils;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class PdpVariantImages extends DataClassSuper {
    public static final PdpVariantImages$Companion Companion = new PdpVariantImages$Companion(0);
    public static final LazyValue4[] childSerializers;
    public List images;
    public String title;

    static {
        // Only the images list gets a lazily created serializer
        LazyValue4 lazyValue4 = ObjectFactory.create(LazyMode.SHARED, 78);
        // Slot 0 is title, which needs no lazy serializer; slot 1 holds the one for images.
        childSerializers = new LazyValue4[]{null, lazyValue4};
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof PdpVariantImages) {
            PdpVariantImages other = (PdpVariantImages) obj;
            return Preconditions2.areEqual(this.title, other.title) && Preconditions2.areEqual(this.images, other.images);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Starts from the title hash and folds in the images list, matching the title-then-images
        // order of equals.
        return CoroutineUtils.addListHash(this.images, CoroutineUtils.hashOf(this.title));
    }

    public PdpVariantImages() {
        // Fields stay null until set, since they are public and this constructor assigns none.
        super(0);
    }
}
