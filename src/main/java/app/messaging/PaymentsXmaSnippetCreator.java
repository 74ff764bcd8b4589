/*
 * Builds a payments snippet from resource strings. With no fallback text it returns a fixed
 * string; otherwise it formats the fallback alone, or together with the attachment title.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

public final class PaymentsXmaSnippetCreator implements TextPredicate {
    public final Context context;

    public PaymentsXmaSnippetCreator() {
        Application application = AppContextProvider.application;
        this.context = application == null ? AppContextProvider.get() : application;
    }

    @Override
    public boolean isEmpty() {
        // Returns true, whereas the other snippet creators here return false.
        return true;
    }

    @Override
    public String getText(SnippetCreatorParams params) {
        String title;
        String string;
        Preconditions2.checkIndex(params, 0);
        String fallbackText = params.fallbackText;
        if (fallbackText == null) {
            string = this.context.getResources().getString(2132039894);
        } else {
            GraphQLTreeNode storyAttachment = params.xma.getStoryAttachment();
            // The title is used only when the attachment exists and its title is non-empty.
            // Otherwise the single-argument format runs, so a missing attachment is not an error
            // here.
            if (storyAttachment == null || (title = storyAttachment.getTitle()) == null || title.length() == 0) {
                string = this.context.getResources().getString(2132033211, fallbackText);
            } else {
                string = this.context.getResources().getString(2132033212, fallbackText, title);
            }
        }
        Preconditions2.checkNotNull(string);
        return string;
    }
}
