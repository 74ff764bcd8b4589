/*
 * Compares two models in order. The same reference is equal; EventHandler6 or BorderDrawable pairs
 * use their own equivalence check; anything else falls back to Preconditions2.areEqual.
 */
package app.messaging;

public abstract class ModelEquality {
    public static final boolean areModelsEqual(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        if ((obj instanceof EventHandler6) && (obj2 instanceof EventHandler6)) {
            return ((EventHandler6) obj).isEquivalentTo((EventHandler6) obj2);
        }
        if ((obj instanceof BorderDrawable) && (obj2 instanceof BorderDrawable)) {
            return ((BorderDrawable) obj).isEquivalentTo((BorderDrawable) obj2);
        }
        return Preconditions2.areEqual(obj, obj2);
    }
}
