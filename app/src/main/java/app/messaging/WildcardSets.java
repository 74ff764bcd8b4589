/*
 * Exposes a one-element set holding "*". Collections.singleton makes it immutable, so an add or
 * remove throws.
 */
package app.messaging;

import java.util.Collections;
import java.util.Set;

public final class WildcardSets {
    public static final Set<String> wildcardSet;

    public WildcardSets(int i) {
        this();
    }

    static {
        Set<String> singleton = Collections.singleton("*");
        wildcardSet = singleton;
    }

    public WildcardSets() {
    }
}
