/*
 * Outermost step of the counter chain, reaching CounterHolder8 via getWrappedTree and from there a
 * Counter7.
 */
package app.messaging;

public final class CounterWrapper2 extends GraphQlTree implements OptionHolderD {
    public CounterWrapper2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public OptionHolderC getOptionRefB() {
        return (OptionHolderC) getWrappedTree(CounterHolder8.class, 978985914);
    }
}
