/*
 * Identifies a free-form text query as a data source. The query serves as the identifier, "open"
 * is the source name, and the parcel holds just that one string.
 */
package com.facebook.messaging.search.constants;


import app.messaging.IdentifierProvider;
import app.messaging.MultiTypeParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class FreeFormDataSourceIdentifier implements DataSourceIdentifier {

    public String query;
    public static final Parcelable.Creator CREATOR = MultiTypeParcelCreator.of(35);

    public boolean equals(Object obj) {
        // Any DataSourceIdentifier with an equal identifier counts as equal, not only another
        // FreeFormDataSourceIdentifier.
        if (!(obj instanceof DataSourceIdentifier)) {
            return false;
        }
        return Intrinsics.areEqual(this.query, ((IdentifierProvider) obj).getIdentifier());
    }

    public int hashCode() {
        return this.query.hashCode();
    }

    @Override // app.messaging.SourceNameProvider
    public String getSourceName() {
        return "open";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Throws if parcel is null, before anything is written.
        Intrinsics.checkNotNull(parcel);
        parcel.writeString(this.query);
    }

    @Override // app.messaging.IdentifierProvider
    public String getIdentifier() {
        return this.query;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
