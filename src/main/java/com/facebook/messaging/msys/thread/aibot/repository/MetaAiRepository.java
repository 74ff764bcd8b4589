/*
 * Holds per-session Meta AI state for a thread: consent status and thread theme, each cached in a
 * field, plus the NUX flags kept in the ConsentCache store. The suspending methods follow the
 * Kotlin coroutine state-machine form: label 0 runs the body up to one suspending call, label 1
 * resumes after it, and returning COROUTINE_SUSPENDED hands control back to the caller.
 * getConsentState fills cachedConsentState, refreshConsentStatus rewrites it after a write, and
 * resetConsentState clears it so the next read goes to the network again. initializeNux clears
 * stored NUX flags, resets consent and then calls launchNuxSync.
 */
package com.facebook.messaging.msys.thread.aibot.repository;

import app.messaging.AgeStrategyContinuation;
import app.messaging.AiBotChecker;
import app.messaging.AiBotPlacement;
import app.messaging.BackgroundScope;
import app.messaging.ColorSchemeConfig2;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import app.messaging.ConfigSource;
import app.messaging.ConsentCache;
import app.messaging.ConsentStatusContinuation;
import app.messaging.ConsentStatusDetails;
import app.messaging.ConsentStatusResult;
import app.messaging.ConsentType;
import kotlin.coroutines.Continuation;
import app.messaging.ContinuationFactory;
import app.messaging.DispatcherProvider;
import app.messaging.PrefsEditor2;
import app.messaging.EuConsentType;
import app.messaging.GetConsentStateContinuation;
import app.messaging.LazyProvider4;
import app.messaging.MobileConfigProvider;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ResponseSource;
import app.messaging.ResultUtils;
import app.messaging.ResumableTask;
import app.messaging.ResumeDispatchContinuation;
import app.messaging.StringTable;
import app.messaging.StringTable2;
import app.messaging.StringTable3;
import app.messaging.SuspendWorkerLambda;
import app.messaging.ThemeContinuation;
import app.messaging.ThreadViewModel;
import app.messaging.ThreadViewModelFactory3;
import com.facebook.messaging.threadview.params.ThreadViewParams;

import android.app.Application;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.msys.thread.aibot.nux.network.MetaAiNuxConsentStatusNetworkHelper;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.meta.metaai.shared.nux.data.MetaAINuxRepository;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;

public final class MetaAiRepository {
    /**
     * Passed to the network helper calls, the NUX store and the rollout checks; initializeNux and
     * launchNuxSync check that it is non-null before using it.
     */
    public FbUserSession session;
    /**
     * Lazily supplies the AiBotChecker used for the rollout checks in getConsentState, and the
     * mobile config read for the fetch count.
     */
    public LazyProvider4 mobileConfig;
    /**
     * Lazily supplies the ConsentCache that holds the NUX flags; it is always read through
     * getNuxStore.
     */
    public LazyProvider4 nuxStore;
    public LazyProvider4 featureStore;
    /**
     * Only opened, with ensureOpen, at the start of loadThreadTheme.
     */
    public LazyProvider4 lazyLoader;
    /**
     * Dark-mode setting that the cached theme belongs to; when it differs from the current
     * setting, loadThreadTheme reloads the theme.
     */
    public boolean cachedDarkMode;
    public ThreadThemeInfo cachedThemeInfo;
    /**
     * Last known consent status; null means unknown, so getConsentState fetches it again.
     */
    public ConsentStatusResult cachedConsentState;

    /**
     * Resolves the lazy provider on each call instead of keeping the store in a field.
     */
    public static final ConsentCache getNuxStore(MetaAiRepository metaAiRepository) {
        return (ConsentCache) LazyProvider4.getValue(metaAiRepository.nuxStore);
    }

    /**
     * Writes false under the key that the config source derives from str and commits at once. It
     * then returns the store fetched again, so calls can be chained one after another, as
     * initializeNux does.
     */
    public static ConsentCache resetNuxFlag(MetaAiRepository metaAiRepository, PrefsEditor2 editor, ConfigSource configSource, String str) {
        editor.putBoolean(configSource.keyFor(str), false).commit();
        return getNuxStore(metaAiRepository);
    }

    public final Object initializeNux(Application application, Continuation continuation) {
        ResumeDispatchContinuation resumeDispatchContinuation;
        int resumeState;
        // Reuse the caller's continuation only when it belongs to this function and is being resumed.
        if (continuation instanceof ResumeDispatchContinuation
                && (resumeDispatchContinuation = (ResumeDispatchContinuation) continuation).caseIndex == 23
                && ((resumeState = resumeDispatchContinuation.label) & Integer.MIN_VALUE) != 0) {
            // Clearing the sign bit restores the saved label. For example, a stored
            // Integer.MIN_VALUE + 1 becomes 1, so the code below takes the resume branch.
            resumeDispatchContinuation.label = resumeState - Integer.MIN_VALUE;
        } else {
            // A fresh continuation starts at label 0 and carries tag 23, which lets the check
            // above recognise it on resumption.
            resumeDispatchContinuation = new ResumeDispatchContinuation(this, continuation, 23);
        }
        // On resumption this holds the outcome of the suspended call; throwOnFailure rethrows it
        // if that call failed.
        Object obj = resumeDispatchContinuation.thirdArg;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = resumeDispatchContinuation.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.unreachableState();
            }
            // The resume branch reads the application saved before suspension, so launchNuxSync
            // gets the value from the first invocation and not whatever was passed on resumption.
            application = (Application) resumeDispatchContinuation.secondArg;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // Each flag below is cleared through resetNuxFlag, which commits per key. The store is
            // fetched again from its provider between writes.
            ConsentCache nuxStore = getNuxStore(this);
            FbUserSession fbUserSession = this.session;
            Preconditions2.checkParamNotNull(fbUserSession, 0);
            // Some key names come from mobile config strings rather than fixed names, so the exact
            // keys cleared depend on the current config.
            ConsentCache consentCacheResetNuxFlag = resetNuxFlag(this, ConsentCache.editor(nuxStore), ConsentCache.configSource(nuxStore),
                    MobileConfigUnsafeContext.getString(MobileConfigProvider.getInstance(), StringTable3.lookupString(430), 36879879164986507L));
            resetNuxFlag(this, ConsentCache.editor(consentCacheResetNuxFlag), ConsentCache.configSource(consentCacheResetNuxFlag),
                    MobileConfigUnsafeContext.getString(MobileConfigProvider.getInstance(), StringTable3.lookupString(422), 36879879165052044L)).flushForSession(fbUserSession);
            ConsentCache nuxStore2 = getNuxStore(this);
            ProviderFactory.putBoolean(ConsentCache.editor(nuxStore2), ConsentCache.configSource(nuxStore2).keyFor(StringTable3.lookupString(427)), false);
            ConsentCache consentCacheResetNuxFlag3 = resetNuxFlag(this, ConsentCache.editor(nuxStore2), ConsentCache.configSource(nuxStore2), StringTable3.lookupString(670));
            ConsentCache consentCacheResetNuxFlag4 = resetNuxFlag(this, ConsentCache.editor(consentCacheResetNuxFlag3), ConsentCache.configSource(consentCacheResetNuxFlag3), StringTable3.lookupString(1543));
            ConsentCache consentCacheResetNuxFlag5 = resetNuxFlag(this, ConsentCache.editor(consentCacheResetNuxFlag4), ConsentCache.configSource(consentCacheResetNuxFlag4),
                    MobileConfigUnsafeContext.getString(MobileConfigProvider.getInstance(), StringTable3.lookupString(434), 36879879165183117L));
            ConsentCache consentCacheResetNuxFlag6 = resetNuxFlag(this, ConsentCache.editor(consentCacheResetNuxFlag5), ConsentCache.configSource(consentCacheResetNuxFlag5), "meta_ai_voice_nux_accepted");
            ConsentCache consentCacheResetNuxFlag7 = resetNuxFlag(this, ConsentCache.editor(consentCacheResetNuxFlag6), ConsentCache.configSource(consentCacheResetNuxFlag6), "meta_ai_voice_new_nux_accepted");
            ConsentCache consentCacheResetNuxFlag8 = resetNuxFlag(this, ConsentCache.editor(consentCacheResetNuxFlag7), ConsentCache.configSource(consentCacheResetNuxFlag7), "meta_ai_voice_new_nux_voice_selector_shown");
            ConsentCache consentCacheResetNuxFlag9 = resetNuxFlag(this, ConsentCache.editor(consentCacheResetNuxFlag8), ConsentCache.configSource(consentCacheResetNuxFlag8), StringTable2.lookupString(300));
            ConsentCache consentCacheResetNuxFlag10 = resetNuxFlag(this, ConsentCache.editor(consentCacheResetNuxFlag9), ConsentCache.configSource(consentCacheResetNuxFlag9), StringTable3.lookupString(683));
            PrefsEditor2 editor = ConsentCache.editor(consentCacheResetNuxFlag10);
            // This key is removed outright rather than set to false, so a later read finds it
            // absent; the commit on the next line applies the removal.
            editor.remove(ConsentCache.configSource(consentCacheResetNuxFlag10).keyFor(StringTable.lookupString(1046)));
            editor.commit();
            ConsentCache nuxStore3 = getNuxStore(this);
            ConsentCache consentCacheResetNuxFlag11 = resetNuxFlag(this, ConsentCache.editor(nuxStore3), ConsentCache.configSource(nuxStore3), StringTable3.lookupString(1494));
            ProviderFactory.putBoolean(ConsentCache.editor(consentCacheResetNuxFlag11), ConsentCache.configSource(consentCacheResetNuxFlag11).keyFor(StringTable.lookupString(349)), false);
            // Saves the application in the continuation before the suspending call so the resume
            // branch can read it back.
            ResumeDispatchContinuation.setTwoArgs(null, application, resumeDispatchContinuation);
            // The continuation passed here is not an AgeStrategyContinuation, so resetConsentState
            // wraps it in its own. If that call suspends, the marker goes back to the caller and
            // launchNuxSync runs only after resumption.
            if (resetConsentState(false, resumeDispatchContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached either directly, when resetConsentState completed without suspending, or after
        // resumption; both paths end by launching the sync.
        launchNuxSync(application);
        return Unit.INSTANCE;
    }

    /**
     * Returns the cached theme when it was loaded under the current dark-mode setting. Otherwise
     * it starts a worker on the compute dispatcher that receives themeContinuation, and the caller
     * gets whatever getResult reports until that worker resumes it.
     */
    public final Object loadThreadTheme(Context context, MailboxThreadSourceKey mailboxThreadSourceKey, Continuation continuation) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = ThemeContinuation.resultUpdater;
        // Wraps the intercepted caller continuation so the result can be delivered either
        // synchronously below or later from the worker.
        ThemeContinuation themeContinuation = new ThemeContinuation(ContinuationFactory.intercept(continuation));
        LazyProvider4.ensureOpen(this.lazyLoader);
        Preconditions2.checkNotNull(context);
        boolean zIsEnabled = ColorSchemeConfig2.createDefault().isEnabled();
        ThreadThemeInfo threadThemeInfo = this.cachedThemeInfo;
        // Example: a theme cached while dark mode was off, requested now that dark mode is on,
        // fails the second test and is reloaded; the same happens when nothing is cached yet.
        if (threadThemeInfo == null || this.cachedDarkMode != zIsEnabled) {
            // Recorded before the worker runs; this method itself never writes cachedThemeInfo.
            this.cachedDarkMode = zIsEnabled;
            ThreadViewParams threadViewParams = new ThreadViewParams(context, this.session, mailboxThreadSourceKey);
            // The view model is built here, for the thread key inside the source key, and then
            // handed to the worker together with the context and continuation.
            ThreadViewModel threadViewModelCreateThreadViewModel = ThreadViewModelFactory3.createThreadViewModel(mailboxThreadSourceKey.threadKey, threadViewParams);
            CoroutineDispatcher computeDispatcher = DispatcherProvider.getComputeDispatcher();
            CoroutineLauncher2.launch(new SuspendWorkerLambda(context, this, threadViewModelCreateThreadViewModel, mailboxThreadSourceKey, themeContinuation, null, 4), computeDispatcher);
        } else {
            // Cache hit: the theme is delivered to the continuation before getResult is called.
            themeContinuation.resumeWith(threadThemeInfo);
        }
        return themeContinuation.getResult();
    }

    /**
     * Writes a consent status through the network helper, then replaces the cached status with a
     * copy flagged true that keeps its details and consent type.
     */
    public final Object refreshConsentStatus(ConsentType consentType, AiBotPlacement aiBotPlacement, String text, Continuation continuation, boolean firstFlag, boolean secondFlag) {
        ConsentStatusContinuation consentStatusContinuation;
        int resumeLabel;
        if (continuation instanceof ConsentStatusContinuation
                && (consentStatusContinuation = (ConsentStatusContinuation) continuation).typeTag == 2
                && ((resumeLabel = consentStatusContinuation.resumeLabel) & Integer.MIN_VALUE) != 0) {
            consentStatusContinuation.resumeLabel = resumeLabel - Integer.MIN_VALUE;
        } else {
            consentStatusContinuation = new ConsentStatusContinuation(this, continuation, 2);
        }
        Object resumeValue = consentStatusContinuation.resumeValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = consentStatusContinuation.resumeLabel;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.unreachableState();
            }
            ResultUtils.throwOnFailure(resumeValue);
        } else {
            ResultUtils.throwOnFailure(resumeValue);
            MetaAiNuxConsentStatusNetworkHelper metaAiNuxConsentStatusNetworkHelper = MetaAiNuxConsentStatusNetworkHelper.INSTANCE;
            FbUserSession fbUserSession = this.session;
            // Only the two flags are kept in the continuation; the other slots are cleared because
            // nothing after the suspension point reads them.
            consentStatusContinuation.firstArg = null;
            consentStatusContinuation.secondArg = null;
            consentStatusContinuation.thirdArg = null;
            consentStatusContinuation.flag = firstFlag;
            consentStatusContinuation.flagTwo = secondFlag;
            // Set before the call so that, if writeConsentStatus suspends, resumption enters the
            // label-1 branch.
            consentStatusContinuation.resumeLabel = 1;
            if (metaAiNuxConsentStatusNetworkHelper.writeConsentStatus(fbUserSession, consentType, aiBotPlacement, text, consentStatusContinuation, firstFlag, secondFlag) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ConsentStatusResult consentStatusResult = this.cachedConsentState;
        ConsentStatusResult consentStatusResult2;
        // The cached result is replaced by a new object rather than changed in place. When nothing
        // was cached, the cache stays null and the next getConsentState fetches.
        if (consentStatusResult != null) {
            ConsentStatusDetails consentStatusDetails = consentStatusResult.details;
            ConsentType consentType2 = consentStatusResult.consentType;
            consentStatusResult2 = new ConsentStatusResult(consentStatusDetails, consentType2, true);
        } else {
            consentStatusResult2 = null;
        }
        this.cachedConsentState = consentStatusResult2;
        return Unit.INSTANCE;
    }

    /**
     * Checks in order: the cached status first, then a local shortcut built from the NUX and
     * rollout flags, and only then a network fetch.
     */
    public final Object getConsentState(boolean useFixedCount, Continuation continuation) {
        GetConsentStateContinuation getConsentStateContinuation;
        int resumeLabel;
        if (continuation instanceof GetConsentStateContinuation
                && (getConsentStateContinuation = (GetConsentStateContinuation) continuation).typeTag == 4
                && ((resumeLabel = getConsentStateContinuation.resumeLabel) & Integer.MIN_VALUE) != 0) {
            getConsentStateContinuation.resumeLabel = resumeLabel - Integer.MIN_VALUE;
        } else {
            getConsentStateContinuation = new GetConsentStateContinuation(this, continuation, 4);
        }
        Object objA01 = getConsentStateContinuation.resumeValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = getConsentStateContinuation.resumeLabel;
        ConsentStatusResult consentStatusResult;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.unreachableState();
            }
            ResultUtils.throwOnFailure(objA01);
        } else {
            ResultUtils.throwOnFailure(objA01);
            // Any non-null cached result is returned, whatever useFixedCount is.
            consentStatusResult = this.cachedConsentState;
            if (consentStatusResult != null) {
                return consentStatusResult;
            }
            ConsentCache consentCacheNuxStore = getNuxStore(this);
            FbUserSession fbUserSession = this.session;
            boolean zHasCompletedNux = consentCacheNuxStore.hasCompletedNux(fbUserSession);
            // The shortcut needs three conditions: NUX completed, either the legacy rollout off or
            // the NUX accepted, and the new rollout off. Example: completed NUX, legacy rollout on
            // but accepted, and new rollout off passes this test.
            if (zHasCompletedNux
                    && (!((AiBotChecker) LazyProvider4.getValue(this.mobileConfig)).isAiLegacyRollout(this.session) || getNuxStore(this).isAccepted())
                    && !((AiBotChecker) LazyProvider4.getValue(this.mobileConfig)).isAiNewRollout(this.session)) {
                LazyProvider4.ensureOpen(this.mobileConfig);
                // Even when the rollout checks pass, an EuConsentType mode still goes to the
                // network. In every other mode a result flagged true is returned and is not
                // cached.
                if (!(AiBotChecker.getAiMode() instanceof EuConsentType)) {
                    return new ConsentStatusResult(null, null, true);
                }
            }
            int count;
            // The count passed to the fetch is 5 when a fixed count is asked for; otherwise it is
            // read from mobile config.
            if (useFixedCount) {
                count = 5;
            } else {
                count = CoroutineErrors.readIntConfig(LazyProvider4.getMobileConfig(this.mobileConfig), 36598404179366122L);
            }
            MetaAiNuxConsentStatusNetworkHelper metaAiNuxConsentStatusNetworkHelper = MetaAiNuxConsentStatusNetworkHelper.INSTANCE;
            // The arguments are saved in the continuation, and resumeLabel is set to 1 before the
            // call, so resumption continues after the fetch.
            getConsentStateContinuation.firstArg = null;
            getConsentStateContinuation.flag = useFixedCount;
            getConsentStateContinuation.flagTwo = zHasCompletedNux;
            getConsentStateContinuation.count = count;
            getConsentStateContinuation.resumeLabel = 1;
            objA01 = metaAiNuxConsentStatusNetworkHelper.fetchConsentStatus(fbUserSession, getConsentStateContinuation, count);
            if (objA01 == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached straight after a fetch that did not suspend, or on resumption, where the fetched
        // value arrives as resumeValue.
        consentStatusResult = (ConsentStatusResult) objA01;
        // A null fetch result is stored as well, which leaves the cache empty so the next call
        // fetches again.
        this.cachedConsentState = consentStatusResult;
        // Callers never receive null: an empty result flagged false stands in for it.
        return consentStatusResult == null ? new ConsentStatusResult(null, null, false) : consentStatusResult;
    }

    /**
     * Asks the network helper to reset the consent status, then drops cachedConsentState so the
     * next getConsentState fetches afresh.
     */
    public final Object resetConsentState(boolean flag, Continuation continuation) {
        AgeStrategyContinuation ageStrategyContinuation;
        int resumeLabel;
        if (continuation instanceof AgeStrategyContinuation
                && (ageStrategyContinuation = (AgeStrategyContinuation) continuation).typeTag == 5
                && ((resumeLabel = ageStrategyContinuation.resumeLabel) & Integer.MIN_VALUE) != 0) {
            ageStrategyContinuation.resumeLabel = resumeLabel - Integer.MIN_VALUE;
        } else {
            ageStrategyContinuation = new AgeStrategyContinuation(this, continuation, 5);
        }
        Object obj = ageStrategyContinuation.resumeValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = ageStrategyContinuation.resumeLabel;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.unreachableState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            MetaAiNuxConsentStatusNetworkHelper metaAiNuxConsentStatusNetworkHelper = MetaAiNuxConsentStatusNetworkHelper.INSTANCE;
            FbUserSession fbUserSession = this.session;
            ageStrategyContinuation.firstArg = null;
            ageStrategyContinuation.flag = flag;
            ageStrategyContinuation.resumeLabel = 1;
            if (metaAiNuxConsentStatusNetworkHelper.resetConsentStatus(fbUserSession, ageStrategyContinuation, flag) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Cleared only after the reset call finishes, whether directly or on resumption. If that
        // call failed, throwOnFailure throws first and the old cache stays.
        this.cachedConsentState = null;
        return Unit.INSTANCE;
    }

    /**
     * For each ResponseSource entry, marks its NUX state false through a new MetaAINuxRepository,
     * then launches a background task for that entry.
     */
    public final void launchNuxSync(Application application) {
        Preconditions2.checkParamNotNull(application, 0);
        FbUserSession fbUserSession = this.session;
        Preconditions2.checkNotNullValue(fbUserSession);
        for (ResponseSource responseSource : (Iterable<ResponseSource>) ResponseSource.entries) {
            // A separate repository is built per entry, and updateNuxState is called before the
            // task for the same entry is launched.
            new MetaAINuxRepository(application, fbUserSession).updateNuxState(responseSource, false);
            BackgroundScope backgroundScope = BackgroundScope.INSTANCE;
            CoroutineLauncher2.launch(new ResumableTask(application, fbUserSession, responseSource, null, 57), backgroundScope);
        }
    }
}
