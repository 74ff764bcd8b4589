/*
 * Handles three callbacks selected by tag, and owner, source and the three strings are read
 * differently in each mode. Tag 0 receives a list of messages for a query and logs an end marker.
 * It then saves the list and a message identifier in the dispatcher's repository, or launches a
 * query coroutine when the list is empty. Tag 1 receives an eligibility flag and shows dialogs or
 * logs depending on a config flag and a contact match. Any other tag receives a number and passes
 * the strings to a delta logger, if one is created.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadview.model.botresponse.PSIQueryPlan;
import com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageQueryLambda extends LambdaBase implements Function1 { // 0, 1, 2

    public final Object owner;

    public final Object source;

    public final String messageText;

    public final String threadId;

    public final String queryText;

    public final int tag;

    public MessageQueryLambda(Object owner, Object source, String messageText, String threadId, String queryText, int tag) {
        super(1);
        this.tag = tag;
        // The owner field takes the constructor's second argument and source takes the first.
        // Callers must pass them in that order for the casts in invoke to hold.
        this.owner = source;
        this.source = owner;
        this.messageText = messageText;
        this.threadId = threadId;
        this.queryText = queryText;
    }

    @Override
    public Object invoke(Object result) {
        switch (tag) {
            case 0: {
                List doraList = (List) result;
                Preconditions2.checkNotNull(doraList);
                PsiEventDispatcher psiEventDispatcher = (PsiEventDispatcher) owner;
                PsiQueryState psiState = PsiEventDispatcher.getState(psiEventDispatcher);
                String question = queryText;
                Preconditions2.checkNotNull(question);

                // Log performance end marker
                FoaMessagingPerformanceLogger performanceLogger = PsiQueryState.getLogger(psiState);
                // The marker is tied to an index looked up from the question text in the query
                // state. queryText must be non-null, or checkNotNull throws before anything is
                // logged.
                int question2 = PsiQueryState.lookupIndex(psiState, question, null, null);
                FoaMessagingPerformanceLogger.getLogger(performanceLogger).markerPoint(544418043, question2, "query_relevant_messages_end");

                CoroutineLauncher2 coroutineLauncher;
                CoroutineScopeHolder coroutineScopeHolder;

                boolean isEmpty = doraList.isEmpty();
                if (!isEmpty) {
                    // Store in repo
                    QuestionRepository messagesMemoryLogger = PsiEventDispatcher.getRepository(psiEventDispatcher);
                    String text = messageText;
                    // Two writes go to the repository: the list keyed by messageText, and
                    // messageText keyed by an identifier made from threadId and the plan's
                    // queryHash. source must be a PSIQueryPlan in this mode.
                    messagesMemoryLogger.put(text, doraList);

                    QuestionRepository repo = PsiEventDispatcher.getRepository(psiEventDispatcher);
                    String threadId = this.threadId;
                    String doraQueryHash = ((PSIQueryPlan) source).queryHash;
                    DoraMessageIdentifier messageId = new DoraMessageIdentifier(threadId, doraQueryHash);
                    String messageText = this.messageText;
                    repo.store(messageId, messageText);
                } else {
                    coroutineScopeHolder = DispatcherProvider.getDefault();
                    coroutineLauncher = DispatcherProvider.getMain();
                    String messageText = this.messageText;
                    String threadId = this.threadId;
                    Object o = source;
                    // An empty result stores nothing. It starts a PsiQueryCoroutine with the
                    // dispatcher, source, message text and thread id, using the launcher from
                    // getMain and the holder from getDefault.
                    PsiQueryCoroutine queryTask = new PsiQueryCoroutine(psiEventDispatcher, o, messageText, threadId, null, 0);
                    CoroutineLauncher2.launch(coroutineLauncher, queryTask, coroutineScopeHolder);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean eligible = CollectionFactory.asBoolean(result);
                SeriesTurnOnHandler handler = (SeriesTurnOnHandler) owner;
                Context context = (Context) source;
                // An eligible result acts only when the config flag is on. Then a failed contact
                // match opens the provider, shows the save-error dialog and logs with key. With
                // the flag off, an eligible result does nothing.
                if(eligible) {
                    FbUserSession userSession = handler.session;
                    ThreadKey threadKey = handler.threadKey;
                    String id = messageText;
                    String name = threadId;
                    String key = queryText;
                    // messageText, threadId and queryText serve here as the id, name and key given
                    // to the contact check.
                    ContactChecker contactChecker = new ContactChecker(context, userSession, null, threadKey, 24);
                    boolean configEnabled = CoroutineErrors.isEnabled(MobileConfigProvider.getConfig(), 72340975981567308L);
                    if(configEnabled) {
                        boolean mentionFound = contactChecker.matches(id, name, key);
                        if (!mentionFound) {
                            LazyProvider4.ensureOpen(handler.carProvider);
                            AutofillDialogs.showSaveErrorDialog(context, handler.colorScheme);
                            AnalyticsLogger3 analyticsLogger = AnalyticsLogger3.defaultLogger;
                            FbUserSession session = handler.session;
                            MetaAiUtils.logGameplayLaunchResult(session, analyticsLogger, key);
                        }
                    }
                } else {
                    // An ineligible result always opens the provider and then shows the retry
                    // dialog.
                    LazyProvider4.ensureOpen(handler.carProvider);
                    AutofillDialogs.showRetryDialog(context, handler.colorScheme);
                }
                return Unit.INSTANCE;
            }
            default: {
                Number number = (Number) result;
                // The long value is read and discarded, but result must still be a Number or the
                // cast fails.
                number.longValue();
                FrameHolder frameTracker = (FrameHolder) owner;
                String threadId = this.threadId;
                // source must hold a Long in this mode. A null logger means nothing is annotated.
                MDCoreDeltaProcessingLogger deltaLogger = frameTracker.createDeltaLogger((Long) source, threadId, queryText);
                if (deltaLogger != null) {
                    deltaLogger.onAnnotateParseResult(messageText);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
