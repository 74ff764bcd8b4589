/*
 * Wraps a node whose only field is a required group child, returned as a fresh FeedUnitGroup on
 * each call without a null check.
 */
package app.messaging;

public final class GroupHolder5 extends BaseModel2 implements ConfigHolder22 {
    public GroupHolder5(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final GroupModel2 getGroup() {
        ElementNode elementNode = MessagingHelpers2.getNonNullChild(this.treeReader, -941837487);
        return new FeedUnitGroup(elementNode);
    }
}
