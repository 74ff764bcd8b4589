/*
 * A content-provider query: the columns, the selection and its arguments, handed to
 * ContentResolver.query. The trailing int names the call site for the maker's query logging.
 */
package app.messaging;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public final class ContentQuery {
    private ContentQuery() {
    }

    public static Cursor query(ContentResolver resolver, Uri uri, String selection, String sortOrder, String[] projection, String[] selectionArgs, int callSite) {
        return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
    }
}
