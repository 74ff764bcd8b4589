/*
 * Minimal node that returns only its node id through the inherited getNodeId.
 */
package app.messaging;

public final class FeedbackLink extends GraphQlTree implements IdHolder5 {
    public FeedbackLink(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public String getId() {
        return this.getNodeId();
    }
}
