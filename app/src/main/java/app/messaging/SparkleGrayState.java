/*
 * Stateless SparkleState variant whose instances all compare equal and share one constant hash, so
 * INSTANCE can stand for any of them.
 */
package app.messaging;

public final class SparkleGrayState implements SparkleState {
    public static final SparkleGrayState INSTANCE = new SparkleGrayState();

    public SparkleGrayState() {
    }

    /**
     * The int argument is ignored, and the result equals INSTANCE.
     */
    public SparkleGrayState(int i) {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof SparkleGrayState;
    }

    @Override
    public int hashCode() {
        return -1807447881;
    }

    @Override
    public String toString() {
        return "SolidGraySparkleWithTransparentBackground";
    }
}
