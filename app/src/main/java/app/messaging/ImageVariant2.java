/*
 * Height, width, count, text and display name with a SourceRefAK, and ImageEntry2 returns it.
 */
package app.messaging;

public interface ImageVariant2 extends GraphQlNodeMarker {
   default SourceRefAK getSourceAK() {
       return null;
   }

   default String getText27() {
       return null;
   }

   default int getCount9() {
       return 0;
   }

   default String getDisplayName6() {
       return null;
   }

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
