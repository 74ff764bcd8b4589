/*
 * A node holding one brief node view. BriefBlock reads it as getBriefBlock and ThreadStateWrapper2
 * as getState; each name answers through the other, so an implementer overrides one of them.
 */
package app.messaging;

public interface BriefBlockView extends GraphQlNodeMarker {
    default BriefNodeView getBriefBlock() {
        return getState();
    }

    default BriefNodeView getState() {
        return getBriefBlock();
    }
}
