/*
 * Describes a story actor by id, name and a role string; the role is read under the same key that
 * TextValueNode3 reads as its text value.
 */
package app.messaging;

public final class StoryActorNode extends ReactionEntry implements StoryActorSpec {
    @Override
    public String getRole() {
        return this.treeReader.getString(1565793390);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public StoryActorNode(ElementNode node) {
        super(node);
    }
}
