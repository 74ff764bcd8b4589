/*
 * Handles three composer CTA types by queuing a thread task on the session's TaskQueue2 for the
 * user named in the first composer message. A null data source item, null message list, null first
 * message or unparsable user id ends the call with no effect. Each of the three ordinals builds
 * ThreadTaskArgs with its own mode value (2, 0 or 1) and a different task class. All three enqueue
 * with a list holding just the parsed id and a false flag.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;
import com.google.common.collect.ImmutableList;

public abstract class E2eeCtaHandler {
    public static final void handle(FragmentManager fragmentHost, FbUserSession fbUserSession, ThreadKey threadKey, ComposerContext2 composerContext, CtaClickEvent ctaClickEvent, ComposerDataSourceItem composerDataSourceItem) {
        Checks.requireArg(composerContext);
        Checks.requireNonNull(fragmentHost);
        Checks.ensureNotNull(threadKey);
        Checks.verifyNotNull(fbUserSession);
        if (composerDataSourceItem != null) {
            ImmutableList messages = composerDataSourceItem.messages;
            if (messages != null) {
                // Only the first message is used; a null result here is treated as nothing to do.
                ComposerMessage composerMessage = (ComposerMessage) ListUtils.firstOrNull(messages);
                if (composerMessage != null) {
                    String str = composerMessage.userId;
                    Checks.checkResult(str);
                    // A null parse result skips the click; otherwise the long value becomes both
                    // the task argument and the single entry in the enqueue list.
                    Number e = LongParser.toLongOrNull(str, 10);
                    if (e != null) {
                        long longValue = e.longValue();
                        // Ordinals of CtaType handled here: 79, 80 and 81
                        int ordinal = ctaClickEvent.cta.getType().ordinal();
                        TaskQueue2 taskQueue2;
                        ImmutableList of;
                        ThreadTask threadTask;
                        if (ordinal != 79) {
                            // Ordinal 80 builds a FragmentThreadTask with mode 0 and enqueues it
                            // itself, returning early instead of sharing the enqueue at the end.
                            if (ordinal == 80) {
                                Context context = composerContext.context;
                                ThreadEventRecorder threadEventRecorder = MessagingHelpers.getThreadEventRecorder();
                                ThreadTaskArgs threadTaskArgs = new ThreadTaskArgs(fbUserSession, threadKey, 0, longValue);
                                ArgUtils.requireAll(fbUserSession, context, fragmentHost);
                                TaskQueue2 taskQueue22 = (TaskQueue2) IdBasedLazy.getInstance(fbUserSession, 65590);
                                ImmutableList of2 = ThreadSettingsHelpers.immutableListOf(longValue);
                                taskQueue22.enqueue(new FragmentThreadTask(context, fragmentHost, fbUserSession, threadTaskArgs, threadEventRecorder), of2, false);
                                return;
                            }
                            // Any ordinal other than 79, 80 or 81 is ignored.
                            if (ordinal != 81) {
                                return;
                            }
                            ServiceLocator.get(115837);
                            ThreadTaskArgs threadTaskArgs = new ThreadTaskArgs(fbUserSession, threadKey, 1, longValue);
                            // Ordinal 81 uses mode 1 and passes the default job name as a string
                            // to NamedThreadTask, which gets neither a Context nor an event
                            // recorder.
                            String d = AddCollaboratorsTaskJob.DEFAULT_NAME.toString();
                            ArgUtils.requireEach(fbUserSession, fragmentHost, d);
                            taskQueue2 = (TaskQueue2) IdBasedLazy.getInstance(fbUserSession, 65590);
                            of = ThreadSettingsHelpers.immutableListOf(longValue);
                            threadTask = new NamedThreadTask(fragmentHost, threadTaskArgs, d);
                        } else {
                            Context context3 = composerContext.context;
                            ThreadEventRecorder threadEventRecorder2 = MessagingHelpers.getThreadEventRecorder();
                            ThreadTaskArgs threadTaskArgs2 = new ThreadTaskArgs(fbUserSession, threadKey, 2, longValue);
                            Checks.requireArg(fbUserSession);
                            Checks.checkArg(context3);
                            taskQueue2 = (TaskQueue2) IdBasedLazy.getInstance(fbUserSession, 65590);
                            of = ThreadSettingsHelpers.immutableListOf(longValue);
                            threadTask = new ContextThreadTask(context3, fbUserSession, threadTaskArgs2, threadEventRecorder2);
                        }
                        // Shared enqueue for ordinals 79 and 81, using the task and single-id list
                        // chosen in their branches.
                        taskQueue2.enqueue(threadTask, of, false);
                    }
                }
            }
        }
    }
}
