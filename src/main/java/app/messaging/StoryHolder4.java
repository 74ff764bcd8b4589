/*
 * Looks up a child by the type name Story plus a key and wraps it as a StoryWrapper3, or returns
 * null.
 */
package app.messaging;

public final class StoryHolder4 extends BaseModel2 implements StoryHolderModel {
    @Override
    public StoryModel getProfileC() {
        ElementNode ref = ModelRuntime.getTypedChild("Story", 80218325);
        if (ref != null) {
            return new StoryWrapper3(ref);
        }
        return null;
    }

    public StoryHolder4(ElementNode model) {
        super(model);
    }
}
