/*
 * Extends the pair with a final third element and overrides toArray, so the equals, hashCode,
 * iteration and toString inherited from ParcelablePair cover all three values. The parcel form is
 * the pair's two values followed by the third, and the Parcel constructor reads them back in that
 * order.
 */
package com.facebook.common.util;

import app.messaging.ParcelCreator;
import app.messaging.ParcelReader;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A three-tuple container that implements Parcelable.  Elements are
 * written with {@link Parcel#writeValue(Object)}.
 *
 * @param <F> the type of the first element in the tuple.
 * @param <S> the type of the second element in the tuple.
 * @param <T> the type of the third element in the tuple.
 */
public class Triplet<F, S, T> 
    extends ParcelablePair<F, S>
    implements Parcelable {
    
    public final T third;

    public Triplet(F first, S second, T third) {
        super(first, second);
        this.third = third;
    }

    public Triplet(Parcel source) {
        this((F)ParcelReader.readValue(source), (S)ParcelReader.readValue(source), (T)ParcelReader.readValue(source));
    }

    @Override
    public Object[] toArray() {
        Object[] array = new Object[3];
        array[0] = this.first;
        Preconditions2.checkNotNull(array[0]);
        array[1] = this.second;
        Preconditions2.checkNotNull(array[1]);
        array[2] = this.third;
        Preconditions2.checkNotNull(array[2]);
        return array;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Preconditions2.checkParcel(dest, 0);
        // The superclass writes first and second before third is appended here, which gives the
        // three-value order that the Parcel constructor reads.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.third);
    }

    public static final Creator CREATOR = new ParcelCreator(3);
}
