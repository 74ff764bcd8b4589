/*
 * Carries one StoriesComposerController reference in a final field, set once by the constructor
 * without any null check.
 */
package app.messaging;

public final class StoriesComposerControllerWrapper {
    public final StoriesComposerController storiesComposerController;

    public StoriesComposerControllerWrapper(StoriesComposerController storiesComposerController) {
        this.storiesComposerController = storiesComposerController;
    }
}
