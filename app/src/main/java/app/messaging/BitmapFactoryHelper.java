/*
 * Creates BitmapHandle objects from dimensions, from dimensions plus mutability, from a name and
 * format, or from an int array of colors.
 */
package app.messaging;

public interface BitmapFactoryHelper {
    BitmapHandle createBitmap(int width, int height);

    BitmapHandle createBitmapMutable(int width, int height, boolean mutable);

    BitmapHandle createBitmapFromName(String name, String format, boolean mutable);

    BitmapHandle createBitmapFromColors(int[] colors);
}
