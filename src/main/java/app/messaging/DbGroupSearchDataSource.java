/*
 * Finds group threads for a query through the mailbox search and returns up to three of them as
 * thread rows. getResults trims rejected characters and builds a GroupSearchLoader. It then
 * escapes the query, submits a search query task on the mailbox feature and blocks on the future
 * for the result set. Each row whose id resolves to ThreadType.GROUP is rebuilt as an inbox
 * ThreadSummary from its columns: id, name, score, picture, participants, timestamp and
 * capabilities. The summaries are then converted in order, stopping after the third. A failed or
 * interrupted future is rethrown as an unchecked exception.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.search.constants.ClientDataSourceIdentifier;
import com.facebook.messaging.search.constants.DataSourceIdentifier;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;

/**
 * A Search Item data source for group threads found by the mailbox search query.
 */
public final class DbGroupSearchDataSource implements SearchDataSource2 {

    public Context context;
    public FbUserSession userSession;
    public LazyProvider4 serviceHolder;

    @Override
    public DataSourceIdentifier getSourceId() {
        return null;
    }

    @Override
    public ImmutableList getResults(MissedCallHandler scope, Object item) {
        String query = (String) item;
        String queryInput;

        // Clean the input string
        if (query != null) {
            // This is the same two-sided trim as the other sources: startIdx moves forward past
            // rejected characters, then endIdx moves back. The null fallback below keeps
            // queryInput non-null before it is escaped.
            int endIdx = ExecutorHolder4.lastIndexOf(query);
            int startIdx = 0;
            // Tracks whether we are scanning from the beginning or from the end
            boolean foundStart = false;

            while (startIdx <= endIdx) {
                int checkIdx = !foundStart ? startIdx : endIdx;

                boolean isInvalid = MessagingUtils2.isCharInvalid(query, checkIdx);

                if (!foundStart) {
                    if (!isInvalid) {
                        foundStart = true; // Found start, now look for end
                    } else {
                        startIdx++;
                    }
                } else {
                    if (!isInvalid) {
                        break; // Found end, stop scanning
                    } else {
                        endIdx--;
                    }
                }
            }

            queryInput = MessagingUtils2.substringRange(endIdx, startIdx, query);
            if (queryInput == null) {
                queryInput = "";
            }
        } else {
            // A null query becomes an empty string. It does not return early, so an empty query
            // still runs a full mailbox search.
            queryInput = "";
        }

        LazyProvider4.ensureOpen(serviceHolder);
        ImmutableList.Builder contacts = ImmutableList.builder();
        ServiceLocator5.getService(231486);
        Context mContext = this.context;
        FbUserSession session = this.userSession;
        // The loader supplies the session config and the holders that are opened and resolved
        // below. Its session, not this.userSession directly, is used to look up the mailbox
        // feature.
        GroupSearchLoader loader = new GroupSearchLoader(session, mContext);
        SearchSessionConfig sessionConfig = loader.sessionConfig;
        LazyProvider4.ensureOpen(sessionConfig.serviceHolder);
        FbUserSession configSession = sessionConfig.userSession;
        int count = 0;
        Preconditions2.checkElementIndex(configSession, 0);
        int row = 0;
        MailboxFeature mailboxFeature = (MailboxFeature) ServiceLocator4.getService(configSession, 83240);
        String searchQueryStr = QueryEscaper.escape(queryInput);
        // The task, its future and a tracked query id are created first. The query task is then
        // given the same future and id, so its result completes that future, and checkSubmitted
        // checks the submission under the same id.
        MailboxApiHandle task = CoroutineUtils.getApiHandle(mailboxFeature, 0);
        MailboxFutureImpl future = CancellableTask.create(task);
        int queryId = CancellableTask.register(future, "loadSearchResultsV2Query");
        CoroutineUtils.checkSubmitted(
                MailboxDispatch.submit(future, task, new MailboxRequestTask(mailboxFeature, future, searchQueryStr, queryId, 3)),
                queryId);
        AbstractCollection searchResultsList = CollectionFactory.newList();
        LazyProvider4.ensureOpen(loader.searchHolder);
        ThreadViewTimestamp.randomUuid();
        try {
            LazyProvider4.ensureOpen(loader.searchHolder);
            // future.get blocks this thread until the mailbox query finishes. A null result leaves
            // the list empty, so the method returns no rows.
            SearchThreadResults resultSet = MessagingUtils.getResultSetFromNullable(future.get());
            if (resultSet != null) {
                int numRows = CoroutineUtils.getRowCount(resultSet);
                for (; row < numRows; row++) {
                    // The thread type resolver is resolved again for every row. Rows whose id does
                    // not resolve to GROUP are skipped before any column is read.
                    ThreadTypeResolver3 resolver = (ThreadTypeResolver3) LazyProvider4.resolve(loader.threadTypeHolder);
                    if (resolver.resolve(ExecutorHolder4.readRowId(resultSet, row)) != ThreadType.GROUP) {
                        continue;
                    }

                    // Column 0: Thread Id
                    String threadIdStr = RectFactory.getStringColumn(resultSet, row, 0);
                    // A null thread id throws instead of skipping the row, which aborts the whole
                    // search.
                    if (threadIdStr == null) {
                        throw CollectionFactory.newIllegalStateForNull();
                    }

                    // Column 1: Name
                    String threadName = RectFactory.getStringColumn(resultSet, row, 1);

                    ThreadSummaryBuilder threadSummaryBuilder = new ThreadSummaryBuilder();
                    threadSummaryBuilder.setThreadKey(ViewHelpers3.parseThreadKey(threadIdStr));
                    threadSummaryBuilder.folder = ThreadFolder.INBOX;
                    threadSummaryBuilder.name = threadName;

                    // Column 20: Score
                    threadSummaryBuilder.rankingScore = (float) resultSet.resultSet.getDouble(row, 20);

                    // Column 3: Picture URIs
                    if (RectFactory.getStringColumn(resultSet, row, 3) != null) {
                        // Only the first entry parsed from column 3 becomes the picture. An empty
                        // parse leaves pictureUri unset.
                        String pictureUrisStr = RectFactory.getStringColumn(resultSet, row, 3);
                        if (pictureUrisStr == null) {
                            throw CollectionFactory.newIllegalStateForNull();
                        }
                        ImmutableList immutableList = ParticipantParser.parseParticipants(pictureUrisStr);
                        if (!immutableList.isEmpty()) {
                            threadSummaryBuilder.pictureUri = (Uri) immutableList.get(0);
                        }
                    }

                    // Columns 13/15: Participant ids and names
                    if (resultSet.resultSet.getString(row, 13) != null) {
                        // Participants are set only when the ids column is present. Once it is, a
                        // missing names column throws rather than leaving participants unset.
                        String participantIdsStr = RectFactory.getStringColumn(resultSet, row, 13);
                        String participantNamesStr = resultSet.resultSet.getString(row, 15);
                        if (participantIdsStr == null) {
                            throw CollectionFactory.newIllegalState("SearchMsysThreadTranscription ParticipantIds in search results is null");
                        }
                        if (participantNamesStr == null) {
                            throw CollectionFactory.newIllegalState("SearchMsysThreadTranscription ParticipantsNames in search results is null");
                        }
                        threadSummaryBuilder.setParticipants(ParticipantParser.parseParticipantsWithNames(participantIdsStr, participantNamesStr));
                    }

                    // Column 9: Timestamp, column 11: Capabilities
                    threadSummaryBuilder.timestampMs = resultSet.resultSet.getLong(row, 9);
                    // The capabilities are built from the single long stored in column 11.
                    threadSummaryBuilder.capabilities = Capabilities.A01.A05(new long[]{resultSet.resultSet.getLong(row, 11)});
                    searchResultsList.add(RectFactory.buildThreadSummary(threadSummaryBuilder));
                }
            }
            LazyProvider4.ensureOpen(loader.searchHolder);
        } catch (ExecutionException e) {
            // Both failure kinds are wrapped in RuntimeException with the same message, so callers
            // see one unchecked type.
            throw new RuntimeException("Error during calling MailboxSearch.loadSearchResults", e);
        } catch (InterruptedException e) {
            throw new RuntimeException("Error during calling MailboxSearch.loadSearchResults", e);
        }

        // All group rows are parsed before this point, and the cap applies only during conversion.
        // For example, with five group rows, five summaries are built and the last two are
        // dropped.
        Iterator it = ImmutableList.copyOf(searchResultsList).iterator();
        while (it.hasNext()) {
            ThreadSummary threadSummary = CoroutineUtils.nextItem(it);
            OmnipickerRowType rowData = OmnipickerRowType.forThread(threadSummary);
            contacts.add(Attachment2.fromThread(null, threadSummary, ClientDataSourceIdentifier.A0P, rowData));
            // At most three groups are returned
            if (3 <= ++count) {
                break;
            }
        }

        // These rows are returned as they are, without going through the results merger.
        ImmutableList searchResultsList2 = ListBuilders.build(contacts);
        searchResultsList2.size();
        return searchResultsList2;
    }

    @Override
    public String getFriendlyName() {
        return "DbGroupSearchItemDataSource";
    }
}
