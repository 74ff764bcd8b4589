/*
 * The muse notification mute repository's listeners: each is told (onEvent) when the mute
 * settings change. The set may be changed while a change is being reported.
 */
package app.messaging;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class Holder3 {
    public final Set listeners = new CopyOnWriteArraySet();
}
