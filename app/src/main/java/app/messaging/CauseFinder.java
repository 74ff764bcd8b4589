/*
 * Walks an error's cause chain and returns the first SessionInvalidatedException, or null if there
 * is none.
 */
package app.messaging;

import java.util.AbstractCollection;

public abstract class CauseFinder {
    public static final SessionInvalidatedException findCauseOfType(Throwable error) {
        AbstractCollection newSet = CoroutineUtils.newSet();
        // add returns false for an error already seen, which ends the walk when a cause chain
        // loops back on itself.
        while (newSet.add(error)) {
            if (error instanceof SessionInvalidatedException) {
                return (SessionInvalidatedException) error;
            }
            error = error.getCause();
            if (error == null) {
                break;
            }
        }
        return null;
    }
}
