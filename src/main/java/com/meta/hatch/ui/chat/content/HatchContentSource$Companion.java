/*
 * Builds the polymorphic serializer for HatchContentSource as a SealedClassSerializer that pairs
 * each of four subclass references with its own serializer. INSTANCE is the shared companion. Each
 * serializer() call assembles a new SealedClassSerializer from the kotlinClass references and the
 * matching serializers.
 */
package com.meta.hatch.ui.chat.content;

import app.messaging.FileContentSource;
import app.messaging.HatchContentFileSerializer;
import app.messaging.HatchContentIdeaSerializer;
import app.messaging.HatchContentProductSerializer;
import app.messaging.IdeaContentSource;
import app.messaging.KClassLike;
import app.messaging.KClassRef;
import app.messaging.LibrarySource;
import app.messaging.MessagingHelpers2;
import kotlinx.serialization.internal.ObjectSerializer;
import app.messaging.ProductContentSource;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.KSerializer;

import java.lang.annotation.Annotation;

public final class HatchContentSource$Companion {
    public static final HatchContentSource$Companion INSTANCE = new HatchContentSource$Companion(0);

    public HatchContentSource$Companion() {}

    public final KSerializer serializer() {
        KClassRef baseClass = MessagingHelpers2.kotlinClass(HatchContentSource.class);
        // subclasses and subclassSerializers are matched by index, so FileContentSource,
        // IdeaContentSource, LibrarySource and ProductContentSource must stay in the same order in
        // both arrays. Reordering only one array pairs a class with the wrong serializer.
        KClassLike[] subclasses = {MessagingHelpers2.kotlinClass(FileContentSource.class), MessagingHelpers2.kotlinClass(IdeaContentSource.class), MessagingHelpers2.kotlinClass(LibrarySource.class), MessagingHelpers2.kotlinClass(ProductContentSource.class)};
        KSerializer[] subclassSerializers = new KSerializer[4];
        subclassSerializers[0] = HatchContentFileSerializer.INSTANCE;
        subclassSerializers[1] = HatchContentIdeaSerializer.INSTANCE;
        LibrarySource library = LibrarySource.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        // LibrarySource has no dedicated serializer class, so its single INSTANCE is wrapped in an
        // ObjectSerializer under the serial name shown, with no annotations.
        subclassSerializers[2] = new ObjectSerializer(library, "com.meta.hatch.ui.chat.content.HatchContentSource.Library", annotations);
        subclassSerializers[3] = HatchContentProductSerializer.INSTANCE;
        Annotation[] classAnnotations = new Annotation[0];
        return new SealedClassSerializer("com.meta.hatch.ui.chat.content.HatchContentSource", baseClass, classAnnotations, subclasses, subclassSerializers);
    }

    public HatchContentSource$Companion(int i) {}
}
