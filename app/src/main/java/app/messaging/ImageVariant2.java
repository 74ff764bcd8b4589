/*
 * Height, width, count, text and display name with a SourceRefAK, and ImageEntry2 returns it.
 */
package app.messaging;

public interface ImageVariant2 extends GraphQlNodeMarker {
   SourceRefAK getSourceAK();

   String getText27();

   int getCount9();

   String getDisplayName6();

   int getHeight();

   int getWidth();

    default String getValue() {
        return null;
    }

    default String getCaption() {
        return null;
    }

    default int getScale() {
        return 0;
    }
}
