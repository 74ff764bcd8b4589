/*
 * The interface that BriefRoot and ThreadStateHolder2 implement under this name, with the methods
 * they override; where they name one method two ways, each name hands on to the other, and each
 * implementer overrides one of them.
 */
package app.messaging;

public interface BriefRootView extends GraphQlNodeMarker {
    default BriefBlockView getBriefRoot() {
        return getThreadState();
    }

    default BriefBlockView getThreadState() {
        return getBriefRoot();
    }
}
