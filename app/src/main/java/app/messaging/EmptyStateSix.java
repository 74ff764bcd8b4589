/*
 * MessengerCardTrayBackgroundConditionState marker without fields. Both constructors do nothing,
 * and equality is identity.
 */
package app.messaging;

public final class EmptyStateSix implements MessengerCardTrayBackgroundConditionState {
    public static final EmptyStateSix INSTANCE = new EmptyStateSix(0);

    public EmptyStateSix() {
    }

    public EmptyStateSix(int i) {
    }
}
