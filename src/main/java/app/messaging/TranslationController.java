/*
 * Runs in-page translation for the browser's top web view. It takes the page's detected language,
 * works out which target languages to offer, tells registered listeners when the language, the
 * offered list or the on/off state changes, and starts or stops translation on request. Detected
 * languages come in through onTitled and onTranslationResult and pass through
 * applyDetectedLanguage, which fills pendingLanguages and may start translation on its own;
 * getList then filters that list by connectivity and config. The on/off state lives both in
 * translationActive and in the shared TranslationStateHolder, and startTranslation and
 * stopTranslation change both together with the current TranslationSession. pushNewWebView and
 * webViewPopped keep one TranslationSession per web view in sessionRegistry, destroy releases them
 * all, and nothing is injected until onExtensionCreated has built translationScript.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public final class TranslationController extends BaseBridgeHost
        implements BrowserEventListener,
        BrowserLifecycleHooks,
        IntentFilter2,
        Extension,
        SessionSource,
        TitledConsumer,
        IabResultKey {
    public Context context;
    public Intent intent;
    public BrowserConfig2 configProvider;
    public EbcRepository connectivity;
    public EventLogger2 eventLogger;
    public TranslationSessions sessionRegistry;
    public FeatureFlags featureFlags;
    public AutoCloseable closeable;
    /**
     * Normalized language code last detected for the current page, or null when there is none.
     * applyDetectedLanguage compares against it to ignore repeated detections of the same
     * language.
     */
    public String lastContentKey;
    public String sessionId;
    /**
     * Target languages that could be offered for the current page, never null, and EmptyList.INSTANCE
     * when there are none. Listeners only ever see it through getList, which can hide it.
     */
    public List pendingLanguages;
    /**
     * Every listener receives onMessage, onLoaded and onToggle. A copy-on-write set lets a
     * listener add or remove listeners while a notification loop is running over it.
     */
    public CopyOnWriteArraySet listeners;
    public LazyValue4 topWebViewProvider;
    /**
     * Yields the shared TranslationStateHolder. Its active flag moves together with
     * translationActive in start and stop, and it also gates script injection and auto-start.
     */
    public LazyValue4 translationStateProvider;
    /**
     * Registered in connectivity.listeners; destroy removes it by identity, so it must be set
     * whenever connectivity is.
     */
    public Function0 listenerRemover;
    /**
     * This class only ever resets this flag to false, in stop and failure paths.
     */
    public boolean pendingTranslation;
    public boolean destroyed;
    public boolean translationActive;
    /**
     * Built by onExtensionCreated only when the config is visible. While it is null, no script is
     * injected and onPageInteractive returns early.
     */
    public TranslationScript translationScript;
    /**
     * Host of the last interactive page; onPageInteractive compares against it to end translation
     * when the page moves to another host.
     */
    public String currentHost;

    /**
     * Reads the lazy provider on every call, so it always reflects the current host's request. It
     * can return null, and every caller checks for that before using the result.
     */
    public static BrowserController getTopWebView(TranslationController translationController) {
        IntentHost browserFragment = (IntentHost) translationController.topWebViewProvider.getValue();
        return browserFragment.getRequest();
    }

    /**
     * Both flags are read before the reset, because the reset would erase them. As a result,
     * listeners get onMessage(null) only if a language had been set and onLoaded only if languages
     * had been offered. A second call on an already cleared controller therefore sends nothing.
     */
    private void clearPendingLanguages() {
        boolean hadPendingContent = CollectionFactory.isNotEmpty(lastContentKey);
        boolean hadPendingLanguages = !pendingLanguages.isEmpty();

        lastContentKey = null;
        pendingLanguages = EmptyList.INSTANCE;

        if (hadPendingContent) {
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                MessageListener3 messageListener3 = (MessageListener3) iterator.next();
                Preconditions2.checkElementNotNull(messageListener3);
                messageListener3.onMessage(null);
            }
        }

        if (hadPendingLanguages) {
            notifyLanguagesChanged(this);
        }
    }

    /**
     * Returns without any change when there is no top web view, so translationActive stays false
     * in that case.
     */
    private final void startTranslation() {
        BrowserController translationController = getTopWebView(this);
        if (translationController == null) {
            return;
        }
        // Both flags are set before injectTranslationScript runs, because that method returns at
        // once while the holder is inactive.
        translationActive = true;
        ((TranslationStateHolder) translationStateProvider.getValue()).active = true;
        // The registry can hold no session for the top web view, for example before pushNewWebView
        // has registered one, so the session step is optional.
        TranslationSession translationSession = TranslationSessions.getCurrentSession(sessionRegistry);
        if (translationSession != null) {
            translationSession.start();
        }
        // Listeners hear onToggle(true) only after the injection has been posted.
        injectTranslationScript(translationController);
        notifyTranslationState(true);
    }

    /**
     * Runs unconditionally, even when translation is already off. Clearing currentHost makes the
     * next onPageInteractive record the new host instead of comparing against the old one.
     */
    private final void stopTranslation() {

        translationActive = false;
        pendingTranslation = false;
        currentHost = null;
        ((TranslationStateHolder) translationStateProvider.getValue()).active = false;
        TranslationSession translationSession = TranslationSessions.getCurrentSession(sessionRegistry);
        if (translationSession != null) {
            translationSession.stop();
        }
        notifyTranslationState(false);
    }

    /**
     * Logs whether the page can be translated. A missing connectivity repository counts as
     * connected. The page is eligible when languages are pending, unless the device is
     * disconnected while translation is off. For example, a connected device with ["en"] logs
     * TRANSLATION_ELIGIBLE, and so does a disconnected one with ["en"] while translation is
     * active. A disconnected device with ["en"] and translation off logs TRANSLATION_BLOCKED with
     * the table reason.
     */
    public static final void updateTranslationStatus(
            TranslationController translationController
    ) {
        EbcRepository mediaState = translationController.connectivity;
        if (!((mediaState != null && !mediaState.isConnected() && !translationController.translationActive) || (translationController.pendingLanguages.isEmpty()))) {
            translationController.logEvent(
                    ActionEvent.TRANSLATION_ELIGIBLE,
                    null
            );
        } else {
            EbcRepository mediaState2 = translationController.connectivity;
            String reason;
            // The reason is picked in priority order: disconnection first, then an empty pending
            // list.
            if (mediaState2 != null && !mediaState2.isConnected()) {
                reason = StringTable3.lookupString(130);
            } else {
                reason = translationController.pendingLanguages.isEmpty() ? "not_required" : "unknown";
            }
            translationController.logEvent(
                    ActionEvent.TRANSLATION_BLOCKED,
                    reason
            );
        }

    }

    /**
     * Calls getList once and gives that same filtered list to every listener. A listener can
     * therefore receive an empty list while pendingLanguages is not empty.
     */
    @NeverInline
    public static final void notifyLanguagesChanged(
            TranslationController translationController
    ) {
        List list = translationController.getList();
        Iterator iterator = translationController.listeners.iterator();
        while (iterator.hasNext()) {
            MessageListener3 messageListener3 = (MessageListener3) iterator.next();
            Preconditions2.checkElementNotNull(messageListener3);
            messageListener3.onLoaded(list);
            list.isEmpty();
        }
    }

    /**
     * When translation is off this only starts it and returns, so TRANSLATION_TOGGLED is logged
     * only on the stopping path. When it is on, translation is stopped, the toggle is logged, and
     * a task is posted to the main thread for the current top web view.
     */
    public static final void toggleTranslation(
            TranslationController translationController
    ) {
        try {
            if (!translationController.translationActive) {
                translationController.startTranslation();
                return;
            }
            translationController.stopTranslation();
            translationController.logEvent(ActionEvent.TRANSLATION_TOGGLED, null);
            BrowserController translationController2 = getTopWebView(translationController);
            if (translationController2 == null) {
                return;
            }
            MainThreadExecutor.post(new StartTranslationTask(translationController2));
            return;
        } catch (Exception error) {
            Logger4.logError(
                    "TranslationController",
                    "toggleTranslation: error toggling translation",
                    error
            );
            // On failure the state is forced off directly, so listeners see onToggle(false) even
            // if the failure happened partway through a start. The shared holder flag and
            // currentHost are left as they were.
            translationController.translationActive = false;
            translationController.pendingTranslation = false;
            TranslationSession translationSession = TranslationSessions.getCurrentSession(translationController.sessionRegistry);
            if (translationSession != null) {
                translationSession.stop();
            }
            translationController.notifyTranslationState(false);
        }
    }

    /**
     * Needs both the holder's active flag and a built script. The InjectScriptTask is posted to
     * the web view's handler, so injection runs later on that handler's thread, not inline. A
     * controller that is not a WebViewTabImpl fails the cast, and that failure is caught and
     * logged like any other.
     */
    private final void injectTranslationScript(BrowserController browserController) {
        if (!((TranslationStateHolder) this.translationStateProvider.getValue()).active) {
            return;
        }
        TranslationScript translationScript = this.translationScript;
        if (translationScript == null) {
            return;
        }
        try {
            InjectScriptTask webViewPageTranslationExecutor = new InjectScriptTask(translationScript, browserController);
            ((WebViewTabImpl) browserController).handler.post(webViewPageTranslationExecutor);
        } catch (Exception e) {
            Logger4.logError("PageTranslationRequiredListenerFromJS",
                    "Failed to inject browser translation script: ", e);
        }
    }

    /**
     * Does nothing when no logger is set. The message can be null, and the mode is always
     * LazyMode.DEFAULT.
     */
    private final void logEvent(ActionEvent actionEvent, String str) {
        EventLogger2 eventLogger2 = this.eventLogger;
        if (eventLogger2 != null) {
            eventLogger2.logWithMessage(actionEvent, LazyMode.DEFAULT, str);
        }
    }


    /**
     * Handles a newly detected page language and rebuilds the offered targets. Auto-start can
     * follow, so this is the one path where translation begins without a user request. The status
     * is unboxed in the switch, so a null status throws.
     */
    private void applyDetectedLanguage(
            String detectedLanguage,
            Integer status
    ) {

        Preconditions2.checkNotNull(detectedLanguage);
        String normalizedLanguage = LanguageCodes.normalize(detectedLanguage);
        String str = this.lastContentKey;

        // A detection equal to the stored one returns before any logging or notification. Repeated
        // reports for the same page therefore cost nothing. Two nulls also compare equal here.
        if (Preconditions2.areEqual(str, normalizedLanguage)) {
            return;
        }

        this.lastContentKey = normalizedLanguage;
        ActionEvent eventKind = ActionEvent.LANGUAGE_DETECTED;
        String statusLabel;
        // Maps the source code to a log label: 0 gives "js", 1 gives "classified_od", 2 gives
        // "info_hub_js", and any other value gives "info_hub_predicted".
        switch ((int) status) {
            case 0:
                statusLabel = "js";
                break;

            case 1:
                statusLabel = "classified_od";
                break;

            case 2:
                statusLabel = "info_hub_js";
                break;

            default:
                statusLabel = "info_hub_predicted";
                break;
        }
        this.logEvent(eventKind, statusLabel);
        // Whether the list was empty, and the list itself, are kept from before the rebuild. They
        // decide below whether listeners get onLoaded and whether auto-start applies.
        boolean wasEmpty = this.pendingLanguages.isEmpty();
        List previous = this.pendingLanguages;
        List nextLanguages;
        String contentLanguage = this.lastContentKey;
        // A normalization that yielded null stores a null key, and then no targets are offered.
        if (contentLanguage == null) {
            nextLanguages = EmptyList.INSTANCE;
        } else {
            TranslationConfig config = this.configProvider.getTranslationConfig();
            // The candidate list always holds exactly one entry: the language resolved from the
            // intent and the translation config, with a config-based fallback.
            List languageOptions = Collections.singletonList(LanguageResolver.resolve(
                    this.intent,
                    config.getCodec(),
                    config.getSource(),
                    LanguageFallbacks.fallbackFor(config)
            ));
            ArrayList filtered = CollectionFactory.newArrayList();

            // Keep only target languages whose base language differs from the page's
            for (Object element : languageOptions) {
                String option = (String) element;
                if (option == null) {
                    continue;
                }
                // Bases are compared twice, first raw and then normalized, so two spellings of the
                // same base language still drop the option. If either base fails to normalize, the
                // option is dropped as well. For example, page "fr-CA" with option "fr" is
                // dropped, while option "en" is kept and gives ["en"].
                String contentBase = LanguageCodes.baseLanguage(contentLanguage);
                String optionBase = LanguageCodes.baseLanguage(option);
                if (Preconditions2.areEqual(contentBase, optionBase)) {
                    continue;
                }
                String normalizedContent = LanguageCodes.normalize(contentBase);
                String normalizedOption = LanguageCodes.normalize(optionBase);
                if (normalizedContent == null
                        || normalizedOption == null
                        || normalizedContent.equals(normalizedOption)) {
                    continue;
                }
                filtered.add(element);
            }
            nextLanguages = filtered;
        }

        this.pendingLanguages = nextLanguages;
        // The status is logged with the new list already in place, and every listener then gets
        // the new key through onMessage.
        updateTranslationStatus(this);
        String contentKey = this.lastContentKey;
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            MessageListener3 messageListener3 = (MessageListener3) iterator.next();
            Preconditions2.checkElementNotNull(messageListener3);
            messageListener3.onMessage(contentKey);
        }

        // If the rebuilt list equals the old one, no onLoaded is sent. For example, moving from a
        // "de" page to an "fr" page, both offering ["en"], sends no onLoaded.
        if (Preconditions2.areEqual(previous, this.pendingLanguages)) {
            return;
        }
        notifyLanguagesChanged(this);
        // Auto-start only happens when the list goes from empty to non-empty, getList actually
        // exposes it, translation is off, the shared holder still says active, and a top web view
        // exists.
        if (!wasEmpty) {
            return;
        }
        List languages = this.getList();
        if (!DrawableFactory.hasItems(languages)) {
            return;
        }
        if (this.translationActive) {
            return;
        }
        TranslationStateHolder translationState2 = (TranslationStateHolder) this.translationStateProvider.getValue();
        if (!translationState2.active) {
            return;
        }
        BrowserController translationController = getTopWebView(this);
        if (translationController == null) {
            return;
        }
        this.logEvent(ActionEvent.AUTO_TRANSLATE_START, null);
        this.startTranslation();
    }

    /**
     * Tells every listener the new on/off state; it is called after each start, stop or forced
     * reset.
     */
    private final void notifyTranslationState(boolean isActive) {
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            MessageListener3 messageListener3 = (MessageListener3) iterator.next();
            Preconditions2.checkElementNotNull(messageListener3);
            messageListener3.onToggle(isActive);
        }

    }

    /**
     * Because && binds tighter than ||, the first test is disconnected-and-inactive as one unit.
     * The list is hidden in three cases: disconnected while translation is off, no pending
     * languages, or a config that is not live. For example, a connected device with ["en"] and a
     * live config returns ["en"], and the same case with a config that is not live returns an
     * empty list.
     */
    @Override
    public List getList() {
        EbcRepository mediaState = this.connectivity;
        if (mediaState != null
                && !mediaState.isConnected() && !this.translationActive
                || this.pendingLanguages
                .isEmpty()
                || !this.configProvider.getTranslationConfig().isLive()
        ) {
            return EmptyList.INSTANCE;
        } else {
            return this.pendingLanguages;
        }

    }

    /**
     * Returns false for any action other than the page-translation toggle. For that action it
     * always returns true, even when the session id does not match and nothing is done.
     */
    @Override
    public boolean matchesIntent(Intent intent, String intentAction) {
        Preconditions2.checkNotNullParameter(intent, 1);
        if (!intentAction.equals("ACTION_TOGGLE_WEB_PAGE_TRANSLATION")) {
            return false;
        }
        if (!Preconditions2.areEqual(
                intent.getStringExtra("session_id"),
                this.sessionId
        )) {
            return true;
        }
        // A non-empty language extra means "translate to this language"; a missing or empty one
        // falls through to a plain toggle.
        String languageCode = intent.getStringExtra(StringTable3.lookupString(421));
        if (languageCode != null && languageCode.length() > 0) {
            BrowserController translationController = getTopWebView(this);
            if (translationController == null) {
                Logger4.logWarning(
                        "TranslationController",
                        "Cannot translate: topWebView is null"
                );
                this.logEvent(ActionEvent.TRANSLATE_NO_WEBVIEW, null);
                return true;
            }
            // The earlier state is kept so that the failure path below rolls back only a start
            // attempted here; translation that was already on stays on.
            boolean wasActive = this.translationActive;
            try {
                TranslationSession translationSession = TranslationSessions.getCurrentSession(this.sessionRegistry);
                if (translationSession != null) {
                    translationSession.start();
                    TranslationState translationState = translationSession.state;
                    if (translationState != null) {
                        // The target language is set on the current session before the start or
                        // reinjection, so the script that runs next can use it.
                        translationState.targetLanguage = languageCode;
                    }
                }
                if (!wasActive) {
                    this.startTranslation();
                } else {
                    // When translation is already active, only the script is reinjected; no new
                    // start is done and no toggle is sent.
                    injectTranslationScript(translationController);
                }
            } catch (Exception error) {
                Logger4.logError("TranslationController", "translateToLanguage: error handling translation", error);
                this.logEvent(ActionEvent.TRANSLATE_FAILED, null);
                if (!wasActive) {
                    this.translationActive = false;
                    this.pendingTranslation = false;
                    TranslationSession translationSession2 = TranslationSessions.getCurrentSession(this.sessionRegistry);
                    if (translationSession2 != null) {
                        translationSession2.stop();
                    }
                    this.notifyTranslationState(false);
                }
            }
        } else {
            toggleTranslation(this);
        }
        return true;
    }

    /**
     * The update's title carries the detected language code. Its alternate flag chooses which
     * LazyMode value is passed as the status code that labels the source. A null language clears
     * all detection state.
     */
    @Override
    public void onTitled(TitleUpdate titleUpdate, String title) {
        String lang = titleUpdate.title;
        if (lang != null) {
            applyDetectedLanguage(
                    lang,
                    titleUpdate.alternate ?
                            LazyMode.ALTERNATE :
                            LazyMode.DEFAULT
            );
        } else {
            clearPendingLanguages();
        }
    }

    /**
     * Results from any web view other than the current top one are ignored, compared by identity.
     * The language must not be null. An empty string clears the detection state instead of
     * applying a language.
     */
    @Override
    public void onTranslationResult(
            BrowserController browserController,
            Integer source,
            String language
    ) {
        if (browserController != getTopWebView(this)) {
            return;
        }

        logEvent(ActionEvent.LANGUAGE_RESULT,language);

        if (language.length() != 0) {
            applyDetectedLanguage(
                    language,
                    source
            );

        } else {
            clearPendingLanguages();
        }
    }

    /**
     * Releases resources in this order: the closeable, the connectivity listener, every session
     * and the registry maps, the shared cache, and finally the listeners. Any throwable, checked
     * or not, is rethrown unchanged through sneakyThrow.
     */
    @Override
    public void destroy() {
        try {
            AutoCloseable closeable = this.closeable;
            if (closeable != null) {
                closeable.close();
            }

            EbcRepository mediaState =
                    this.connectivity;
            if (mediaState != null) {
                Function0 onWebViewLoadStartedListener =
                        this.listenerRemover;
                // Fails when connectivity is set but listenerRemover is not.
                Preconditions2.checkNotNull(onWebViewLoadStartedListener);
                mediaState.listeners.remove(onWebViewLoadStartedListener);
            }

            TranslationSessions sessionRegistry = this.sessionRegistry;

            AbstractMap sessions = sessionRegistry.sessions;
            // Each session is disposed before the maps are cleared, so no session is dropped
            // without disposal.
            Iterator iterator = CollectionFactory.valuesIterator(sessions);
            while (iterator.hasNext()) {
                ((TranslationSession) iterator.next()).dispose();
            }

            sessions.clear();
            sessionRegistry.pendingSessions.clear();
            SizedCacheOwner sizedCacheHost = sessionRegistry.cacheOwner;
            // The cache owner is the same object given to each session as its cache, so the clear
            // takes that object's lock.
            synchronized (sizedCacheHost) {
                sizedCacheHost.cache.clear();
            }

            this
                    .listeners
                    .clear();
            this
                    .currentHost =
                    null;
            this
                    .destroyed =
                    false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    /**
     * No-op; this controller does nothing when a new web view is created.
     */
    @Override
    public void newWebViewCreated(BrowserController browserController) {

    }

    @Override
    public void onActivityCreated(Bundle bundle) {

    }

    @Override
    public void onAttachFragment(Fragment fragment) {

    }

    @Override
    public void onBrowserClose() {

    }

    @Override
    public void onDomLoaded(BrowserController browserController) {

    }

    /**
     * Validates the arguments and always runs the base setup first. If the translation config is
     * not visible, it returns with translationScript left null, and page translation then stays
     * inert.
     */
    @Override
    public void onExtensionCreated(Context context, Intent intent, View attachmentContainer, IntentHost intentHost, UriRequestHandler browserFragmentUtils2, UploadProgressView constraints) {
        MessagingUtils2.checkFourNotNull(context,
                intent,
                attachmentContainer,
                intentHost);
        Preconditions2.checkArgumentNotNull(browserFragmentUtils2);
        super.onExtensionCreated(context, intent, attachmentContainer, intentHost, browserFragmentUtils2, constraints);
        TranslationConfig config = this.configProvider.getTranslationConfig();
        if (!config.isVisible()) {
            return;
        }
        this.logEvent(ActionEvent.TRANSLATION_INIT, null);
        // Copies the config values one by one into a fresh script config, which the new
        // TranslationScript then holds.
        TranslationScriptConfig scriptConfig = new TranslationScriptConfig(0);
        scriptConfig.startOffset = config.getStartOffset();
        scriptConfig.rotation = config.getRotation();
        scriptConfig.endOffset = config.getEndOffset();
        scriptConfig.bitrate = config.getBitrate();
        scriptConfig.frameRate = config.getFrameRate();
        scriptConfig.height = config.getHeight();
        scriptConfig.seekable = config.isSeekable();
        scriptConfig.audioOnly = config.isAudioOnly();
        TranslationScript translationScript = new TranslationScript(0);
        translationScript.config = scriptConfig;
        this.translationScript = translationScript;
    }

    @Override
    public boolean onHandleBackButtonPress() {
        return false;
    }

    @Override
    public void onLoadExternalUrl(BrowserController browserController, String s) {

    }

    @Override
    public void onPageFirstTouch() {

    }

    /**
     * Runs for each page that becomes interactive. It resolves the page host, ends translation if
     * the host changed, clears the old detection and reinjects the script while translation is
     * still on. A null URL is treated as "", and a parse failure gives a null host.
     */
    @Override
    public void onPageInteractive(BrowserController topWebView, long j) {
        Uri uri;
        Preconditions2.checkNotNull(topWebView);
        if (this.translationScript == null) {
            return;
        }
        String url = topWebView.getUrl();
        if (url == null) {
            url = "";
        }

        try {
            uri = UriParser.parse(url);
        } catch (SecurityException | UnsupportedOperationException e) {
            uri = null;
        }
        String host = uri != null ? uri.getHost() : null;
        // Navigating to another host ends an active translation
        if (this.translationActive && this.currentHost != null) {
            if (host != null) {
                String prevHost = this.currentHost;
                if (!(prevHost != null && prevHost.equals(host))) {
                    this.stopTranslation();
                }
                this.currentHost = host;
            }
        } else if (host != null) {
            this.currentHost = host;
        }
        // A new page needs a new detection, so the old language and offered list are cleared and
        // listeners are told.
        this.clearPendingLanguages();
        if (this.translationActive) {
            BrowserController translationController = getTopWebView(this);
            if (translationController != null) {
                this.injectTranslationScript(translationController);
            }
        }
        this.logEvent(ActionEvent.PAGE_INTERACTIVE, null);
    }

    @Override
    public void onPause(boolean z) {

    }

    @Override
    public void onRequestPermissionResult(boolean z) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onScrollChanged(int i, int i2, int i3, int i4) {

    }

    @Override
    public void onSetChromeTitle(String s) {

    }

    @Override
    public void onSoftKeyboardOrOrientationChanged(boolean z, boolean z2, boolean z3, boolean z4, int i) {

    }

    @Override
    public void onTopWebViewChanged(BrowserController browserController) {

    }

    @Override
    public void onTouchEvent(View view, MotionEvent motionEvent) {

    }

    @Override
    public void onWindowInsetsChanged(WindowInsetsCompat fw) {

    }

    /**
     * Builds a TranslationSession for the pushed web view from the registry's providers and shared
     * cache, then stores it in the registry keyed by that web view.
     */
    @Override
    public void pushNewWebView(BrowserController newWebView, BrowserController previousWebView) {
        Preconditions2.checkNotNull(newWebView);
        AbstractMap translationSessionCache = this.sessionRegistry.sessions;
        TranslationStateHolder translationState = (TranslationStateHolder) this.sessionRegistry.stateProvider.invoke();
        String currentContentKey = (String) this.sessionRegistry.languageProvider.invoke();
        BrowserConfig2 config = this.sessionRegistry.config;
        SizedCacheOwner sizedCacheHost = this.sessionRegistry.cacheOwner;
        CheckoutSession configProvider = ((IntentHostImpl) (IntentHost) this.sessionRegistry.intentHostProvider.invoke()).checkoutSession;
        FeatureFlags featureFlags = this.sessionRegistry.featureFlags;
        SessionSource sessionSource = this.sessionRegistry.sessionSource;
        MessagingHelpers2.requireLeading(translationState, currentContentKey, config);
        TranslationSession translationSession = new TranslationSession();
        translationSession.stateHolder = translationState;
        translationSession.language = currentContentKey;
        translationSession.config = config;
        translationSession.cache = sizedCacheHost;
        translationSession.browserRef = CoroutineUtils.weakRef(newWebView);
        translationSession.sourceRef = CoroutineUtils.weakRef(sessionSource);
        TranslationConfig config2 = config.getTranslationConfig();
        CloseableReader readerHandle = null;
        // The JS bridge is attached only when the translation config's isMuted() is true. The text
        // classifier is attached only when isPlaying() is also true. Each attachment is posted to
        // the main thread, and prepareSession runs before each bind.
        if (config2.isMuted()) {
            TranslationJsBridge browserTranslationGenerator = new TranslationJsBridge();

            browserTranslationGenerator.translator = configProvider;
            browserTranslationGenerator.translationHost = config;
            browserTranslationGenerator.callbacks = CollectionFactory.newArrayList();
            TranslationSessionCallback translationCallback = new TranslationSessionCallback(translationSession);
            MainThreadExecutor.post(new AttachTranslationBridgeTask(translationCallback, browserTranslationGenerator));
            CacheHolder6 readerCache2 = CacheHolder6.create();
            newWebView.prepareSession();
            translationSession.translationCache =
                    CacheHolder6.bind(
                            browserTranslationGenerator,
                            readerCache2,
                            ReaderScope.PAGE,
                            newWebView,
                            StringTable3.lookupString(260)
                    );
            if (config2.isPlaying()) {
                PageTextClassifier browserTextHighlighter = new PageTextClassifier();

                browserTextHighlighter.checkoutSession = configProvider;
                browserTextHighlighter.configProvider = config;
                browserTextHighlighter.featureFlags = featureFlags;
                browserTextHighlighter.pendingCallbacks = CollectionFactory.newArrayList();
                ClassificationSessionCallback classificationCallback = new ClassificationSessionCallback(translationSession);
                MainThreadExecutor.post(new AttachTextClassifierTask(classificationCallback, browserTextHighlighter));
                CacheHolder6 readerCache = CacheHolder6.create();
                newWebView.prepareSession();
                readerHandle =
                        CacheHolder6.bind(
                                browserTextHighlighter,
                                readerCache,
                                ReaderScope.PAGE,
                                newWebView,
                                "text_classification"
                        );
            }
        }
        // The classifier's handle becomes the session's remover, so the remover stays null unless
        // the classifier was bound.
        translationSession.remover = readerHandle;
        // If a session was already stored for this web view, it is disposed, so each web view owns
        // at most one live session.
        TranslationSession translationSession2 = (TranslationSession) translationSessionCache.put(
                newWebView,
                translationSession
        );
        if (translationSession2 != null) {
            translationSession2.dispose();
        }
    }

    @Override
    public void restoreWebViewStack(BrowserController browserController) {

    }

    @Override
    public boolean shouldInterceptLoadUrl(BrowserController browserController, String s) {
        return false;
    }

    /**
     * Disposes the popped view's session. When translation is off, it also stops the new top
     * view's session if that session had started, and posts a stop task for that view.
     */
    @Override
    public void webViewPopped(BrowserController webView) {
        Preconditions2.checkNotNull(webView);
        TranslationSessions sessionRegistry = this.sessionRegistry;
        AbstractMap sessionStore = sessionRegistry.sessions;
        TranslationSession removedSession = (TranslationSession) sessionStore.remove(webView);
        if (removedSession != null) {
            removedSession.dispose();
        }

        if (this.translationActive) {
            return;
        }

        BrowserController topWebView = getTopWebView(this);
        if (topWebView == null) {
            return;
        }

        TranslationSession currentSession = TranslationSessions.getCurrentSession(
                sessionRegistry
        );

        if (currentSession != null && currentSession.started) {
            TranslationSession session = TranslationSessions.getCurrentSession(
                    sessionRegistry
            );
            if (session != null) {
                session.stop();
            }

            MainThreadExecutor.post(new StopTranslationTask(topWebView));
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so callers need no throws clause.
        // The cast is erased, so the original throwable propagates unchanged. The declared return
        // type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
