/*
 * Exposes thread lists: blocked, archived, unread, pinned and all items as raw Lists, and inbox,
 * other, spam, filtered, muted, request, folder, search and header sections as
 * PromptRequestBuilder.
 */
package app.messaging;

import java.util.List;

public interface ThreadViewOutput {
    List getBlockedItems();

    List getArchivedItems();

    List getUnreadItems();

    List getPinnedItems();

    PromptRequestBuilder getInboxSection();

    PromptRequestBuilder getOtherSection();

    PromptRequestBuilder getSpamSection();

    PromptRequestBuilder getFilteredSection();

    PromptRequestBuilder getMutedSection();

    PromptRequestBuilder getRequestSection();

    PromptRequestBuilder getFolderSection();

    PromptRequestBuilder getSearchSection();

    List getAllItems();

    PromptRequestBuilder getHeaderSection();
}
