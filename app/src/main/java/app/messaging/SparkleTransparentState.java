/*
 * Stateless SparkleState variant with type-only equality and a fixed hash, so all instances act as
 * one value in sets and maps.
 */
package app.messaging;

public final class SparkleTransparentState implements SparkleState {
    public static final SparkleTransparentState INSTANCE = new SparkleTransparentState();

    public SparkleTransparentState() {
    }

    public SparkleTransparentState(int i) {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof SparkleTransparentState;
    }

    @Override
    public int hashCode() {
        return -1334197633;
    }

    @Override
    public String toString() {
        // This label is what logs and debug output show for the state.
        return "SparkleWithTransparentBackground";
    }
}
