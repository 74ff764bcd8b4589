/*
 * Holds a public, initially null header map as a HeaderSource.
 */
package app.messaging;

import java.util.Map;

public final class HeaderHolder implements HeaderSource {
    public Map headers;
}
