/*
 * A no-argument callback that runs one of five actions chosen by kind. The actions are: logging a
 * share-anyway click for a thread, registering a group audio callback, attaching a sticker search
 * query observer, recording a consent entry and launching a coroutine with it, or creating a
 * bottom sheet fragment. The fields primary, secondary, target and extra change type by branch.
 * text carries a receiver id, call source, query, entry id or config key, depending on kind. Kind
 * 2 and the default kind return a built value; kinds 0, 1 and 3 return Unit.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.xma.template.plugins.core.cta.rtc.groupaudio.GroupAudioRtcCtaHandler;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTraySearchSurfaceLoggingEvent;
import com.google.common.collect.RegularImmutableMap;
import com.meta.metaai.shared.consentnux.data.MAINuxPrivacyConfig;
import com.meta.metaai.shared.consentnux.data.MAITextWithEntitiesModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Lambda;

public final class ConsentNuxActionRunner extends Lambda implements Function0 {
    public final int kind;
    public final Object primary;
    public final Object extra;
    public final Object secondary;
    public final Object target;
    public final String text;

    /**
     * kind is the last constructor argument, and secondary comes before target and extra, so check
     * the order when building one.
     */
    public ConsentNuxActionRunner(Object primary, Object secondary, Object target, Object extra, String text, int kind) {
        super(0);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.target = target;
        this.extra = extra;
        this.text = text;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // extra is released first, before any logging or null checks in this branch.
                ResultWrapper.release(this.extra);
                ThreadActionHandler threadActionHandler = (ThreadActionHandler) this.primary;
                ThreadKey threadKey = (ThreadKey) this.target;
                ShareLogger shareLogger = (ShareLogger) this.secondary;
                String receiverId = this.text;
                // The thread key and logger are checked before the event is created or logged.
                Preconditions2.checkNotNull(threadKey);
                Preconditions2.checkArgumentNotNull(shareLogger);
                AnalyticsEvent2 createEvent = ThreadActionHandler.createEvent(threadActionHandler);
                // An unsampled event means nothing is logged; only the release above has effect.
                if (createEvent.isSampled()) {
                    UiHelpers.logEvent(shareLogger, createEvent, "fwd_share_anyway_click");
                    ShareEventLogger.logRole(EventRole.RECEIVER, createEvent, threadKey, receiverId);
                    // Thread id is 0 for encrypted-like keys and the key's msys id otherwise.
                    AnimationFinisher.setThreadId(createEvent, threadKey.isEncryptedLike() ? 0 : threadKey.getMsysId());
                    break;
                }
                break;
            case 1:
                GroupAudioRtcCtaHandler groupAudioRtcCtaHandler = (GroupAudioRtcCtaHandler) this.target;
                // secondary is resolved through the service locator, not cast directly.
                CancelSignal2 cancelSignal2 = (CancelSignal2) ServiceLocator7.resolve(this.secondary);
                View view = (View) this.extra;
                ThreadKey callThreadKey = (ThreadKey) this.primary;
                String callSource = this.text;
                // With a null thread key no callback is registered and the branch ends.
                if (callThreadKey != null) {
                    cancelSignal2.register(new GroupAudioCallback(view, callThreadKey, groupAudioRtcCtaHandler, callSource));
                    break;
                }
                break;
            case 2:
                StickerSearchComponent stickerSearchComponent = (StickerSearchComponent) this.target;
                long searchTabMargin = StickerSearchComponent.SEARCH_TAB_MARGIN;
                LiveData liveData = stickerSearchComponent.queryLiveData;
                Function0 function0;
                // Without live data no observer is attached, and a default supplier is wrapped
                // instead.
                if (liveData == null) {
                    function0 = DefaultValueSupplier.of(148);
                } else {
                    Context resolveContext = DrawableFactory.resolveContext(this.primary);
                    String query = this.text;
                    // A null query skips the immediate search and logging, but an observer is
                    // still attached with that null query.
                    if (query != null) {
                        ((SuspendFunction2) this.extra).invoke(resolveContext, query);
                        AnimatorController animatorController = (AnimatorController) this.secondary;
                        // Reset and suggested-search logging happen only when the controller is
                        // not reported active.
                        if (!ListUtils.isActive(animatorController)) {
                            animatorController.reset();
                            UiFactory.dispatchSuggestedLogging(stickerSearchComponent.eventLogger, SuggestionEventType.SUGGESTED_SEARCH_STARTED, RegularImmutableMap.A03);
                            // The surface logging event is posted only when suggested rerender is
                            // allowed.
                            if (stickerSearchComponent.allowSuggestedRerender) {
                                stickerSearchComponent.eventLogger.post(new ExpressionTraySearchSurfaceLoggingEvent(StickerSearchComponent.resolveTabIconColor(stickerSearchComponent)));
                            }
                        }
                    }
                    QueryResultFactory resultHandler = QueryResultFactory.create(resolveContext, this.secondary, stickerSearchComponent, this.extra, 34);
                    QueryObserver queryObserver = new QueryObserver();
                    queryObserver.query = query;
                    queryObserver.resultHandler = resultHandler;
                    queryObserver.tokens = CollectionFactory.tokenize(query);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // observeForever is not bound to a lifecycle, so this observer stays attached
                    // until removed. The function built next holds both the live data and this
                    // observer.
                    liveData.observeForever(queryObserver);
                    function0 = BindUtils.createUnobserver(liveData, queryObserver, 22);
                }
                return DrawableFactory.wrap(function0);
            case 3:
                ConsentNuxContext consentNuxContext = (ConsentNuxContext) this.primary;
                MessageEventListener listener = consentNuxContext.onMessageDataUrlConfigChangedListener;
                MEmuVoiceMode mode = ConsentNuxContext.getMode(consentNuxContext);
                // The listener is told the thread key and mode before the consent entry is built.
                listener.onMessageD(ConsentNuxContext.getThreadKey(consentNuxContext), mode, null);
                String entryId = this.text;
                MAINuxPrivacyConfig privacyConfig = (MAINuxPrivacyConfig) this.extra;
                String nuxType = privacyConfig.nuxType;
                // A missing nux type falls back to "ROW".
                if (nuxType == null) {
                    nuxType = "ROW";
                }
                MAITextWithEntitiesModel textModel = privacyConfig.attributedText;
                String consentText;
                // Consent text becomes empty when either the attributed text model or its text is
                // null.
                if (textModel == null || (consentText = textModel.text) == null) {
                    consentText = "";
                }
                String serialized = CoroutineErrors.serializeToString(new SerializerBuilder().build());
                // The entry id is checked only after serialization, just before it is stored in
                // the entry.
                Preconditions2.checkNotNull(entryId);
                ConsentEntry consentEntry = new ConsentEntry();
                consentEntry.entryId = entryId;
                consentEntry.nuxType = nuxType;
                // Status and source are fixed strings for every entry built here.
                consentEntry.status = "valid";
                consentEntry.source = "MetaAIConsentNuxViewModel";
                consentEntry.text = consentText;
                consentEntry.payload = serialized;
                consentEntry.extras = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                CoroutineScope scope = (CoroutineScope) this.secondary;
                Object creationTarget = this.target;
                // The coroutine receives the entry, target and id, and is started in the scope
                // held by secondary.
                CoroutineLauncher2.start(new AiBotCreationCoroutine(consentEntry, creationTarget, entryId, null, 12), scope);
                break;
            default:
                Context context = (Context) this.primary;
                FragmentActivity fragmentActivity = (FragmentActivity) this.secondary;
                SheetLaunchConfig launchConfig = (SheetLaunchConfig) this.extra;
                Object callbackTarget = this.target;
                String configKey = this.text;
                // The requirement check runs on the context, config and key before the fragment is
                // created.
                UiHelpers.requireTripleB(context, launchConfig, configKey);
                // The config key is resolved before use, and the callback wraps target for the
                // sheet.
                return FutureLauncher.createBottomSheetFragment(context, fragmentActivity, launchConfig, ConfigResolver.resolveKey(configKey), ActionLambda.create(callbackTarget, 51));
        }
        // Reached by the kinds that break out of the switch: 0, 1 and 3.
        return Unit.INSTANCE;
    }
}
