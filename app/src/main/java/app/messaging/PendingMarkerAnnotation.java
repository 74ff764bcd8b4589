/*
 * Base for a queued marker annotation; each subclass carries one typed value.
 */
package app.messaging;

public abstract class PendingMarkerAnnotation {
    public final String annotationKey;

    public PendingMarkerAnnotation(String str) {
        this.annotationKey = str;
    }
}
