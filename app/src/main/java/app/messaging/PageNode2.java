/*
 * Models a page with an id, a name and a required source child wrapped as AvatarContainer2, which
 * is read without the null check used for optional children.
 */
package app.messaging;

final public class PageNode2 extends BaseModel2 implements IdNamed {
    @Override
    public SourceHolder22 getSourceG() {
        return new AvatarContainer2(NodeAccess.requireTreeValue(ModelRuntime, -1575218831));
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public PageNode2(ElementNode elementNode) {
        super(elementNode);
    }
}
