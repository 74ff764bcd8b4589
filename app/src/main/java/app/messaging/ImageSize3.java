/*
 * Kind, display name, format and count, plus an int height and width.
 */
package app.messaging;

public interface ImageSize3 extends GraphQlNodeMarker {
   String getKindName2();

   int getCount8();

   String getDisplayName5();

   String getFormat();

   int getHeight();

   int getWidth();

    default String getValue() {
        return null;
    }

    default int getScale() {
        return 0;
    }
}
