/*
 * Holds AudienceType2.ENTRIES converted into a set, once at class load.
 */
package app.messaging;

import java.util.Set;

public abstract class SetHolder6 {
    public static final Set values = ListUtils.toSet(AudienceType2.ENTRIES);
}
