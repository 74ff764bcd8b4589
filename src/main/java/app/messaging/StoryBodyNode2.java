/*
 * Body holder whose body is built by RootNode8.wrap, the same path StoryCardNode2 takes.
 */
package app.messaging;

public final class StoryBodyNode2 extends BaseModel2 implements BodyHolderView {
    @Override
    public BodyView2 getBody() {
        return RootNode8.wrap(this);
    }

    public StoryBodyNode2(ElementNode node) {
        super(node);
    }
}
