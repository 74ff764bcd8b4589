/*
 * Checks whether the external MediaStore files table accepts a query on the is_favorite column,
 * and caches the answer in a static field so the probe runs once.
 */
package app.messaging;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

public abstract class MediaStoreFavoriteSupport {
    public static Boolean cachedFavoriteSupport;
    public static final boolean isAndroidROrLater() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static final boolean supportsFavoriteQuery(ContentResolver contentResolver) {
        NullChecks.checkParameter(contentResolver, 0);
        Boolean bool = cachedFavoriteSupport;
        // A cached answer, true or false, is returned without querying again.
        if (bool != null) {
            return bool.booleanValue();
        }
        boolean z = false;
        try {
            Cursor query;
            // API 29 and up pass the query arguments in a Bundle. Older levels put is_favorite
            // into the selection text with " limit 0" appended.
            if (Build.VERSION.SDK_INT >= 29) {
                Bundle newBundle = CollectionFactory.newBundle();
                newBundle.putString(StringPool.get(412), "is_favorite");
                newBundle.putInt(StringPool.get(173), 0);
                Uri contentUri = MediaStore.Files.getContentUri("external");
                String[] strArr = {"is_favorite"};
                String authority = contentUri != null ? contentUri.getAuthority() : null;
                QueryTracer.trace(authority, -1519257155, LazyMode.DEFAULT);
                query = contentResolver.query(contentUri, strArr, newBundle, null);
            } else {
                query = ContentQuery.query(contentResolver, MediaStore.Files.getContentUri("external"), StringConcat.concat("is_favorite", " limit 0"), (String) null, (String[]) null, new String[]{"is_favorite"}, 685079643);
            }
            // Any query that completes counts as support, even one that returns a null cursor;
            // only an IllegalArgumentException or SQLiteException yields false.
            if (query != null) {
                query.close();
            }
            z = true;
        } catch (IllegalArgumentException | SQLiteException unused) {
        }
        // Failures are cached too, so a false answer is never retried.
        cachedFavoriteSupport = z;
        return z;
    }
}
