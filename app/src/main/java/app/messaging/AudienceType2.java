/*
 * The parts of a quicksnap archive that a fetch binds (its media, its audience, its reactions);
 * SetHolder6 keeps the set of all of them.
 */
package app.messaging;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum AudienceType2 {
    MEDIA,
    AUDIENCE,
    REACTIONS;

    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
