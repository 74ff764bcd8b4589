/*
 * Builds the polymorphic serializer for ShoppingAddToCartTarget, with the fully qualified class
 * name as its serial name and no annotations. It pairs each subclass, AddToCartCitation and
 * AddToCartWidget, with the serializer at the same array index. Those two arrays must stay the
 * same length and order, or a subclass would be matched with the wrong serializer.
 */
package com.meta.hatch.shopping.model;

import app.messaging.AddToCartCitation;
import app.messaging.AddToCartWidget;
import app.messaging.CitationSerializer;
import kotlin.jvm.internal.ClassReference;
import app.messaging.KClassRef;
import app.messaging.MessagingHelpers2;
import app.messaging.SealedTypeSerializer;
import kotlinx.serialization.KSerializer;
import app.messaging.WidgetSerializer;

import java.lang.annotation.Annotation;

/**
 * KSerializer entry point for the sealed ShoppingAddToCartTarget hierarchy.
 */
public final class ShoppingAddToCartTarget$Companion {
    public static final ShoppingAddToCartTarget$Companion Companion = new ShoppingAddToCartTarget$Companion(0);

    public ShoppingAddToCartTarget$Companion() {
    }

    public ShoppingAddToCartTarget$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        ClassReference baseClass = MessagingHelpers2.kClassOf(ShoppingAddToCartTarget.class);
        KClassRef[] subclasses = {MessagingHelpers2.kClassOf(AddToCartCitation.class), MessagingHelpers2.kClassOf(AddToCartWidget.class)};
        KSerializer[] subclassSerializers = {CitationSerializer.INSTANCE, WidgetSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        // A new SealedTypeSerializer is built on every call rather than cached.
        return new SealedTypeSerializer("com.meta.hatch.shopping.model.ShoppingAddToCartTarget", baseClass, annotations, subclasses, subclassSerializers);
    }
}
