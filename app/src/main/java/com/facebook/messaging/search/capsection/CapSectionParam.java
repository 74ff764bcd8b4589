/*
 * Carries eleven search-section settings as a Parcelable: a type, a result limit, the query,
 * thread key and title strings, four flags, a sort order and a session id. Equality and hashing
 * both cover all eleven fields. writeToParcel writes them in one fixed order, so anything reading
 * the parcel has to consume the values in that same order.
 */
package com.facebook.messaging.search.capsection;


import app.messaging.ArgChecks;
import app.messaging.SearchParcelCreators;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class CapSectionParam implements Parcelable {

    /**
     * The creator comes from a shared factory at index 9, and reading depends on it matching the
     * write order below.
     */
    public static final Parcelable.Creator CREATOR = SearchParcelCreators.forIndex(9);

    public boolean isExpanded;

    public boolean isLoading;

    public int maxResults;

    public String queryText;

    public String sectionTitle;

    public int sectionType;

    public String sessionId;

    public boolean showHeader;

    public boolean showMore;

    public int sortOrder;

    public String threadKey;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapSectionParam)) {
            return false;
        }
        CapSectionParam capSectionParam = (CapSectionParam) obj;
        // Strings are compared with Intrinsics.areEqual, so two nulls count as equal; ints and
        // booleans are compared by value.
        return this.sectionType == capSectionParam.sectionType && this.maxResults == capSectionParam.maxResults && Intrinsics.areEqual(this.queryText, capSectionParam.queryText) && Intrinsics.areEqual(this.threadKey, capSectionParam.threadKey) && Intrinsics.areEqual(this.sectionTitle, capSectionParam.sectionTitle) && this.showHeader == capSectionParam.showHeader && this.isExpanded == capSectionParam.isExpanded && this.showMore == capSectionParam.showMore && this.isLoading == capSectionParam.isLoading && this.sortOrder == capSectionParam.sortOrder && Intrinsics.areEqual(this.sessionId, capSectionParam.sessionId);
    }

    public final int hashCode() {
        // The seed is 31 * (sectionType + 31) + maxResults, and the remaining fields are folded in
        // equals order; for sectionType 2 and maxResults 5 the seed is 33 * 31 + 5 = 1028.
        int hash = ((this.sectionType + 31) * 31) + this.maxResults;
        hash = ArgChecks.mixObject(this.queryText, hash);
        hash = ArgChecks.mixObject(this.threadKey, hash);
        // sortOrder is folded in by hand as 31 * hash + sortOrder instead of through a helper.
        hash = (ArgChecks.mixBoolean(ArgChecks.mixBoolean(ArgChecks.mixBoolean(ArgChecks.mixBoolean(ArgChecks.mixObject(this.sectionTitle, hash), this.showHeader), this.isExpanded), this.showMore), this.isLoading) * 31) + this.sortOrder;
        return ArgChecks.mixObject(this.sessionId, hash);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.sectionType);
        parcel.writeInt(this.maxResults);
        parcel.writeString(this.queryText);
        parcel.writeString(this.threadKey);
        parcel.writeString(this.sectionTitle);
        // Each boolean takes one int slot, written as 1 or 0.
        parcel.writeInt(this.showHeader ? 1 : 0);
        parcel.writeInt(this.isExpanded ? 1 : 0);
        parcel.writeInt(this.showMore ? 1 : 0);
        parcel.writeInt(this.isLoading ? 1 : 0);
        parcel.writeInt(this.sortOrder);
        parcel.writeString(this.sessionId);
    }
}
