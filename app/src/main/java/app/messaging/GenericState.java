/*
 * MessengerMontageImmersiveBackgroundConditionState marker with type-based equality, a constant
 * hash and the text "Generic", so every instance behaves like INSTANCE.
 */
package app.messaging;

public final class GenericState implements MessengerMontageImmersiveBackgroundConditionState {
    public static final GenericState INSTANCE = new GenericState(0);

    public GenericState() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof GenericState;
    }

    @Override
    public int hashCode() {
        return 1388639369;
    }

    @Override
    public String toString() {
        return "Generic";
    }

    public GenericState(int i) {
    }
}
