/*
 * Implements SummarySource by returning the Counter4 built by getCachedNullableTree under key
 * -1615725874, as its RetryInfo.
 */
package app.messaging;

public final class CounterHolder4 extends GraphQlTree implements SummarySource {
    public CounterHolder4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.SummarySource
    public RetryInfo getSummary() {
        return (RetryInfo) super.getCachedNullableTree(-1615725874, Counter4.class, -1801123421);
    }
}
