/*
 * Looks up a String in a raw List with two flags; isReady takes a long.
 */
package app.messaging;

import java.util.List;

public interface LookupProvider {
    LookupResult lookup(String str, List list, boolean z, boolean z2);

    boolean isReady(long j);
}
