/*
 * Captures a titled listing with a loaded flag, a start time, an end time and its items, and
 * compares and hashes all five fields in declaration order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListingState extends DataClassSuper {
    public String title;

    /**
     * Defaults to false because the constructor sets nothing.
     */
    public boolean isLoaded;

    public long startTime;
    public long endTime;

    public List items;

    public ListingState() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListingState)) return false;
        ListingState listingState = (ListingState) other;
        if (!EqualityHelper.areEqual(this.title, listingState.title)) return false;
        // Primitive fields are compared directly with !=; only title and items go through
        // areEqual.
        if (this.isLoaded != listingState.isLoaded) return false;
        if (this.startTime != listingState.startTime) return false;
        if (this.endTime != listingState.endTime) return false;
        return EqualityHelper.areEqual(this.items, listingState.items);
    }

    @Override
    public int hashCode() {
        // The result passes through five helper calls, each taking the previous result as its last
        // argument, so reordering them changes every hash.
        int result = CoroutineUtils.hashOfString(this.title);
        result = BooleanHashHelper.mixBooleanHash(this.isLoaded, result);
        result = StringFormatter3.combineLongHash(this.startTime, result);
        result = StringFormatter3.combineLongHash(this.endTime, result);
        result = CoroutineUtils.combineHashWith(this.items, result);
        return result;
    }
}
