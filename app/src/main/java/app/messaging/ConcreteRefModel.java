/*
 * Returns one concrete reference typed as ScoreDetails through the inherited concrete-reinterpret
 * getter, which takes two integer keys.
 */
package app.messaging;

public final class ConcreteRefModel extends GraphQlTree implements ConcreteRefProvider {
    public ConcreteRefModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ConcreteRefData getConcreteRef() {
        return (ConcreteRefData) getCachedNullableConcreteReinterpret(760568278, -728264925, ScoreDetails.class, 964743220);
    }

}
