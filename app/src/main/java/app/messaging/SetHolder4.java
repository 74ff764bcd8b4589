/*
 * Holds one final Set, created by CoroutineUtils.newSet() when the holder is constructed.
 */
package app.messaging;

import java.util.Set;

public final class SetHolder4  {
    public final Set set = CoroutineUtils.newSet();
}
