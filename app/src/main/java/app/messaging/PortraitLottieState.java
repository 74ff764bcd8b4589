/*
 * Stateless SparkleState variant whose instances are all interchangeable, because equality tests
 * only the type and the hash is a fixed constant.
 */
package app.messaging;

public final class PortraitLottieState implements SparkleState {
    public static final PortraitLottieState INSTANCE = new PortraitLottieState();

    public PortraitLottieState() {
    }

    public PortraitLottieState(int i) {
    }

    @Override
    public boolean equals(Object obj) {
        // Type-only check, so an instance built with either constructor equals INSTANCE.
        return this == obj || obj instanceof PortraitLottieState;
    }

    @Override
    public int hashCode() {
        return -389289780;
    }

    @Override
    public String toString() {
        return "GrayLottieWithBackgroundPortrait";
    }
}
