/*
 * Summary node carrying an id, a counter subtree built as Counter8, and a total flag whose
 * presence can be checked separately.
 */
package app.messaging;

public final class Summary8 extends GraphQlTree implements ActorHolder3 {
    public Summary8(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final CountSource2 getCounter() {
        return (CountSource2) getCachedNullableTree(-1337936983, Counter8.class, 1524413185);
    }

    @Override
    public final boolean hasTotal() {
        // Calls hasFieldValue on the same key that isTotalVisible reads, so the two form a
        // presence and value pair for one field.
        return hasFieldValue(-422931498);
    }

    @Override
    public final boolean isTotalVisible() {
        return getBooleanValue(-422931498);
    }

    @Override
    public final String getId() {
        return getIdString();
    }
}
