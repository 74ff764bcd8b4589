/*
 * Trims rejected characters from both ends of the query, then has a user searcher created for the
 * session list matching users. Each user is wrapped as a contact row, and the rows go through the
 * results merger. The searcher is read until next returns null. It is closed afterwards on
 * success, and it is also closed when reading or merging fails.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.search.constants.ClientDataSourceIdentifier;
import com.facebook.messaging.search.constants.DataSourceIdentifier;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

/**
 * A Search Item data source that returns the users found by the user searcher.
 */
public final class GroupParticipantsSearchDataSource implements SearchDataSource2 {
    public FbUserSession userSession;
    public LazyProvider4 serviceHolder;

    @Override
    public DataSourceIdentifier getSourceId() {
        return null;
    }

    @Override
    public ImmutableList getResults(MissedCallHandler scope, Object item) {
        String itemString = (String) item;

        // 1. Pre-check: Return immediately if input is null or empty
        if (itemString == null || StringUtils.isEmpty(itemString)) {
            return ImmutableList.of();
        }

        // 2. Logic: Trim rejected characters from both ends of the string

        int endIndex = ExecutorHolder4.lastIndexOf(itemString);
        int startIndex = 0;
        boolean foundNonBlank = false;

        // Loop until we hit the new start/end boundaries
        while (startIndex <= endIndex) {
            // Checks the start character if we haven't found a valid one yet, otherwise checks the end character
            int currentCharPos = foundNonBlank ? endIndex : startIndex;

            boolean isInvalidChar = MessagingUtils2.isCharInvalid(itemString, currentCharPos);

            if (!foundNonBlank) {
                if (!isInvalidChar) {
                    // Found the first valid character, start tracking the end
                    foundNonBlank = true;
                } else {
                    startIndex++;
                }
            } else {
                if (!isInvalidChar) {
                    // Found the last valid character at the end, we are done
                    break;
                } else {
                    endIndex--;
                }
            }
        }

        // The end index is passed before the start index.
        String trimmedString = MessagingUtils2.substringRange(endIndex, startIndex, itemString);

        // The searcher is created from the trimmed query, not the raw one.
        CloseableIterator users = ((UserSearcherFactory) LazyProvider4.resolve(serviceHolder)).create(userSession, trimmedString);
        ImmutableList results;
        try {
            ImmutableList.Builder immutableListBuilder = ImmutableList.builder();
            while (true) {
                Object next = users.next();
                User user = (User) next;
                // A null from next marks the end of the results. The searcher does not use
                // hasNext.
                if (next == null) {
                    break;
                }
                if (user != null) {
                    immutableListBuilder.add(Attachment2.fromUser(null, ClientDataSourceIdentifier.A0e, OmnipickerRowType.USER_CONTACT, user));
                }
            }
            ImmutableList temp = ListBuilders.build(immutableListBuilder);
            // Merging happens inside the try block, so a failure while merging also closes the
            // searcher.
            results = ResultsMerger.merge((ResultsMergerConfig) ServiceLocator5.getService(116270), temp);
        } catch (Throwable throwable) {
            try {
                // The error is rethrown after closeFinally has closed the searcher with it. Only
                // the success path reaches the plain close below.
                throw throwable;
            } finally {
                CloseUtils.closeFinally(users, throwable);
            }
        }
        users.close();
        return results;
    }

    @Override
    public String getFriendlyName() {
        return "GroupParticipantsSearchItemDataSource";
    }
}
