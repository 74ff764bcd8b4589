/*
 * Wraps the list of disambiguation candidates for a keyword search. It is read and written as JSON
 * under "disambiguation_list" through generated serializer and deserializer classes, which ignore
 * unknown properties. As a Parcelable, writeToParcel writes a presence marker and then each
 * element's own parcel data. equals and hashCode depend only on the list.
 */
package com.facebook.search.sts.common;

import app.messaging.CreatorFactoryB;
import app.messaging.Preconditions2;
import app.messaging.AppointmentEventHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

@AutoGenJsonSerializer
@JsonIgnoreProperties(ignoreUnknown = true)
@AutoGenJsonDeserializer
public final class GraphSearchKeywordDisambiguationResult extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = CreatorFactoryB.createCreator(8);
    @JsonProperty("disambiguation_list")
    public List<GraphSearchKeywordDisambiguationInfo> disambiguationList;

    public GraphSearchKeywordDisambiguationResult() {
        super(0);
        // The list starts null, not empty, so code that uses it has to allow for null.
        this.disambiguationList = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GraphSearchKeywordDisambiguationResult) {
                GraphSearchKeywordDisambiguationResult other = (GraphSearchKeywordDisambiguationResult) o;
                if (Preconditions2.areEqual(this.disambiguationList, other.disambiguationList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<GraphSearchKeywordDisambiguationInfo> list = this.disambiguationList;
        if (list == null) {
            // A null list hashes to 0, while an empty list gives 1 under the List.hashCode
            // contract, so the two are told apart.
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions2.checkParcelFlags(dest, 0);
        // A 0 marker means a null list. With 1, the helper writes the size and the loop writes
        // each element in list order, so a reader needs the marker, then the size, then that many
        // elements.
        if (this.disambiguationList == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        Iterator it = AppointmentEventHelper.writeListSizeAndIterate(dest, this.disambiguationList);
        while (it.hasNext()) {
            ((GraphSearchKeywordDisambiguationInfo) it.next()).writeToParcel(dest, flags);
        }
    }

    // Leaves the list at its default value.
    public GraphSearchKeywordDisambiguationResult(int i) {
        super(0);
    }
}
