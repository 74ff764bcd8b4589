/*
 * Pairs a reference counter with a boxed count, which, unlike an int, may be null.
 */
package app.messaging;

public final class CountedRef {
    public final ReferenceCounter2 ref;
    public final Integer count;
    
    public CountedRef(ReferenceCounter2 ref, Integer count) {
        this.ref = ref;
        this.count = count;
    }
}
