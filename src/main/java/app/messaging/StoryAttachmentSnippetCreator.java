/*
 * Builds a snippet from a story attachment. It tries, in order, a non-empty preview string, a
 * non-empty title, and then the caller's fallback text. The context is the Application when set,
 * otherwise AppContextProvider.get(), and it is used only for string resources.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

public final class StoryAttachmentSnippetCreator implements TextPredicate {
    public final Context context;

    public StoryAttachmentSnippetCreator() {
        Application application = AppContextProvider.application;
        this.context = application == null ? AppContextProvider.get() : application;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public String getText(SnippetCreatorParams params) {
        String string;
        Preconditions2.checkIndex(params, 0);
        XmaStoryAttachment storyAttachment = params.xma.getStoryAttachment();
        if (storyAttachment == null) {
            // A null attachment throws here instead of yielding default text, unlike the
            // admin-message snippet creators.
            throw CollectionUtils2.createException("Required value was null.");
        }
        GraphQLTreeNode previewFields = storyAttachment.getPreviewFields();
        if (previewFields != null) {
            string = previewFields.getCachedNullableString(-2061635299);
            if (string != null && string.length() != 0) {
                return string;
            }
        }
        string = storyAttachment.getTitle();
        // When the title is null or empty, an empty fallback returns "", a non-empty fallback is
        // formatted through a resource string, and a null fallback gives a fixed resource string.
        if (string == null || string.length() == 0) {
            String fallbackText = params.fallbackText;
            if (fallbackText != null) {
                if (fallbackText.length() == 0) {
                    return "";
                }
                return BooleanUtils2.getString(this.context, fallbackText, 2132034151);
            }
            string = this.context.getString(2132034152);
        }
        return string;
    }
}
