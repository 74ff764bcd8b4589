/*
 * Holds two PairedHelper references, a raw Map of extras and a boolean flag.
 */
package app.messaging;

import java.util.Map;

public final class TwoHelpers {
    public PairedHelper first;
    public PairedHelper second;
    public Map extras;
    public boolean enabled;
}
