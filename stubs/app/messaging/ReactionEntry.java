/*
 * Stand-in for the GraphQL runtime's base of the data models under the second name its models
 * use; it is BaseModel2: a model over one tree (ElementNode).
 */
package app.messaging;

public class ReactionEntry extends BaseModel2 {
    public ReactionEntry(ElementNode tree) {
        super(tree);
    }
}
