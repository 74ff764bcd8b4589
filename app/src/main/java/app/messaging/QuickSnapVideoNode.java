/*
 * Tree model of a story card's QuickSnap video; MediaNode2 reads it only when the query's
 * enable_quicksnap_video variable is not false.
 */
package app.messaging;

public final class QuickSnapVideoNode extends GraphQLTreeNode implements QuickSnapVideoInterface {
    public QuickSnapVideoNode(int param, int[] array) {
        super(param, array);
    }
}
