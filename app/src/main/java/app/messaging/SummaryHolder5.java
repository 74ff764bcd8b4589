/*
 * Holder exposing a SummaryItem as its content through the cached nullable accessor under key
 * -1263938996.
 */
package app.messaging;

public final class SummaryHolder5 extends GraphQlTree implements SummaryContentSource {
    public SummaryHolder5(int index, int[] data) {
        super(index, data);
    }

    @Override
    public NameHolder2 getContent() {
        return (NameHolder2) getCachedNullableTree(-1263938996, SummaryItem.class, -316708794);
    }
}
