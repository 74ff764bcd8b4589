package app.messaging;

/**
 * The second thread node that ProfileHolder gives (getThreadNodeB); no caller reads members of it.
 */
public interface ThreadNodeB extends GraphQlNodeMarker {
}
