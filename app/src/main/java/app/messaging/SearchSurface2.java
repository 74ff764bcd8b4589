/*
 * The surface a message search runs on. A fragment saves its surface by name under "surface_key"
 * and reads it back by matching that name; a name that no surface holds reads as UNKNOWN.
 */
package app.messaging;

public enum SearchSurface2 {
    UNKNOWN("unknown");

    public final String surfaceName;

    SearchSurface2(String surfaceName) {
        this.surfaceName = surfaceName;
    }
}
