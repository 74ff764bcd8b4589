/*
 * The primary state a state pair starts from (OptionalPair2), before any other state is set.
 */
package app.messaging;

public final class InitialPrimaryState implements PrimaryState {
    public static final InitialPrimaryState INSTANCE = new InitialPrimaryState();

    private InitialPrimaryState() {
    }
}
