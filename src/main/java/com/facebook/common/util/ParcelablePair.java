/*
 * A Pair that is also Parcelable and Iterable, and that sends equals, hashCode, iteration and
 * toString through one toArray snapshot of its elements. Subclasses widen the tuple by overriding
 * toArray and chaining writeToParcel, so every derived behaviour follows the wider element list
 * without further overrides. The parcel form is one writeValue per element in order, and the
 * Parcel constructor reads the values back in that same order.
 */
package com.facebook.common.util;

import app.messaging.ArrayView;
import app.messaging.ArrayViewImpl;
import app.messaging.CollectionFactory;
import kotlin.jvm.internal.markers.KMappedMarker;
import app.messaging.ParcelCreator;
import app.messaging.ParcelReader;
import app.messaging.Preconditions2;
import app.messaging.Strings2;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import java.util.Arrays;
import java.util.Iterator;

/**
 * A two-tuple container that implements Parcelable.  Elements are
 * written with {@link Parcel#writeValue(Object)}.
 *
 * @param <F> the type of the first element in the tuple.
 * @param <S> the type of the second element in the tuple.
 */
public class ParcelablePair<F, S>
    extends Pair<F, S>
    implements Iterable<Object>, Parcelable, KMappedMarker {
    
    public static final Creator CREATOR = new ParcelCreator(1);

    public ParcelablePair(F first, S second) {
        super(first, second);
    }

    /**
     * Reads first and then second, matching the order writeToParcel writes them; swapping either
     * side would swap the elements.
     */
    public ParcelablePair(Parcel source) {
        super((F) ParcelReader.readValue(source), (S) ParcelReader.readValue(source));
    }

    /**
     * Zero arguments return the static ArrayViewImpl.EMPTY instead of building a new wrapper.
     */
    public static ArrayView of(Object... values) {
        return values.length == 0 ? ArrayViewImpl.EMPTY : new ArrayViewImpl(values);
    }

    public Object[] toArray() {
        Object[] array = new Object[2];
        array[0] = this.first;
        Preconditions2.checkNotNull(array[0]);
        array[1] = this.second;
        Preconditions2.checkNotNull(array[1]);
        return array;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object that) {
        // Because subclasses override toArray, a pair and a Triplet with the same first two
        // elements compare unequal either way round, since their arrays differ in length (2 versus
        // 3).
        return (that instanceof ParcelablePair)?
                Arrays.equals(this.toArray(), ((ParcelablePair)that).toArray()):
                false;
    }

    @Override
    public int hashCode() {
        // Hashes the same array that equals compares, so tuples that are equal also hash alike.
        return Arrays.hashCode(this.toArray());
    }

    @Override
    public Iterator iterator() {
        Object[] array = this.toArray();
        return (Iterator) of(Arrays.copyOf(array, array.length));
    }

    @Override
    public String toString() {
        String head = CollectionFactory.describeObject(this);
        String array = Arrays.toString(this.toArray());
        Preconditions2.checkNotNullString(array);
        return Strings2.concatStrings(head, array);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Preconditions2.checkParcel(dest, 0);
        dest.writeValue(this.first);
        dest.writeValue(this.second);
    }
}
