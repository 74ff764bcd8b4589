/*
 * Top of the story chain: the linked node comes from BaseModel2.getLinkedRef and is wrapped as a
 * StoryHolder4, or null when absent.
 */
package app.messaging;

public final class StoryHolderHolder extends BaseModel2 implements StoryRootModel {
    @Override
    public StoryHolderModel getProfileRefB() {
        ElementNode ref = BaseModel2.getLinkedRef(this);
        if (ref != null) {
            return new StoryHolder4(ref);
        }
        return null;
    }

    public StoryHolderHolder(ElementNode model) {
        super(model);
    }
}
