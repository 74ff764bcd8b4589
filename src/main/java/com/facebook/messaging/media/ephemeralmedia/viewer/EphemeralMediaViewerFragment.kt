/*
 * Shows a full-screen dialog that plays a thread's ephemeral media items, keeps screenshots of its
 * windows blocked, and records which items were seen or expired. onCreate reads the message and
 * thread summary from the arguments and builds a MediaViewerDelegate with a page state holding the
 * media list. onViewCreated wires views, header, controls, gesture container, video player and
 * progress indicator into that delegate, then starts a session timer. onResume and onPause add and
 * remove the screenshot listener, onDismiss writes the collected ids to the media store, and
 * onDestroy stops the timer.
 */
package com.facebook.messaging.media.ephemeralmedia.viewer

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import app.nornevia.extension.Settings
import app.messaging.AtomicFlags
import app.messaging.BackPressHandler2
import app.messaging.ConfigProvider4
import app.messaging.ContextualProviderFactory
import app.messaging.ControlsConfig
import app.messaging.ControlsEventListener
import app.messaging.ControlsHolder
import app.messaging.CloseClickListener
import app.messaging.CollectionUtils2
import app.messaging.CustomKeyboardLayoutProvider
import app.messaging.DelegateHolder
import app.messaging.EphemeralMediaCallback
import app.messaging.EphemeralMediaViewerFragmentHolder
import app.messaging.FragmentViewLookup
import app.messaging.GraphQlUtil
import app.messaging.ThreadViewHelper
import app.messaging.HeaderBinding
import app.messaging.HeaderEventListener
import app.messaging.HolderClickListener
import app.messaging.ImmutableListFactory
import app.messaging.LoadingIndicatorHolder
import app.messaging.MediaActionHandler
import app.messaging.MediaEntry
import app.messaging.MediaSession
import app.messaging.MediaStore
import app.messaging.MediaViewerDelegate
import app.messaging.MessageFilter
import app.messaging.MessagingHelpers2
import app.messaging.MultiKeyListener
import app.messaging.PageState2
import app.messaging.ProgressIndicator
import app.messaging.ProviderFactory
import app.messaging.ProviderFactory2
import app.messaging.ScreenshotDetector
import app.messaging.ScreenshotWatcher
import app.messaging.ServiceLocator4
import app.messaging.ServiceLocator7
import app.messaging.ServiceLocator8
import app.messaging.SessionTimer
import app.messaging.StringTable5
import app.messaging.TapListener
import app.messaging.TextFormatter
import app.messaging.ThemeDefaults
import app.messaging.ThreadMessageDeletionListener
import app.messaging.ThreadSummaryHelper
import app.messaging.ThreadSummaryRecord
import app.messaging.ThreadViewColorSchemeCache
import app.messaging.TraceLogger2
import app.messaging.ViewFinder
import app.messaging.VideoPlayerHolder
import app.messaging.ViewerCallbacks
import app.messaging.ViewerController
import app.messaging.ViewerFactory
import app.messaging.RuntimeHelpers
import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.callercontext.CallerContext
import com.facebook.common.callercontext.CallerContextable
import com.facebook.common.ui.keyboard.CustomKeyboardLayout
import com.facebook.litho.LithoView
import com.facebook.messaging.media.ephemeralmedia.viewer.gesture.EphemeralMediaViewerGestureContainer
import com.facebook.messaging.model.attachment.EphemeralMediaState
import com.facebook.messaging.model.messages.Message
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.model.threads.ThreadSummary
import com.facebook.messaging.montage.viewer.progressindicator.MontageProgressIndicatorView
import com.facebook.messaging.photos.service.MediaMessageItem
import com.facebook.messaging.screenshotdetection.ThreadScreenshotDetector
import com.facebook.navigation.statusbar.StatusBarUtil
import com.facebook.orca.sheul.R
import com.facebook.resources.ui.FbTextView
import com.google.common.collect.ImmutableList
import java.util.AbstractCollection
import java.util.concurrent.CopyOnWriteArraySet
import redex.`$StoreFenceHelper`

class EphemeralMediaViewerFragment : BackPressHandler2(), CustomKeyboardLayoutProvider, CallerContextable {
    var fragmentComponent: EphemeralMediaCallback? = null
    /**
     * Holder around the same ViewStub that getKeyboardLayout reads. getKeyboardLayout creates it
     * lazily if it is still null, and onViewCreated always replaces it with a fresh holder
     * carrying a click listener.
     */
    var keyboardLayoutHolder: LoadingIndicatorHolder? = null
    var userSession: FbUserSession? = null
    /**
     * Created and started at the end of onViewCreated and stopped in onDestroy; it stays null if
     * the view was never created, so the stop call is skipped.
     */
    var sessionTimer: SessionTimer? = null
    /**
     * Stays null unless onCreate found both the Message and the ThreadSummary arguments. Every
     * lifecycle method below guards with ?.let, so a fragment missing either argument shows the
     * layout but binds no media.
     */
    var viewerState: MediaViewerDelegate? = null
    /**
     * Lazy service handles resolved by id. mediaViewerProvider is only opened in onCreate,
     * viewerFactoryProvider supplies the session timer, and activityProvider is resolved in
     * onResume to reach the host activity's window.
     */
    val mediaViewerProvider: ServiceLocator7 = ServiceLocator8.getLazy(231341)
    val viewerFactoryProvider: ServiceLocator7 = ServiceLocator8.getLazy(32889)
    val activityProvider: ServiceLocator7 = ProviderFactory2.getLazy(131141)

    /**
     * Builds the dialog with the fragment's fixed style and theme before calling super, because
     * the style must be set before the base class creates the dialog.
     */
    override fun onCreateDialog(bundle: Bundle?): Dialog {
        setStyle(2, 2132870222)
        val onCreateDialog: Dialog = super.onCreateDialog(bundle)
        val window = onCreateDialog.window
        // Block screenshots of the viewer window
        window?.let { Settings.setScreenshotFlags(it, 8192, 8192) }
        // Routes the dialog's key events to this fragment through a listener holding a reference
        // to it.
        onCreateDialog.setOnKeyListener(MultiKeyListener(this, 0))
        return onCreateDialog
    }

    /**
     * Returns the keyboard layout view from the holder, building and caching the holder on the
     * first call if onViewCreated has not already set one.
     */
    override fun getKeyboardLayout(): CustomKeyboardLayout {
        val loadingIndicatorholder = keyboardLayoutHolder ?: LoadingIndicatorHolder(
            FragmentViewLookup.findView(this, R.id.id_0x7f0b0565) as ViewStub
        ).also {
            keyboardLayoutHolder = it
        }
        return ThreadViewHelper.getView(loadingIndicatorholder) as CustomKeyboardLayout
    }

    /**
     * Returns true in two cases: the controls' composer is active, or the controls layout is
     * visible, in which case it first hides the controls. For example, visible controls with an
     * inactive composer are hidden and the call returns true. It returns false when the controls
     * are already hidden, or when there is no delegate or no controls.
     */
    override fun shouldShowLoadingIndicator(): Boolean {
        return viewerState?.controls?.let {
            if (it.composer?.isActive == true) {
                true
            } else if (it.layout.visibility == 0) {
                ControlsHolder.hideControls(it)
                true
            } else false
        } ?: false
    }

    override fun onCreate(bundle: Bundle?) {
        val traceToken = TraceLogger2.startTrace(-1801317598)
        super.onCreate(bundle)
        // The session is read before the arguments because the delegate and the page state both
        // require it. A null session later throws.
        this.userSession = RuntimeHelpers.getSessionHelper().getUserSession(this)
        val arguments = arguments
        if (arguments != null) {
            val parcelable = arguments.getParcelable<Message>(StringTable5.lookupString(6))
            val parcelable2 = arguments.getParcelable<ThreadSummary>(StringTable5.lookupString(122))
            // Both parcelables are required; if either key is missing, nothing below runs and
            // viewerState stays null.
            if (parcelable != null && parcelable2 != null) {
                ServiceLocator7.ensureOpen(this.mediaViewerProvider)
                // A missing context or session ends the trace before throwing, so every startTrace
                // still has a matching endTrace.
                val context = context ?: run {
                    val e = CollectionUtils2.newIllegalArgument("Required value was null.")
                    TraceLogger2.endTrace(-1760033021, traceToken)
                    throw e
                }
                val userSession: FbUserSession = this.userSession ?: run {
                    val e = CollectionUtils2.newIllegalArgument("Required value was null.")
                    TraceLogger2.endTrace(1479717206, traceToken)
                    throw e
                }
                val callerContext: CallerContext = callerContext
                val childFragmentManager = childFragmentManager
                val eu = MediaViewerDelegate()
                eu.context = context
                eu.userSession = userSession
                eu.threadMessageProvider = ServiceLocator8.getLazy(231340)
                eu.threadViewProvider = ServiceLocator8.getLazy(231339)
                eu.progressIndicatorProvider = ServiceLocator8.getLazy(149256)
                eu.ephemeralMediaProvider = ServiceLocator8.getLazy(231337)
                eu.mediaStateProvider = ServiceLocator8.getLazy(231338)
                eu.screenshotDetectorProvider = ProviderFactory2.getLazy(82880)
                eu.messageResultProvider = ServiceLocator8.getLazy(147693)
                eu.mediaStoreProvider = ServiceLocator8.getLazy(148917)
                eu.imageLoaderProvider = ProviderFactory2.getLazy(82709)
                eu.fileStoreProvider = ProviderFactory2.getLazy(82501)
                eu.resourcesProvider = ProviderFactory.getContextProvider()
                // Fresh, empty seen and expired id builders. onViewCreated replaces them again, so
                // only ids collected after the view exists reach onDismiss.
                eu.seenMediaIds = ThreadViewHelper.newListBuilder()
                eu.expiredMediaIds = ThreadViewHelper.newListBuilder()
                eu.screenshotListener = ScreenshotWatcher(eu)
                eu.viewerCallback = ViewerCallbacks(eu)
                eu.message = parcelable
                eu.callerContext = callerContext
                eu.threadSummary = parcelable2
                eu.childFragmentManager = childFragmentManager
                // Write to a volatile field placed before the delegate is published to
                // viewerState, ordering the field stores above ahead of that assignment.
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                this.viewerState = eu
                ServiceLocator7.ensureOpen(eu.mediaStateProvider)
                val userSession2: FbUserSession = eu.userSession
                val message: Message = eu.message
                // Page state for the opened message. It receives a holder pointing back at the
                // delegate and a thread-safe listener set, since listeners may be added while
                // others are notified.
                val opt = DelegateHolder(eu)
                val z: Boolean = RuntimeHelpers.isValidPair(userSession2, message)
                val i = PageState2()
                i.userSession = userSession2
                i.message = message
                i.holder = opt
                i.listeners = CopyOnWriteArraySet()
                val userSession3: FbUserSession = i.userSession
                val v = ServiceLocator4.getInstance(userSession3, 148803) as MediaSession
                // Registers the page state with the user's media session so it is notified about
                // media messages. Nothing in this class removes the listener.
                val pxh = ThreadMessageDeletionListener(i)
                v.mediaMessageListeners.add(pxh)
                @Suppress("UNCHECKED_CAST")
                val mediaItems = v.mediaItems as AbstractCollection<MediaMessageItem>?
                val immutableList: ImmutableList<MediaEntry> =
                    if (mediaItems == null) ImmutableList.of() else {
                        val builder = GraphQlUtil.newListBuilder<MediaEntry>()
                        for (messageItem in mediaItems) {
                            var shouldAdd = true
                            val messageItemMessage = messageItem.message
                            if (messageItemMessage == null || (ServiceLocator4.getInstance(userSession3, 147738) as MessageFilter).isAllowed(
                                    messageItemMessage
                                )
                            ) shouldAdd = false
                            if (shouldAdd) {
                                val timestampMs = message.timestampMs
                                val vg = MediaEntry()
                                vg.mediaId = messageItem.mediaId
                                val mediaResource = messageItem.mediaResource
                                vg.resource = mediaResource
                                vg.uri = mediaResource.uri
                                vg.timestampMs = timestampMs
                                // Items without a known duration are shown for six seconds
                                vg.durationMs = mediaResource.durationMs.takeUnless { it == 0L } ?: 6000L

                                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                                builder.add(vg)
                            }
                        }
                        // The entries are reversed after building, so the page state gets them in
                        // the opposite order to the session's collection.
                        builder.build().reverse()
                    }
                i.mediaList = immutableList
                // Stored as 1 or 0 from the session and message check made before the list was
                // built.
                i.flag = if (z) 1 else 0
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                eu.pageState = i
            }
        }
        TraceLogger2.endTrace(-739434275, traceToken)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val traceToken = TraceLogger2.startTrace(-1378785125)
        // Applies fixed system UI visibility flags to the dialog window before inflating, so the
        // viewer starts in its full-screen appearance.
        dialog?.window?.let { StatusBarUtil.setSystemUiVisibility(it, 5381) }
        // Inflated with attachToRoot false; the fragment framework attaches the returned view
        // itself.
        val inflate = layoutInflater.inflate(2132804009, viewGroup, false)
        TraceLogger2.endTrace(628767624, traceToken)
        return inflate
    }

    override fun onDestroy() {
        val traceToken = TraceLogger2.startTrace(-437853813)
        // Stops the timer with -1 before the base teardown runs.
        sessionTimer?.stopTimer(-1)
        super.onDestroy()
        TraceLogger2.endTrace(-104747519, traceToken)
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        hostActivity?.isChangingConfigurations
        // Persists the delegate's ids twice, once as SEEN and once as EXPIRED, both for the opened
        // message's thread. Both writes run even when a list is empty, and neither runs when the
        // message has no thread key.
        viewerState?.let { delegate ->
            val threadKey = delegate.message.threadKey
            if (threadKey != null) {
                (ServiceLocator7.getService(delegate.mediaStoreProvider) as MediaStore).updateState(
                    delegate.userSession,
                    EphemeralMediaState.SEEN,
                    threadKey,
                    ImmutableListFactory.toImmutableList(delegate.seenMediaIds)
                )
                (ServiceLocator7.getService(delegate.mediaStoreProvider) as MediaStore).updateState(
                    delegate.userSession,
                    EphemeralMediaState.EXPIRED,
                    threadKey,
                    ImmutableListFactory.toImmutableList(delegate.expiredMediaIds)
                )
            }
        }
    }

    override fun onPause() {
        val traceToken = TraceLogger2.startTrace(-1942719518)
        super.onPause()
        // Removes the same listener object that onResume adds, so repeated pause and resume cycles
        // never register it twice. The viewer is paused only after the listener is removed.
        viewerState?.let { delegate ->
            (ServiceLocator7.getService(delegate.screenshotDetectorProvider) as ThreadScreenshotDetector).screenshotListeners.remove(
                delegate.screenshotListener
            )
            MediaViewerDelegate.pauseViewer(delegate)
        }
        TraceLogger2.endTrace(169644140, traceToken)
    }

    override fun onResume() {
        val traceToken = TraceLogger2.startTrace(-1114127101)
        super.onResume()
        val activity = ServiceLocator7.resolve(this.activityProvider)
            .activity
        // Re-applies the screenshot-blocking flags to the host activity's window and the dialog's
        // window on every resume. Either step is skipped when that window is null.
        activity?.window?.let { Settings.setScreenshotFlags(it, 8192, 8192) }
        val window = dialog?.window
        if (window != null) {
            Settings.setScreenshotFlags(window, 8192, 8192)
        }
        // Adds the screenshot listener, sets the observer tag and starts detection before resuming
        // the viewer, so a screenshot taken during playback reaches the delegate.
        viewerState?.let { delegate ->
            (ServiceLocator7.getService(delegate.screenshotDetectorProvider) as ThreadScreenshotDetector).screenshotListeners.add(delegate.screenshotListener)
            (ServiceLocator7.getService(delegate.screenshotDetectorProvider) as ScreenshotDetector).setObserverTag()
            (ServiceLocator7.getService(delegate.screenshotDetectorProvider) as ScreenshotDetector).startDetection()
            MediaViewerDelegate.resumeViewer(delegate)
        }
        TraceLogger2.endTrace(-433508475, traceToken)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        viewerState?.let { delegate ->
            var loadingIndicator: LoadingIndicatorHolder

            (ServiceLocator7.getService(delegate.screenshotDetectorProvider) as ScreenshotDetector).init()
            delegate.seenMediaIds = ThreadViewHelper.newListBuilder()
            delegate.expiredMediaIds = ThreadViewHelper.newListBuilder()
            loadingIndicator = LoadingIndicatorHolder(ViewFinder.findView(view, R.id.id_0x7f0b0565) as ViewStub)
            delegate.lithoView = ViewFinder.findView(view, R.id.id_0x7f0b133a) as LithoView
            delegate.titleView = ViewFinder.findView(view, R.id.id_0x7f0b142c) as FbTextView
            ServiceLocator7.ensureOpen(delegate.ephemeralMediaProvider)
            val userSession = delegate.userSession
            val threadSummary = delegate.threadSummary
            // A layout without the LithoView fails here with an IllegalStateException, because the
            // header is rendered into it.
            val litho = delegate.lithoView ?: throw CollectionUtils2.newIllegalState("Required value was null.")
            val context = delegate.context
            val headerTitle = context.resources.getString(2132020685)
            val headerBinding = HeaderBinding()
            headerBinding.userSession = userSession
            headerBinding.formatterProvider = ServiceLocator8.getLazy(65727)
            headerBinding.helperProvider = ProviderFactory2.getLazy(66096)
            headerBinding.messagingProvider = ThreadViewHelper.getMessagingProvider()
            headerBinding.threadProvider = ServiceLocator8.getLazy(82402)
            headerBinding.threadSummary = threadSummary
            headerBinding.lithoView = litho
            headerBinding.titleText = headerTitle
            val summaryHelper = ServiceLocator4.getInstance(userSession, 65728) as ThreadSummaryHelper
            val summary = headerBinding.threadSummary
            // Looks the summary up through the helper first. Only if that returns null does it
            // fall back to a lookup keyed by the thread's user key.
            val threadSummaryRecord: ThreadSummaryRecord? =
                summaryHelper.find(summary)
                    ?: ThreadSummaryHelper.lookup(AtomicFlags.getFor(ThreadKey.toUserKey(summary.threadKey), userSession))
            // Subtitle is the formatted record text, or null when neither lookup found a record.
            val subtitleTitle = threadSummaryRecord?.let {
                (ServiceLocator7.getService(headerBinding.formatterProvider) as TextFormatter).format(
                    it,
                    -1
                ) as String
            }
            headerBinding.subtitle = subtitleTitle

            `$StoreFenceHelper`.DUMMY_VOLATILE = 0
            delegate.headerState = headerBinding
            headerBinding.listener = HeaderEventListener(delegate)
            // With a subtitle, the composer hint is a formatted string built from it; without one,
            // it falls back to a fixed resource string.
            val composerHint = if (subtitleTitle != null) {
                MessagingHelpers2.getFormattedString(
                    delegate.context.resources,
                    subtitleTitle,
                    2132023310
                )
            } else {
                context.resources.getString(2132023311)
            }

            ServiceLocator7.ensureOpen(delegate.threadViewProvider)
            val childFragmentManager = delegate.childFragmentManager
            val container = ViewFinder.findView(view, R.id.id_0x7f0b0b5c) as FrameLayout
            val titleView = ViewFinder.findView(view, R.id.id_0x7f0b0492) as FbTextView
            val controls = ControlsHolder()
            controls.userSession = userSession
            controls.contextServiceProvider = ContextualProviderFactory.getLazy(context, 49262)
            // Theme defaults handle shared with the controls. It is used below to apply the dark
            // color scheme taken from the color scheme cache.
            val themeDefaults: ServiceLocator7 = ServiceLocator8.getLazy(115007)
            controls.themeProvider = themeDefaults
            controls.colorSchemeProvider = ProviderFactory2.getLazy(82294)
            controls.defaultsProvider = ServiceLocator8.getLazy(147656)
            val controlsConfig = ControlsConfig(controls)
            controls.configProvider = ConfigProvider4(controlsConfig)
            controls.fragmentManager = childFragmentManager
            controls.layout = container
            controls.titleView = titleView
            controls.threadSummary = threadSummary
            // The controls get their own loading holder on the ViewStub, separate from the
            // fragment's keyboardLayoutHolder set after this block.
            controls.loadingHolder = loadingIndicator
            controls.headerText = composerHint
            controls.closeListener = CloseClickListener(controls)
            controls.tapListener = TapListener(controls)
            (ServiceLocator7.getService(themeDefaults) as ThemeDefaults).applyScheme((ServiceLocator7.getService(controls.colorSchemeProvider) as ThreadViewColorSchemeCache).darkScheme)
            AtomicFlags.initView(controls.titleView, controls, 5)
            `$StoreFenceHelper`.DUMMY_VOLATILE = 0
            // Controls are published to the delegate before their listener is attached;
            // shouldShowLoadingIndicator reads delegate.controls.
            delegate.controls = controls
            controls.listener = ControlsEventListener(delegate)
            delegate.gestureContainer = ViewFinder.findView(view, R.id.id_0x7f0b06e8) as EphemeralMediaViewerGestureContainer
            ServiceLocator7.ensureOpen(delegate.threadMessageProvider)
            // A layout without the gesture container throws here, before the video player, which
            // needs it, is built.
            val gestureContainer = delegate.gestureContainer
                ?: throw CollectionUtils2.newIllegalState("Required value was null.")
            val callerContext = delegate.callerContext
            val mediaActionHandler = MediaActionHandler(userSession, delegate)
            val videoPlayerHolder = VideoPlayerHolder()
            videoPlayerHolder.userSession = userSession
            videoPlayerHolder.context = context
            videoPlayerHolder.gestureContainer = gestureContainer
            videoPlayerHolder.callerContext = callerContext
            videoPlayerHolder.actionHandler = mediaActionHandler
            `$StoreFenceHelper`.DUMMY_VOLATILE = 0
            delegate.videoPlayerHolder = videoPlayerHolder
            delegate.containerLayout = ViewFinder.findView(view, R.id.id_0x7f0b08fb) as FrameLayout
            // The controller is attached only after videoPlayerHolder and containerLayout are set
            // on the delegate it wraps.
            delegate.gestureContainer!!.controller = ViewerController(delegate)
            val progressIndicatorView = ViewFinder.findView(view, R.id.id_0x7f0b0f44) as MontageProgressIndicatorView
            val progressIndicator = ServiceLocator7.getService(delegate.progressIndicatorProvider) as ProgressIndicator
            val viewerCallbacks = delegate.viewerCallback
            // Connects the indicator service to its view and sends the view's callbacks to the
            // delegate's ViewerCallbacks, created in onCreate.
            progressIndicator.view = progressIndicatorView
            progressIndicatorView.callback = viewerCallbacks
            // Binding runs only after every view and holder above has been assigned to the
            // delegate.
            MediaViewerDelegate.bindViewer(delegate)
            delegate.fragmentHolder = EphemeralMediaViewerFragmentHolder(this)
        }
        // Runs even without a delegate. It replaces any holder created earlier by
        // getKeyboardLayout and gives it a click listener pointing back at this fragment.
        val loadingIndicator = LoadingIndicatorHolder(ViewFinder.findView(view, R.id.id_0x7f0b0565) as ViewStub)
        keyboardLayoutHolder = loadingIndicator
        loadingIndicator.clickListener = HolderClickListener(this, 0)
        // The timer is created from the fragment's current context and started right away;
        // onDestroy stops it.
        val create = (ServiceLocator7.getService(viewerFactoryProvider) as ViewerFactory).create(context)
        sessionTimer = create
        create.start()
    }

    companion object {
        /**
         * Caller context shared by all instances and passed into the delegate in onCreate.
         */
        val callerContext: CallerContext =
            CallerContext.fromClass(EphemeralMediaViewerFragment::class.java)
    }
}
