/*
 * Logs impressions of starter prompts shown as quick-reply pills in the composer. The composer
 * asks getSubscribedEventTypes which events to route here, calls onComposerEvent for each matching
 * event, and calls onDispatchComplete after a dispatch. For a QuickReplyImpressionLoggingEvent in
 * a thread that passes the AI check, it keeps only pills of type AI_BOT_SUGGESTED_PROMPT that have
 * non-null text. It sends those texts in one GraphQL mutation, then logs one sampled analytics
 * event per prompt. userSession and threadKey are set from outside and must be non-null before
 * such an event arrives.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyImpressionLoggingEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class NonDaterDatingAssistantQuickReplyLoggingPlugin implements ComposerPlugin {
    /**
     * Built on first request and then cached, so later calls return the same set; it holds only
     * QuickReplyImpressionLoggingEvent.
     */
    public HashSet subscribedEventTypes;
    public FbUserSession userSession;
    public ThreadKey threadKey = null;
    /**
     * Goes from false to true on the first subscribed event or the first unhandled dispatch, and
     * nothing in this class sets it back.
     */
    public boolean impressionLogged = false;

    @Override
    public final String getPluginName() {
        return "NonDaterDatingAssistantQuickReplyLoggingPlugin";
    }

    @Override
    public final void onDispatchComplete(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, boolean handled) {
        BooleanUtils2.checkNonNullArgs(composerContext, actionDispatcher, capabilities);
        // The flag only moves from false to true; an unhandled dispatch after it is already set
        // changes nothing.
        if (!handled && !this.impressionLogged) {
            this.impressionLogged = true;
        }
    }

    @Override
    public final Set getSubscribedEventTypes() {
        if (this.subscribedEventTypes == null) {
            HashSet newHashSet = CollectionUtils2.newHashSet();
            this.subscribedEventTypes = newHashSet;
            newHashSet.add(QuickReplyImpressionLoggingEvent.class);
        }
        return this.subscribedEventTypes;
    }

    @Override
    public final void onComposerEvent(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, ComposerEvent composerEvent) {
        TraceUtils.checkFourNotNull(composerContext, composerEvent, actionDispatcher, capabilities);
        if (composerEvent instanceof QuickReplyImpressionLoggingEvent) {
            if (!this.impressionLogged) {
                this.impressionLogged = true;
            }
            QuickReplyImpressionLoggingEvent quickReplyImpressionLoggingEvent = (QuickReplyImpressionLoggingEvent) composerEvent;
            ThreadKey threadKey = this.threadKey;
            FbUserSession fbUserSession = this.userSession;
            // Both fields are checked before any network or logging work, so a plugin that was
            // never given a session or thread fails here.
            Preconditions2.checkNotNull(threadKey);
            Preconditions2.assertNotNull(fbUserSession);
            ServiceLocator3.getService(82480);
            // The check uses the thread's canonical id; in any other thread the event only sets
            // the flag above.
            if (AiBotChecker.isAiThreadForImpressionLogging(threadKey.getCanonicalId())) {
                List list = quickReplyImpressionLoggingEvent.pillLabels;
                ArrayList newArrayList = CollectionUtils2.newArrayList();
                Iterator it = list.iterator();
                // Collect the texts of the AI-suggested starter prompts that were shown
                while (it.hasNext()) {
                    QuickReplyItem2 quickReplyItem2 = (QuickReplyItem2) it.next();
                    String str = quickReplyItem2.text;
                    // Example: pills [(AI_BOT_SUGGESTED_PROMPT, "A"), (another type, "B"),
                    // (AI_BOT_SUGGESTED_PROMPT, null)] yield just ["A"].
                    if (quickReplyItem2.type == NavigationSource.AI_BOT_SUGGESTED_PROMPT && str != null) {
                        newArrayList.add(str);
                    }
                }
                LazyInjector.load(231524);
                List promptList = ListUtils2.toList(newArrayList);
                Preconditions2.checkNotNullParameter(promptList, 1);
                // With no matching prompts the mutation is skipped, and the logging loop below
                // then has nothing to iterate.
                if (!promptList.isEmpty()) {
                    // Any Throwable from building or running the mutation is caught and wrapped as
                    // a failure result, so the per-prompt logging below still runs.
                    try {
                        String queryValue = StringTable.get(391);
                        PromptImpressionsInput input = new PromptImpressionsInput(promptList, queryValue, 177);
                        GraphQlQueryParamSet paramSet = GraphQlParams.create();
                        paramSet.setParam(input, "input");
                        GraphQlMutations.execute(paramSet,
                                new MutationQuery(RecordPromptImpressionsResult.class, "NonDaterDatingAssistantRecordPromptImpressionsMutation", null,
                                null, "fbandroid", 1010907671, 0, 3385535785L, 3385535785L, false, true), fbUserSession);
                    } catch (Throwable th) {
                        ResultUtils.createFailure(th);
                    }
                }
                LazyInjector.load(231523);
                // Iterates the collected list, so each prompt gets its own event, in pill order,
                // with duplicates logged again.
                Iterator it2 = newArrayList.iterator();
                while (it2.hasNext()) {
                    String str2 = (String) CollectionUtils2.nextItem(it2);
                    Preconditions2.checkNotNullParameter(str2, 1);
                    AnalyticsEvent3 newEvent = AnalyticsLogger4.getLoggerFor(fbUserSession).newEvent(StringResources.getString(1615));
                    // Only a sampled event gets the starter_prompt_id param and is logged; an
                    // unsampled one is dropped.
                    if (newEvent.isSampled()) {
                        newEvent.addParam("starter_prompt_id", str2);
                        newEvent.log();
                    }
                }
            }
        }
    }
}
