/*
 * Stateless singleton PymkLoadState; it carries no data, only its type.
 */
package app.messaging;

public final class PymkIdleLoadState implements PymkLoadState {
    public static final PymkIdleLoadState INSTANCE = new PymkIdleLoadState();

    public PymkIdleLoadState() {
    }
}
