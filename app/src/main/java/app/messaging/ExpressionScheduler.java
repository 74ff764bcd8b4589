/*
 * Schedules the script expressions of an in-app browser page. It keeps the entries that are
 * scheduled and, for each reader scope, the registry handle under which the scope is registered;
 * a handle removes its entry and drops the scope's registration once no entry needs it.
 */
package app.messaging;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ExpressionScheduler {

    public final Set scheduledEntries = new LinkedHashSet();
    public final Map handlesByScope = new HashMap();
}
