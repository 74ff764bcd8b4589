/*
 * Field-less MessengerCardTrayBackgroundConditionState marker. Equals falls back to identity,
 * unlike the state classes that override it.
 */
package app.messaging;

public final class EmptyStateSeven implements MessengerCardTrayBackgroundConditionState {
    public static final EmptyStateSeven INSTANCE = new EmptyStateSeven(0);

    public EmptyStateSeven() {
    }

    public EmptyStateSeven(int i) {
    }
}
