/*
 * Turns one row of a message list into a MediaResource. It reads the row's URL and type columns
 * through the ColumnReader. The resource is returned only when the URL parses and the type string
 * matches an ImageFormat2 value.
 */
package app.messaging;

import android.net.Uri;

import redex.$StoreFenceHelper;

public final class MediaUriResolver {
    public final ResultSetResolver cursorFactory;

    public MediaUriResolver(ResultSetResolver resultSetResolver) {
        this.cursorFactory = resultSetResolver;
    }

    public final MediaResource resolveMedia(IndexedItemList indexedItemList, ColumnReader columnReader, int position) {
        CqlRowSource cursor = (CqlRowSource) this.cursorFactory.getCursor(indexedItemList, position);
        // A missing or empty cursor yields null. Only row 0 of the cursor is read.
        if (cursor != null && cursor.getCount() != 0) {
            int index = 0;
            String url = columnReader.readUrl(cursor, 0);
            if (url != null) {
                Uri uri = null;
                // On a parse failure uri stays null, so the method returns null.
                try {
                    uri = UriParser2.parse(url);
                } catch (SecurityException | UnsupportedOperationException e) {
                    // An unreadable URI is treated as missing.
                }
                if (uri != null) {
                    String typeValue = columnReader.readType(cursor, 0);
                    ImageFormat2[] formats = ImageFormat2.values();
                    int length = formats.length;
                    // Goes through formats in declaration order and takes the first whose value
                    // equals the stored type. If none match, the loop ends and null is returned.
                    for (; index < length; index++) {
                        ImageFormat2 format = formats[index];
                        if (Preconditions2.areEqual(format.value, typeValue)) {
                            MediaResource mediaResource = new MediaResource();
                            mediaResource.uri = uri;
                            mediaResource.type = format;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return mediaResource;
                        }
                    }
                }
            }
        }
        return null;
    }
}
