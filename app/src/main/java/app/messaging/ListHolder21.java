/*
 * Holds four lists and a title. equals and hashCode both visit ownerList, fourthList, firstList,
 * title and thirdList, which is the order the fields are declared in, not an order suggested by
 * their names.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListHolder21 extends DataClassSuper {
    public List ownerList;
    public List fourthList;
    public List firstList;

    public String title;

    public List thirdList;
    /**
     * Sets no lists, so all of them start null.
     */
    public ListHolder21() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListHolder21)) return false;
        ListHolder21 listHolder21 = (ListHolder21) other;
        if (!EqualityHelper.areEqual(this.ownerList, listHolder21.ownerList)) return false;
        if (!EqualityHelper.areEqual(this.fourthList, listHolder21.fourthList)) return false;
        if (!EqualityHelper.areEqual(this.firstList, listHolder21.firstList)) return false;
        if (!EqualityHelper.areEqual(this.title, listHolder21.title)) return false;
        return EqualityHelper.areEqual(this.thirdList, listHolder21.thirdList);
    }

    @Override
    public int hashCode() {
        // ownerList seeds the hash and each later call takes the running result, so changing the
        // order of these calls changes every hash value even with the same fields.
        int result = CoroutineUtils.hashOf(this.ownerList);
        result = StringFormatter3.combineObjectHash(this.fourthList, result);
        result = StringFormatter3.combineObjectHash(this.firstList, result);
        result = StringFormatter3.combineStringHash(this.title, result);
        result = CoroutineUtils.combineHashWith(this.thirdList, result);
        return result;
    }
}
