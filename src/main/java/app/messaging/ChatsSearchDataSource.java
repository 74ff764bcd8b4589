/*
 * Searches stored chat threads for a text query and turns matching threads into search rows.
 * getResults resolves a database provider from the lazy service holder, opens a thread cursor for
 * the session and walks it. Threads whose key has A1a true become thread rows if they have at
 * least two participants. Keys accepted by ThreadKey.A0y become user or page rows, built from the
 * participant whose id equals the key's string form. All other keys are logged and skipped. At
 * most ten rows are collected, and any exception yields an empty list before the rows pass through
 * the results merger.
 */
package app.messaging;

import android.database.Cursor;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.search.constants.ClientDataSourceIdentifier;
import com.facebook.messaging.search.constants.DataSourceIdentifier;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ChatsSearchDataSource implements SearchDataSource2 {
    public FbUserSession userSession;
    public LazyProvider4 serviceHolder;

    @Override
    public DataSourceIdentifier getSourceId() {
        return null;
    }

    @Override
    public ImmutableList getResults(MissedCallHandler scope, Object item) {
        String query = (String) item;
        // A null query is treated as empty. An empty query returns at once, without opening the
        // database and without going through the merger.
        if (query == null) {
            query = "";
        }
        if (query.length() == 0) {
            return ImmutableList.of();
        }
        FbUserSession session = userSession;
        ImmutableList results;
        try {
            NotificationHandlerConfig dbProvider = (NotificationHandlerConfig) LazyProvider4.resolve(serviceHolder);
            Preconditions2.checkElementIndex(session, 0);
            Cursor rawCursor = dbProvider.cursorSource.query(session, query, true);
            ThreadSummaryCursor cursor;
            // A null raw cursor is replaced with ThreadSummaryCursor.NO_OP rather than left null,
            // so the same read loop and close calls serve both cases.
            if (rawCursor == null) {
                cursor = ThreadSummaryCursor.NO_OP;
            } else {
                cursor = NotificationHandlerConfig.wrapCursor(rawCursor, session);
            }
            try {
                ImmutableList.Builder immutableListBuilder = ImmutableList.builder();
                int count = 0;
                // The threads label lets the participant search below jump straight to the next
                // thread when no participant matches.
                threads:
                while (true) {
                    ThreadSummary summary = cursor.getThreadSummary();
                    // A null summary ends reading, so the cursor itself decides how many threads
                    // are seen.
                    if (summary == null) {
                        break;
                    }
                    ThreadKey threadKey = summary.threadKey;
                    Attachment2 attachment;
                    if (threadKey.A1a()) {
                        // Group threads need at least two participants
                        if (summary.participants.size() < 2) {
                            continue;
                        }
                        OmnipickerRowType rowType = OmnipickerRowType.forThread(summary);
                        attachment = Attachment2.fromThread(null, summary, ClientDataSourceIdentifier.A0e, rowType);
                    } else {
                        if (!ThreadKey.A0y(threadKey)) {
                            // Logs a warning indicating the unexpected ThreadKey type
                            Logger4.warn(
                                    "ChatsSearchItemDataSource",
                                    "Can't get SearchResultItem from ThreadSummary with ThreadKey of type: %s",
                                    threadKey.type);
                            continue;
                        }
                        String originalId = ThreadKeyHelper.threadKeyToString(threadKey);

                        // Find the participant matching the other side of the thread
                        Iterator participantIterator = summary.participants.iterator();
                        ParticipantInfo currentParticipantInfo;
                        // This loop keeps advancing until a participant id equals the key string.
                        // If the list runs out first, the whole thread is skipped with no row
                        // added.
                        do {
                            if (!participantIterator.hasNext()) {
                                continue threads;
                            }
                            currentParticipantInfo = MessagingHelpers.getParticipantInfo(participantIterator);
                        } while (!originalId.equals(currentParticipantInfo.userKey.id));

                        // Determine if it's a page
                        boolean isPageAccount;
                        // A participant with A0M set counts as a page outright. Otherwise it is a
                        // page only when its role is PAGE.
                        if (!currentParticipantInfo.A0M) {
                            isPageAccount = currentParticipantInfo.role == PresenceState2.PAGE;
                        } else {
                            isPageAccount = true;
                        }

                        // Build the User object
                        CanonicalUser userBuilderInput = MessagingUtils.newUserKeyBuilder();
                        userBuilderInput.setId(originalId);
                        String displayName = currentParticipantInfo.displayName;
                        userBuilderInput.name = new Name(displayName);
                        userBuilderInput.userType = isPageAccount ? "page" : "user";
                        User createdUser = MessagingUtils.createUser(userBuilderInput);

                        OmnipickerRowType omnipickerRowType =
                                isPageAccount ? OmnipickerRowType.PAGE : OmnipickerRowType.USER;
                        attachment = Attachment2.fromUser(
                                null,
                                ClientDataSourceIdentifier.A0e,
                                omnipickerRowType,
                                createdUser
                        );
                    }
                    immutableListBuilder.add(attachment);
                    // Only added rows are counted, so skipped threads use none of the ten slots.
                    // For example, with 15 usable threads the loop stops right after the tenth add
                    // and reads the cursor no further.
                    if (++count >= 10) {
                        break;
                    }
                }
                results = ListBuilders.build(immutableListBuilder);
                results.size();
            } catch (Throwable throwable) {
                // If reading fails, the cursor is closed with that error suppressed and the error
                // is rethrown. Exceptions then reach the outer handler, which logs them and falls
                // back to an empty list.
                ResourceHelper.closeAndSuppress(cursor, throwable);
                throw throwable;
            }
            // On success the cursor is closed only after the list has been built.
            cursor.close();
        } catch (Exception e) {
            Logger4.error("ChatsSearchItemDataSource", "Exception loading chats", e);
            results = ImmutableList.of();
        }

        // The found rows and the empty fallback both go through the same merger.
        return ResultsMerger.merge((ResultsMergerConfig) ServiceLocator5.getService(116270), results);
    }

    @Override
    public String getFriendlyName() {
        return "ChatsSearchItemDataSource";
    }
}
