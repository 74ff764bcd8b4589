/*
 * Stateless singleton marker for one AnimationType; instances hold no data, so equality, hash and
 * text form depend only on the class.
 */
package app.messaging;

public final class IdleAnimation implements AnimationType  {
    public static final IdleAnimation INSTANCE;

    public IdleAnimation() {
    }

    public IdleAnimation(int i) {
    }

    @Override
    public boolean equals(Object other) {
        // Any instance of this class equals INSTANCE.
        return this == other || (other instanceof IdleAnimation);
    }

    @Override
    public int hashCode() {
        return -2090668517;
    }

    @Override
    public String toString() {
        return "IdleAnimation";
    }
    static {
        INSTANCE = new IdleAnimation(0);
    }
}
