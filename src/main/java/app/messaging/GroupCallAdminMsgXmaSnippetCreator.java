/*
 * Supplies the snippet for group call admin messages: the attachment title, or "" after logging
 * whether the attachment or its title was null.
 */
package app.messaging;

public final class GroupCallAdminMsgXmaSnippetCreator implements TextPredicate {
    public GroupCallAdminMsgXmaSnippetCreator() {
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public String getText(SnippetCreatorParams params) {
        // Only the failure paths set str; a non-null title is returned before any logging.
        String str;
        Preconditions2.checkNotNullArgument(params);
        GraphQLTreeNode storyAttachment = params.xma.getStoryAttachment();
        if (storyAttachment == null) {
            str = "xma.getStoryAttachment() returned null.";
        } else {
            String title = storyAttachment.getTitle();
            if (title != null) {
                return title;
            }
            str = "xmaAttachmentStoryFields.getTitle() returned null.";
        }
        Logger4.logError("GroupCallAdminMsgXMASnippetCreator", str);
        return "";
    }

    /**
     * The int argument is ignored; this behaves like the no-argument constructor.
     */
    public GroupCallAdminMsgXmaSnippetCreator(int i) {
    }
}
