/*
 * A filter that matches items the primary filter accepts and the secondary rejects. Because of &&,
 * the secondary is consulted only after the primary matches.
 */
package app.messaging;

public final class CompositeFilter2 implements MessageFilter {
    public final PrimaryFilter primaryFilter = new PrimaryFilter(0);
    public final SecondaryFilter secondaryFilter = new SecondaryFilter(0);

    @Override
    public boolean matches(ComponentContextRef ref, int position) {
        Preconditions2.checkNotNullParameter(ref, 0);
        return primaryFilter.matches(ref, position) && !secondaryFilter.matches(ref, position);
    }
}
