package app.messaging;

public final class IdleState5 extends SimpleState {
    /**
     * Every instance equals every other, so a freshly built one still matches INSTANCE.
     */
    public static final IdleState5 INSTANCE = new IdleState5(0);

    public IdleState5() {}

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof IdleState5);
    }

    @Override
    public int hashCode() {
        return -442832933;
    }

    @Override
    public String toString() {
        return StringPool.get(335);
    }

    public IdleState5(int i) {}
}
