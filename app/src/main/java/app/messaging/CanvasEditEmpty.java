/*
 * CanvasStateBase variant with no fields. Two instances are equal only when
 * Preconditions2.matchesSingleton also agrees. Every instance hashes to 0 and prints with a null
 * imageUrl.
 */
package app.messaging;

public final class CanvasEditEmpty extends CanvasStateBase {

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CanvasEditEmpty && Preconditions2.matchesSingleton());
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return CoroutineUtils.formatWithPrefix("CanvasEdit(imageUrl=", null);
    }
}
