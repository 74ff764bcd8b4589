package app.messaging;

public final class Flag extends GraphQlTree implements Flag2 {

    public Flag(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isActive() {
        // The active state is read as a primitive boolean, so it cannot be null.
        return getBooleanValue(1223073049);
    }
}
