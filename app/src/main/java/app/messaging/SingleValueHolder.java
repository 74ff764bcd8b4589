/*
 * Holds one mutable coroutine Job reference as a ComposerStateItem.
 */
package app.messaging;

import kotlinx.coroutines.Job;

public final class SingleValueHolder implements ComposerStateItem {
    public Job value;
}
