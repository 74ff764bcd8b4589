/*
 * A listener of a source, as ListenerHolder8 pairs it with its source and DualSourceFactory combines two of them.
 */
package app.messaging;

public interface SourceListener {
}
