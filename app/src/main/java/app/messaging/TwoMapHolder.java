/*
 * Keeps two caller-supplied maps, named forward and reverse, sharing the caller's references.
 */
package app.messaging;

import java.util.Map;

public final class TwoMapHolder {
    public final Map forward;
    public final Map reverse;

    public TwoMapHolder(Map forward, Map reverse) {
        this.forward = forward;
        this.reverse = reverse;
    }
}
