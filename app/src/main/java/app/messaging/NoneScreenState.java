package app.messaging;

/**
 * Screen None state with no fields. Any two instances are equal, all share one constant hash and
 * print None. INSTANCE is the shared one.
 */
public final class NoneScreenState extends ScreenStateBase {
    public static final NoneScreenState INSTANCE = new NoneScreenState(0);

    public NoneScreenState() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof NoneScreenState);
    }

    @Override
    public int hashCode() {
        return -394392187;
    }

    @Override
    public String toString() {
        return "None";
    }

    public NoneScreenState(int ignored) {
    }
}
