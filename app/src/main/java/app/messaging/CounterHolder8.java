/*
 * Links to a Counter7 through one nullable keyed field, returned as the Count3 interface that
 * Counter7 implements.
 */
package app.messaging;

public final class CounterHolder8 extends GraphQlTree implements OptionHolderC {
    public CounterHolder8(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public Count3 getOptionB() {
        return (Count3) getCachedNullableTree(-41738235, Counter7.class, -1047624641);
    }
}
