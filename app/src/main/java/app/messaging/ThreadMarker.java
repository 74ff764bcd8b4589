/*
 * The interface that ThreadKeyAndId implements under this name; it overrides nothing, so it only
 * marks it.
 */
package app.messaging;

public interface ThreadMarker {
}
