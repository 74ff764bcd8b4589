/*
 * A set holding the files-quarantined and items-evicted SendEventType values, created once at
 * load.
 */
package app.messaging;

import java.util.Set;

public abstract class QuarantineSetHolderB {
    public static final Set statuses = SetFactory2.setOfAll(new SendEventType[]{SendEventType.FILES_QUARANTINED, SendEventType.ITEMS_EVICTED});
}
