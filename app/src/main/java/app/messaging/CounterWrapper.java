/*
 * Implements SummaryHolder6 by returning the CounterHolder4 built by getCachedNullableTree under
 * key -227150740, cast to SummarySource.
 */
package app.messaging;

public final class CounterWrapper extends GraphQlTree implements SummaryHolder6 {
    public CounterWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.SummaryHolder6
    public SummarySource getSummarySource() {
        return (SummarySource) super.getCachedNullableTree(-227150740, CounterHolder4.class, -543988218);
    }
}
