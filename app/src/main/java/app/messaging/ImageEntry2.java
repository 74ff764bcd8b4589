/*
 * Three texts and a raw-typed item list, plus an ImageVariant2 entry that carries height and
 * width.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ImageEntry2 extends GraphQlNodeMarker {
   String getText24();

   ImmutableList getItems13();

   String getText25();

   String getText26();

   ImageVariant2 getSourceAE();

    default String getMimeType() {
        return null;
    }

    default ImageVariant2 getVariant() {
        return null;
    }

    default ImmutableList getSizes() {
        return null;
    }
}
