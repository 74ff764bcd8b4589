/*
 * Describes a file-like item by name, uri, mime type, size and local flag, with equals and
 * hashCode over all five fields in declaration order.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HomebaseSortOrder extends DataClassSuper {
    public String name;
    public Uri uri;

    public String mimeType;
    public long size;
    public boolean isLocal;

    public HomebaseSortOrder() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomebaseSortOrder)) return false;
        HomebaseSortOrder homebaseSortOrder = (HomebaseSortOrder) other;
        if (!EqualityHelper.areEqual(this.name, homebaseSortOrder.name)) return false;
        if (!EqualityHelper.areEqual(this.uri, homebaseSortOrder.uri)) return false;
        if (!EqualityHelper.areEqual(this.mimeType, homebaseSortOrder.mimeType)) return false;
        if (this.size != homebaseSortOrder.size) return false;
        return this.isLocal == homebaseSortOrder.isLocal;
    }

    @Override
    public int hashCode() {
        int result = MiscUtils.hashCodeOrZero(this.name);
        // Here the running result is multiplied by 31 before the field hash is added; result 1
        // with a uri hash of 4 gives 35.
        result = StringFormatter3.hashOrZero(this.uri) + result * 31;
        result = MessagingHelpers2.safeHash(this.mimeType) + result * 31;
        // size is passed to the helper with the result already multiplied by 31, and isLocal is
        // then folded onto that output.
        result = EventMatcher.mixLongHash(this.size, result * 31);
        result = BooleanHashHelper.combineBooleanHash(this.isLocal, result);
        return result;
    }
}
