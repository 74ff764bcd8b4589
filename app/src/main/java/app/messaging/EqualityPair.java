package app.messaging;

/**
 * Stores two objects and whether BooleanUtils2.areEqual judged them equal. The result is
 * computed once, so later mutation of either object does not update it.
 */
public final class EqualityPair {
    public final Object first;
    public final Object second;
    public final boolean equal;

    public EqualityPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
        this.equal = BooleanUtils2.areEqual(obj, obj2);
    }
}
