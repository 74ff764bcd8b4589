/*
 * Reads an image's width, height and rotation from a URI through the media helper and reports
 * display dimensions, swapping the sides for quarter turns; a non-positive side or a failed read
 * yields null.
 */
package app.messaging;

import android.net.Uri;

import redex.$StoreFenceHelper;

public final class ImageDimensionsReader {

    public final ServiceLocator7 metadataProvider =
            ProviderFactory2.create(147793);

    public final ImageDimensions readDimensions(Uri uri) {
        Preconditions2.checkUriNotNull(uri);
        try {
            SourceInfo source = ((MediaResourceHelper) ServiceLocator7.get(metadataProvider)).resolveUri(uri);
            int width = source.width;
            int height = source.height;
            // Normalises any rotation into 0..359, so -90 becomes (-90 + 360) % 360 = 270 and 450
            // becomes 90.
            int rotation = (source.rotation % 360 + 360) % 360;
            if (width <= 0) {
                return null;
            }
            if (height <= 0) {
                return null;
            }
            ImageDimensions dimensions;

            // A quarter turn swaps width and height.
            if (rotation == 90 || rotation == 270) {
                dimensions = new ImageDimensions();
                dimensions.width = height;
                dimensions.height = width;
            } else {
                dimensions = new ImageDimensions();
                dimensions.width = width;
                dimensions.height = height;
            }

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return dimensions;
        } catch (Exception e) {
            // Any exception from resolving the URI is reported as null, the same as non-positive
            // sizes.
            return null;
        }
    }

    public ImageDimensionsReader() {
    }

}
