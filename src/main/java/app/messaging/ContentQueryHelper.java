package app.messaging;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public abstract class ContentQueryHelper {

    public static final Cursor queryWithAccessCheck(ContentResolver contentResolver, Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        int accessFlag = BooleanUtils2.hasAccess(contentResolver, uri) ? 1 : 0;

        Integer integerBoxed = IntConstants.CATEGORY_SYSTEM;
        // The query is traced before it runs: the authority, with access passed as 1 or 0,
        // together with CATEGORY_SYSTEM.
        QueryTracer.trace(uri.getAuthority(), accessFlag, integerBoxed);

        return contentResolver.query(uri, strArr, str, strArr2, str2);
    }
}
