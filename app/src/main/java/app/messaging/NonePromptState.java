package app.messaging;

/**
 * Prompt None state with no fields. Any two instances are equal, all hash to one constant and
 * print None. INSTANCE is shared.
 */
public final class NonePromptState extends PromptStateBase {
    public static final NonePromptState INSTANCE = new NonePromptState(0);

    public NonePromptState() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof NonePromptState);
    }

    @Override
    public int hashCode() {
        return 1845640664;
    }

    @Override
    public String toString() {
        return "None";
    }

    public NonePromptState(int ignored) {
    }
}
