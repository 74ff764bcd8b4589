package app.messaging;

public final class IdleState extends SimpleState {
    /**
     * Every instance equals every other, so a freshly built one still matches INSTANCE.
     */
    public static final IdleState INSTANCE = new IdleState(0);

    public IdleState() {}

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof IdleState);
    }

    @Override
    public int hashCode() {
        return -442832933;
    }

    @Override
    public String toString() {
        return StringPool.get(335);
    }

    public IdleState(int i) {}
}
