/*
 * Row presenter for a Meta AI task prompt on a thread row. hasBadge decides whether the prompt
 * shows, onTap logs and opens a dialog, and onSubscribe resets impression tracking and logs.
 * hasBadge checks, in order: a config gate, an impression cap and a once-per-interval limit stored
 * in ConsentCache, rules on the message owner and eligibility, a scan of the message's inline
 * entities, and a final EntityChecker call. The score, subtitle and isEnabled are fixed, and
 * getCount returns one constant whatever the row.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.threadview.model.inlineentity.InlineEntityMetadata;
import com.facebook.xapp.messaging.threadview.model.inlineentity.aibot.task.ContextualMessageInlineEntity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MetaAiTaskMustacheModel implements RowPresenter {
    public final Context context;
    public final EntityChecker entityChecker;
    public final NuxTextHelper entityLoader;
    public final Function1 callback;
    /**
     * Holds the impression count and last-impression time that hasBadge reads and onSubscribe
     * resets.
     */
    public final ConsentCache mustachePrefs;
    public final ThreadKey threadKey;
    public final CallController2 threadSource;
    public final FbUserSession userSession;

    public MetaAiTaskMustacheModel(Context context, FbUserSession fbUserSession, EntityChecker entityChecker, NuxTextHelper nuxTextHelper, ConsentCache consentCache, ThreadKey threadKey, CallController2 callController, Function1 function1) {
        Preconditions2.requireNonNullAt(entityChecker, 2);
        Preconditions2.requireNonNullAt(consentCache, 4);
        Preconditions2.requireNonNullAt(nuxTextHelper, 5);
        this.context = context;
        this.userSession = fbUserSession;
        this.entityChecker = entityChecker;
        this.entityLoader = nuxTextHelper;
        this.mustachePrefs = consentCache;
        this.threadKey = threadKey;
        this.threadSource = callController;
        this.callback = function1;
    }

    @Override
    public final Float getScore() {
        return null;
    }

    @Override
    public final CharSequence getSubtitle(Context context, MigColorScheme migColorScheme, RowItem rowItem) {
        return null;
    }

    @Override
    public final int getCount(RowItem rowItem) {
        return 2132029596;
    }

    @Override
    public final boolean hasBadge(RowItem rowItem) {
        Preconditions2.requireNonNullAt(rowItem, 0);
        EntityChecker entityChecker = this.entityChecker;
        FbUserSession fbUserSession = this.userSession;
        // Everything below depends on this config boolean; when it is off the method returns false
        // without reading any preferences.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).getBoolean(2378183547107809507L)) {
            // The trace section brackets only the impression-count read.
            TraceSection.beginSection("TaskRemindersAndSubscriptionsMustacheModel.isNeeded.impressionCountBlock", -1699428173);
            ConsentCache consentCache = this.mustachePrefs;
            int i = ConsentCache.getInt(consentCache, "meta_ai_task_mustache_impression_count");
            TraceSection.endSection(-2017505880);
            // The cap is inclusive: with a limit of 5, a count of 5 still passes and 6 fails.
            if (i <= CoroutineUtils.getIntParam(MobileConfigProvider.getContext(), 72622012870231066L)) {
                long j = ConsentCache.getLong(consentCache, "meta_ai_task_mustache_last_impression_time");
                // Passes when more than 86,400,000 ms (24 hours) have elapsed since the last
                // impression, or when no time is stored (0). For example, an impression 10 hours
                // ago gives 36,000,000 ms and fails.
                if (ServiceLocator7.nowMillis(consentCache.clock) - j > 86400000 || j == 0) {
                    FilterItemInput filterItemInput = (FilterItemInput) rowItem;
                    MessageThreadInfo messageThreadInfo = filterItemInput.threadInfo;
                    // All four must hold: the message source's user id equals the session user,
                    // the thread info is not excluded, it is eligible, and the entity checker
                    // allows the item id.
                    if (Preconditions2.areEqual(messageThreadInfo.getMessageSource().userId, ((FbUserSessionImpl) fbUserSession).userId) && !SurveyMessageFilter.isExcluded(messageThreadInfo) && SurveyMessageFilter.isEligible(messageThreadInfo) && entityChecker.canShow(fbUserSession, this.threadKey, filterItemInput.item.getItemId())) {
                        InlineEntityMetadata inlineEntityMetadata = (InlineEntityMetadata) messageThreadInfo.findByKey(InlineEntityKeys.METADATA_KEY);
                        Boolean valueOf = null;
                        Map map;
                        // A missing metadata entry or entity map leaves values null, which leaves
                        // valueOf null and makes the result false.
                        Collection values = (inlineEntityMetadata == null || (map = inlineEntityMetadata.entityMap) == null) ? null : map.values();
                        if (values != null) {
                            boolean z = false;
                            if (!values.isEmpty()) {
                                // Looks for any contextual message entity in the entity lists
                                Iterator it = values.iterator();
                                // The outer loop stops once a match is found; the inner break only
                                // leaves the current list.
                                while (!z && it.hasNext()) {
                                    Iterator it2 = ((List) it.next()).iterator();
                                    while (it2.hasNext()) {
                                        if (it2.next() instanceof ContextualMessageInlineEntity) {
                                            z = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            // An empty map yields false here rather than null.
                            valueOf = Boolean.valueOf(z);
                        }
                        // Null-safe comparison: only an explicit true passes.
                        if (RuntimeHelpers.equalsBoolean(valueOf, true)) {
                            Context context = this.context;
                            // True when the device has a notch or the thread was launched from a
                            // bubble; the two are passed to isEntityEnabled as one flag.
                            boolean z3 = NotchDetector.hasNotch(context) || BubbleLaunchDetector.isLaunchedFromBubble(context);
                            ThreadKey threadKey = this.threadKey;
                            if (EntityChecker.isEntityEnabled(fbUserSession, threadKey, true, z3, false, false)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void onTap(RowItem rowItem) {
        Preconditions2.requireNonNull(rowItem);
        // Logging happens before the fragment manager check, so a tap is logged even when no
        // dialog is shown.
        GenAiTaskLogger genAiTaskLogger = (GenAiTaskLogger) ServiceLocator6.getService(83864);
        FbUserSession fbUserSession = this.userSession;
        ThreadKey threadKey = this.threadKey;
        GenAiTaskLogger.log(AdminMessageKind.MUSTACHE_TEXT, AdminMessageSource.MUSTACHE_TEXT, fbUserSession, threadKey, genAiTaskLogger, null, null);
        FragmentManager fragmentManager = this.threadSource.getFragmentManager();
        // Without a fragment manager from the thread source, the dialog is skipped.
        if (fragmentManager != null) {
            NuxTextHelper nuxTextHelper = this.entityLoader;
            Context context = this.context;
            nuxTextHelper.showDialog(context, fragmentManager, AgentSurface.THREAD, fbUserSession, threadKey, new ComponentFactoryArgs(rowItem, this, 13), new ComponentFactoryArgs3(18));
        }
    }

    @Override
    public final void onSubscribe(FbUserSession fbUserSession, RowItem rowItem) {
        Preconditions2.requireNonNull(fbUserSession);
        Preconditions2.requireNonNullValue(rowItem);
        ConsentCache consentCache = this.mustachePrefs;
        // Resets the same two keys hasBadge reads, then logs with the row's thread info id.
        ConsentCache.clearImpressions(consentCache, "meta_ai_task_mustache_impression_count", "meta_ai_task_mustache_last_impression_time");
        ((GenAiTaskLogger) ServiceLocator6.getService(83864)).logWithId(AdminMessageKind.MUSTACHE_TEXT, AdminMessageSource.MUSTACHE_TEXT, fbUserSession, this.threadKey, null, null, ((FilterItemInput) rowItem).threadInfo.getId());
    }
}
