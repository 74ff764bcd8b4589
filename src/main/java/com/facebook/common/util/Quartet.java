/*
 * Adds a fourth element on top of Triplet as a public, non-final field that is assigned apart from
 * the three-argument constructor, while the Parcel constructor fills it after the first three
 * values. toArray grows to four entries, so the inherited equality, hashing, iteration and text
 * all include the fourth value.
 */
package com.facebook.common.util;

import app.messaging.ParcelCreator;
import app.messaging.ParcelReader;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import redex.$StoreFenceHelper;

/**
 * A four-tuple container that implements Parcelable.  Elements are
 * written with {@link Parcel#writeValue(Object)}.
 *
 * @param <F> the type of the first element in the tuple.
 * @param <S> the type of the second element in the tuple.
 * @param <T> the type of the third element in the tuple.
 * @param <R> the type of the fourth element in the tuple.
 */
public final class Quartet<F, S, T, R> 
    extends Triplet<F, S, T> 
    implements Parcelable {

    public R fourth;

    public Quartet(F first, S second, T third) {
        super(first, second, third);
    }

    public Quartet(Parcel source) {
        super((F)ParcelReader.readValue(source), (S)ParcelReader.readValue(source), (T)ParcelReader.readValue(source));
        // Reads fourth only after the three values handed to super, because writeToParcel appends
        // it after the Triplet's values.
        this.fourth = (R)ParcelReader.readValue(source);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Object[] toArray() {
        Object[] array = new Object[4];
        array[0] = this.first;
        Preconditions2.checkNotNull(array[0]);
        array[1] = this.second;
        Preconditions2.checkNotNull(array[1]);
        array[2] = this.third;
        Preconditions2.checkNotNull(array[2]);
        array[3] = this.fourth;
        Preconditions2.checkNotNull(array[3]);
        return array;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Preconditions2.checkParcel(dest, 0);
        // Chains through Triplet and ParcelablePair, so the parcel holds first, second, third and
        // fourth in that order.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.fourth);
    }

    public static final Creator CREATOR = new ParcelCreator(2);
}
