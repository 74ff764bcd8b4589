/*
 * Stateless singleton PymkLoadState with no fields or behavior of its own.
 */
package app.messaging;

public final class PymkLoadingState implements PymkLoadState {
    public static final PymkLoadingState INSTANCE = new PymkLoadingState();

    public PymkLoadingState() {
    }
}
