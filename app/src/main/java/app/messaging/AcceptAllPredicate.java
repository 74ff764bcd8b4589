/*
 * Filter that accepts every item, including null, by returning true.
 */
package app.messaging;

public final class AcceptAllPredicate implements ItemFilter4 {
    public AcceptAllPredicate() {
    }

    @Override
    public final boolean apply(Object obj) {
        return true;
    }
}
