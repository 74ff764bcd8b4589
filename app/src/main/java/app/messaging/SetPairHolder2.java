/*
 * Holds two raw Sets, first and second, both null at first.
 */
package app.messaging;

import java.util.Set;

public final class SetPairHolder2 {
    public Set first;
    public Set second;
}
