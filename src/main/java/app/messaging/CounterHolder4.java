/*
 * Implements SummarySource by returning the Counter4 built by getCachedNullableTree under key
 * -1615725874, cast to Counter.
 */
package app.messaging;

public final class CounterHolder4 extends GraphQlTree implements SummarySource {
    public CounterHolder4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.SummarySource
    public Counter getSummary() {
        return (Counter) super.getCachedNullableTree(-1615725874, Counter4.class, -1801123421);
    }
}
