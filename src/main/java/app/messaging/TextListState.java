/*
 * Holds three strings and two lists. equals compares first, primaryItems, secondaryItems, middle
 * and last in that order, and hashCode mixes them in the same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class TextListState extends DataClassSuper {
    public String first;

    /**
     * primaryItems and secondaryItems are separate fields, so swapping their contents makes two
     * instances unequal.
     */
    public List primaryItems;

    public List secondaryItems;
    public String middle;

    public String last;

    public TextListState() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextListState)) return false;
        TextListState textListState = (TextListState) other;
        if (!EqualityHelper.areEqual(this.first, textListState.first)) return false;
        if (!EqualityHelper.areEqual(this.primaryItems, textListState.primaryItems)) return false;
        if (!EqualityHelper.areEqual(this.secondaryItems, textListState.secondaryItems)) return false;
        if (!EqualityHelper.areEqual(this.middle, textListState.middle)) return false;
        return EqualityHelper.areEqual(this.last, textListState.last);
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.hashOfString(this.first);
        result = StringFormatter3.combineObjectHash(this.primaryItems, result);
        result = StringFormatter3.combineObjectHash(this.secondaryItems, result);
        // middle is added and the sum is multiplied by 31, then last is added with no multiply. A
        // running value of 5 with a middle hash of 1 gives 186 before last is added.
        result = (result + MiscUtils.hashCodeOrZero(this.middle)) * 31;
        result = result + MessagingHelpers2.safeHash(this.last);
        return result;
    }
}
