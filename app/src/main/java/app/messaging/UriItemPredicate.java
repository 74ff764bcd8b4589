/*
 * Shared predicate over ClipData.Item values that passes only items with a non-null URI; other
 * input types throw ClassCastException.
 */
package app.messaging;

import android.content.ClipData;

public final class UriItemPredicate implements DrawerFolderCallback {
    public static final UriItemPredicate INSTANCE = new UriItemPredicate();

    @Override
    public boolean test(Object o) {
        ClipData.Item clipDataItemObj = (ClipData.Item) o;
        boolean uriExists = clipDataItemObj.getUri() != null;
        return uriExists;
    }
}
