/*
 * A node with: its block (a CardNode, read as HasSurveyHolder).
 */
package app.messaging;

public interface HasSection extends GraphQlNodeMarker {
    default HasSurveyHolder getBlock() {
        return null;
    }
}
