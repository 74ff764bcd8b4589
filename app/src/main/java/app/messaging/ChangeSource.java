/*
 * Applies a value to an archive item as a Kotlin suspend call and reports an EngineResult.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface ChangeSource
{
    Object apply(ArchiveItem item, Object value, Continuation cont);
    EngineResult getResult();

    /**
     * This default and the two below return null, so callers get null unless an implementer
     * overrides them.
     */
    default EngineResult getResultType() {
        return null;
    }

    default EngineResult getStepType() {
        return null;
    }

    default Object executeStep(ArchiveItem archiveItem, Object obj, Continuation continuation) {
        return null;
    }
}
