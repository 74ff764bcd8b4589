/*
 * Accept-everything filter shared through one INSTANCE; apply returns true for any input.
 */
package app.messaging;

public final class SharedAcceptAllPredicate implements ItemFilter4 {
    public static final SharedAcceptAllPredicate INSTANCE = new SharedAcceptAllPredicate();

    @Override
    public final boolean apply(Object obj) {
        return true;
    }
}
