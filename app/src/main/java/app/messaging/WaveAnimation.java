/*
 * Stateless singleton marker for one AnimationType; instances hold no data, so equality, hash and
 * text form depend only on the class.
 */
package app.messaging;

public final class WaveAnimation implements AnimationType{
    public static final WaveAnimation INSTANCE;

    static {
        INSTANCE = new WaveAnimation(0);
    }

    public WaveAnimation() {
    }

    public WaveAnimation(int i) {
    }

    @Override
    public boolean equals(Object other) {
        // Any instance of this class equals INSTANCE.
        return this == other || (other instanceof WaveAnimation);
    }

    @Override
    public int hashCode() {
        return 1214731414;
    }

    @Override
    public String toString() {
        return "WaveAnimation";
    }
}
