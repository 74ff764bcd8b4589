/*
 * Holds a raw Set built once by EventMatcher.newSet with argument 11.
 */
package app.messaging;

import java.util.Set;

public abstract class StorySurfaceTypes {

    public static final Set storySurfaceTypes = EventMatcher.newSet(11);
}
