/*
 * Shows an HTML space inside a WebView taken from a pool that is shared per service host, and
 * keeps that WebView's session object in step with the composition. The view is leased under a key
 * built from the space id, and saved spaces use their own key. On each recomposition the session
 * stored in the WebView's tag gets the current callbacks, paddings, network client and injected
 * style. Effects tie the session to lifecycle, host config, update subscriptions, render-failure
 * recovery and back navigation. Bumping reloadTrigger changes a remember key, which forces a fresh
 * lease and with it a new WebView.
 */
package app.messaging

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.facebook.secure.securewebview.SecureWebView
import com.meta.hatch.network.HatchNetworkClient
import com.meta.hatch.network.HatchNoiseNetworkClient
import com.meta.hatch.ui.chat.client.HatchChatClient
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Composable
fun HtmlSpaceContent(
  spaceId: String,
  space: SpaceItem.HTMLSpaceItem,
  modifier: Modifier = Modifier,
  headerHeightPx: Float,
  bottomPaddingPx: Float,
  debugEnabled: Boolean = false,
  topPaddingPx: Float,
  startPaddingPx: Float,
  endPaddingPx: Float,
  extraParams: Map<String, String> = emptyMap(),
  onOpenModal: ((MessagingModalInfo) -> Unit)? = null,
  onEphemeralMessage: ((Map<String, Any?>) -> Unit)? = null,
  onMessageUpdate: ((String, String, UpdateMessagePayload) -> Unit)? = null,
  onNavigationStateChanged: ((Boolean, SecureWebView) -> Unit)? = null,
  onMessageEvent: ((Map<String, Any?>) -> Unit)? = null,
  bumperVisibilityCallback: Function4<Any?, Any?, Any?, Any?, Any?>? = null,
) {
  val appId = space.app?.id
  val serviceHost = LocalHatchServiceHost.current
  val spaceServices = remember(serviceHost) {
    serviceHost.getOrCreateService(SpaceServices::class.java) { SpaceServices(serviceHost) }
  }
  val context = LocalContext.current
  val hostConfig = LocalSpaceHostConfig.current
  // This early return comes after spaceServices has been remembered, so a space without an app
  // renders nothing at all.
  if (appId == null) return

  // Saved spaces get their own pooled WebView, separate from the live space
  val savedSpaceId = space.savedSpaceId
  val isSavedSpace = savedSpaceId != null
  // For example, a saved space with spaceId "space:abc" gets the key "saved-space:space:abc",
  // while the live space keeps "space:abc".
  val webViewKey = if (isSavedSpace) "saved-space:$spaceId" else spaceId

  // The pool is one service per host, so every space under the same host shares it.
  val webViewPool = remember(serviceHost) {
    val pool = serviceHost.getOrCreateService(HtmlWebViewPool::class.java) { HtmlWebViewPool() }
    val factory: (Context, String) -> SecureWebView = { webViewContext, key ->
      HtmlSpacesWebViewSession.createWebView(webViewContext, key, serviceHost)
    }
    // The factory is installed only while the pool has none, under the pool's lock, so a later
    // composition never replaces one that is already set.
    synchronized(pool) {
      if (pool.factory == null) {
        pool.factory = factory
      }
    }
    pool
  }

  // reloadTrigger is a remember key of the lease below, so any change to its value acquires the
  // WebView anew; both counters reset when spaceId changes.
  val reloadTrigger = remember(spaceId) { mutableStateOf(0) }
  val reloadAttempts = remember(spaceId) { mutableStateOf(0) }
  // Modal spaces are recognised only by the "space:modal:" id prefix.
  val isModal = remember(spaceId) { spaceId.startsWith("space:modal:") }
  val reload = reloadTrigger.value

  // Acquire a WebView from the pool; a view still leased elsewhere under the same key is destroyed first
  val leaseHolder = remember(webViewPool, webViewKey, reload, isModal) {
    val holder = WebViewLeaseHolder()
    holder.pool = webViewPool
    holder.key = webViewKey
    holder.isModal = isModal
    val lease: WebViewLease
    synchronized(webViewPool) {
      val views = webViewPool.views
      val existing = views[webViewKey]
      // A view for this key that is still in leasedViews is removed and destroyed, so this lease
      // never reuses a view held by an earlier lease.
      if (existing != null && webViewPool.leasedViews.contains(existing)) {
        views.remove(webViewKey)
        webViewPool.destroyWebView(existing)
      }
      val acquired: SecureWebView
      synchronized(webViewPool) {
        // Acquiring a key cancels any eviction queued for it and records the pool generation at
        // which the acquire happened.
        webViewPool.pendingEvictions.remove(webViewKey)
        webViewPool.lastAcquireGeneration = webViewPool.generation
        // A cached view is taken out and put back, and markRecentlyUsed records it as the most
        // recent entry.
        val cached = views.remove(webViewKey)
        if (cached != null) {
          views[webViewKey] = cached
          webViewPool.markRecentlyUsed(webViewKey)
          acquired = cached
        } else {
          // With no factory installed, acquiring throws IllegalStateException.
          val factory = webViewPool.factory
            ?: throw IllegalStateException("HtmlWebViewPool factory not set \u2014 call setFactory() before acquire")
          // New views are built with the application context rather than the composition's
          // context.
          val created = factory(context.applicationContext, webViewKey)
          views[webViewKey] = created
          webViewPool.markRecentlyUsed(webViewKey)
          // Trimming runs only after a new view is added, and the new key is excluded so the view
          // just created survives the trim.
          webViewPool.trimExcept(webViewKey)
          acquired = created
        }
      }
      // Marking the view as leased is what lets a later acquire under the same key find it at the
      // check above and destroy it.
      webViewPool.leasedViews.add(acquired)
      lease = WebViewLease()
      lease.pool = webViewPool
      lease.key = webViewKey
      lease.webView = acquired
    }
    holder.lease = lease
    holder
  }

  val webView = leaseHolder.lease.webView
  // The session travels in the WebView's tag; the cast throws if the tag holds anything else.
  val session = webView.tag as HtmlSpacesWebViewSession

  DisposableEffect(webView, hostConfig) {
    webView.bindHostConfig(hostConfig)
    onDispose { webView.bindHostConfig(null) }
  }
  DisposableEffect(webView) {
    // Loading stops whenever this WebView leaves the composition or is replaced by another leased
    // view.
    onDispose { webView.stopLoading() }
  }
  val lifecycle = LocalLifecycleOwner.current.lifecycle
  LaunchedEffect(webView, lifecycle) {
    webView.followLifecycle(lifecycle)
  }

  // toInt truncates, so 56.9f becomes 56 for both the header height and the bottom padding.
  val headerHeight = headerHeightPx.toInt()
  val bottomPadding = bottomPaddingPx.toInt()
  // Inject header height via CSS variable so the space handles its own header offset.
  // For single-root SPAs (React, Vue, etc.), the body offset is removed once the root
  // child has rendered, so the app can use the full WebView height.
  val injectedStyle = remember(headerHeight, bottomPadding) {
    "<style>:root{--header-height:${headerHeight}px;--bottom-padding:${bottomPadding}px}" +
      "body{padding-top:var(--header-height,0)}</style>" +
      "<script>!function(){var r=document.getElementById('root');if(!r)return;" +
      "new MutationObserver(function(m,o){if(r.children.length>0){" +
      "document.body.style.paddingTop='0';o.disconnect()}}).observe(r,{childList:true})}()</script>"
  }
  val resolvedAppId = remember(appId) { SpaceAppIds.normalize(appId) }

  session.services = spaceServices
  // A saved space that has restored state keeps the appId it came back with.
  if (!isSavedSpace || session.restoredState == null) {
    session.appId = resolvedAppId
  }
  val chatClient = serviceHost as HatchChatClient
  val networkClient: HatchNetworkClient = chatClient.networkClient
  // The network client is withheld for saved spaces, for a missing app id, and when
  // SpaceNetworkAccess does not allow the app.
  session.networkClient =
    if (isSavedSpace || resolvedAppId == null || !SpaceNetworkAccess.isAllowed(networkClient, resolvedAppId)) {
      null
    } else {
      networkClient
    }
  session.injectedStyle = injectedStyle
  session.onOpenModal = onOpenModal
  session.onEphemeralMessage = onEphemeralMessage

  // rememberUpdatedState lets the wrapper call the newest handler; the effect is keyed only on
  // whether a handler exists, so swapping one non-null lambda for another does not reassign it.
  val currentOnMessageEvent = rememberUpdatedState(onMessageEvent)
  val hasEventHandler = onMessageEvent != null
  DisposableEffect(session, hasEventHandler) {
    session.onMessageEvent = if (onMessageEvent != null) {
      { event -> currentOnMessageEvent.value?.invoke(event) }
    } else {
      null
    }
    onDispose { session.onMessageEvent = null }
  }
  // The event banner is composed only while an event handler is supplied.
  if (onMessageEvent != null) {
    val attribution = SpaceAttribution.forApp(resolvedAppId, SpaceAttribution(null, null))
    val bannerBackgroundArgb = LocalHatchColors.current.background.toArgb()
    SpaceEventBanner(
      webView,
      attribution,
      { session.dismissEventBanner() },
      { action -> session.dispatchBannerAction(action) },
      bannerBackgroundArgb,
    )
  }

  // The modal prefix is checked first because it also starts with "space:": "space:modal:x" gives
  // "x", "space:y" gives "y", and any other id gives null.
  val spaceName = remember(spaceId) {
    if (spaceId.startsWith("space:modal:")) {
      spaceId.removePrefix("space:modal:")
    } else if (spaceId.startsWith("space:")) {
      spaceId.removePrefix("space:")
    } else {
      null
    }
  }
  if (spaceName != null) {
    // Built once per service host; the cast throws ClassCastException if the network client is not
    // a HatchNoiseNetworkClient.
    val subscriptions = remember(serviceHost) {
      val updatesClient = chatClient.networkClient
      val result = SpaceUpdateSubscriptions()
      result.networkClient = updatesClient
      val events = (updatesClient as HatchNoiseNetworkClient).events
      result.feedStatusUpdates = NetworkEventFlow(events, FeedStatusUpdate::fromJson, "feed.status.updated", 2)
      result.spacesUpdates = NetworkEventFlow(events, SpacesUpdate::fromJson, "spaces.updated", 2)
      result.dataInvalidations =
        NetworkEventFlow(events, SpacesDataInvalidation::fromJson, "spaces.data_invalidated", 2)
      result
    }
    // Forwarding restarts whenever the space name, the subscriptions or the WebView change.
    LaunchedEffect(spaceName, subscriptions, webView) {
      subscriptions.forwardTo(webView, spaceName)
    }
  }

  // Paddings are written to the session on every recomposition, so it always holds the newest
  // values.
  session.topPadding = topPaddingPx
  session.startPadding = startPaddingPx
  session.endPadding = endPaddingPx
  DisposableEffect(session) {
    session.onAttached()
    onDispose { session.onDetached() }
  }

  val loadFailed = session.loadFailed.collectAsState()
  val canGoBack = session.canGoBack.collectAsState()
  val renderState = session.renderState.collectAsState()
  // Recovery runs each time the render state value changes, with the pool, the reload counters and
  // the key it needs to re-lease.
  DisposableEffect(renderState.value) {
    recoverFromRenderFailure(webViewPool, reloadAttempts, webView, session, renderState, reloadTrigger, webViewKey)
    onDispose { }
  }

  // String resources must be resolved during composition, so the texts are read here and handed to
  // the coroutine.
  val reloadPromptTitle = stringResource(2132025423)
  val reloadPromptAction = stringResource(2132025420)
  LaunchedEffect(session) {
    session.observeRenderCrashes(context, reloadPromptTitle, reloadPromptAction)
  }

  // Back presses are taken only while the WebView reports history to go back to.
  BackHandler(enabled = canGoBack.value) {
    webView.goBack()
  }
  LaunchedEffect(canGoBack.value, webView, onNavigationStateChanged) {
    onNavigationStateChanged?.invoke(canGoBack.value, webView)
  }

  // A new container is made when the WebView or the saved flag changes.
  val webViewContainer = remember(webView, isSavedSpace) {
    val container = SpaceWebViewContainer(context)
    container.isSavedSpace = isSavedSpace
    container
  }
  val actionBridge = remember(spaceServices, session) {
    val onResult: (Any?) -> Unit = { result -> session.deliverActionResult(result) }
    val bridge = SpaceActionBridge()
    bridge.services = spaceServices
    bridge.onResult = onResult
    bridge
  }
  val bridgeTasks = remember(session) {
    val onComplete: (Any?) -> Unit = { result -> session.deliverTaskResult(result) }
    val tasks = SpaceBridgeTasks()
    tasks.host = serviceHost
    tasks.onComplete = onComplete
    // The SupervisorJob keeps one failing bridge task from cancelling the others in the same
    // scope.
    tasks.scope = CoroutineScope(SupervisorJob() + SpaceDispatchers.forClient(chatClient))
    tasks.inFlight = ConcurrentHashMap.newKeySet()
    tasks
  }
  // One download handler lives for as long as this call stays in the composition.
  val downloadHandler = remember { SpaceDownloadHandler() }
  val fileChooser = remember(context) {
    val chooser = SpaceFileChooser()
    chooser.appContext = context.applicationContext
    chooser.pendingCallbacks = LinkedHashMap()
    chooser.requests = ArrayList()
    chooser
  }
  val errorText = stringResource(2132025422)
  val showError: () -> Unit = remember(context, errorText) {
    { showSpaceToast(context, errorText) }
  }
  // SideEffect runs after every successful composition, so the file chooser always uses the
  // current onMessageUpdate and error callback.
  SideEffect {
    fileChooser.bind(onMessageUpdate, showError)
  }

  val colors = LocalHatchColors.current
  val surfaceArgb = colors.surface.toArgb()
  val accentArgb = colors.accent.toArgb()
  // A debug inspector exists only when debugging is enabled and the space is not a saved one.
  val debugInspector = remember(debugEnabled, webView, isSavedSpace) {
    if (debugEnabled && !isSavedSpace) {
      SpaceDebugInspector(context, null)
    } else {
      null
    }
  }

  val isLoading = session.isLoading.collectAsState()
  LaunchedEffect(isLoading.value) {
    debugInspector?.onLoadingChanged(isLoading.value)
  }
  // The action bridge is attached to the current WebView and container pair and detached when
  // either changes or the content leaves.
  DisposableEffect(webView, webViewContainer, actionBridge) {
    actionBridge.attach(webView, webViewContainer)
    onDispose { actionBridge.detach() }
  }
  DisposableEffect(debugInspector) {
    onDispose { debugInspector?.close() }
  }
  DisposableEffect(bridgeTasks) {
    onDispose { bridgeTasks.cancelAll() }
  }
  DisposableEffect(downloadHandler) {
    onDispose { downloadHandler.cancel() }
  }
  DisposableEffect(fileChooser) {
    onDispose { fileChooser.clear() }
  }

  SpaceBumperHost(session, webViewPool, webViewKey, bumperVisibilityCallback)

  // A custom background from the session is turned into an ARGB Color through toInt; without one,
  // the theme background is used.
  val customBackground = session.backgroundColor
  val backgroundColor = if (customBackground != null) {
    Color(customBackground.toInt())
  } else {
    LocalHatchColors.current.background
  }

  // For example, the resolved id "abc" gives the instance key "abc:0"; the toolbar appears only
  // for saved spaces that have an app id.
  val appInstanceKey = if (resolvedAppId == null) null else "$resolvedAppId:0"
  if (savedSpaceId != null && resolvedAppId != null && appInstanceKey != null) {
    SavedSpaceToolbar(webView, serviceHost, savedSpaceId, space.savedSpaceTitle, resolvedAppId, appInstanceKey)
  }

  Box(modifier.fillMaxSize().background(backgroundColor)) {
    // key(webView) recreates the AndroidView when a different WebView is leased, so factory
    // attaches each view once, while update reloads on every recomposition.
    key(webView) {
      val webViewModifier = Modifier.fillMaxSize()
        .padding(bottom = if (isSavedSpace) bottomPaddingPx.dp else 0.dp)
        .alpha(if (!loadFailed.value && (!isSavedSpace || !isLoading.value)) 1f else 0f)
        .semantics {
          if (loadFailed.value || (isSavedSpace && isLoading.value)) {
            disabled()
          }
        }
      AndroidView(
        factory = {
          webViewContainer.attach(
            webView,
            session,
            hostConfig,
            debugInspector,
            bridgeTasks,
            fileChooser,
            actionBridge,
            downloadHandler,
            surfaceArgb,
            accentArgb,
          )
          webViewContainer
        },
        modifier = webViewModifier,
        update = {
          session.load(
            webView,
            bridgeTasks,
            fileChooser,
            actionBridge,
            downloadHandler,
            webViewContainer,
            appInstanceKey,
            injectedStyle,
            resolvedAppId,
            extraParams,
            headerHeight,
            bottomPadding,
            isSavedSpace,
          )
        },
      )
    }
    // The placeholder covers only saved spaces that are loading and have not failed.
    if (isSavedSpace && isLoading.value && !loadFailed.value) {
      SpaceLoadingPlaceholder(Modifier.fillMaxSize().padding(bottom = bottomPaddingPx.dp))
    }
    if (loadFailed.value) {
      val retryText = stringResource(2132025422)
      // Retrying goes through restartSpace with the same pool, counters and key that failure
      // recovery uses.
      SpaceErrorMessage(Modifier.fillMaxSize().align(Alignment.Center), retryText) {
        restartSpace(webViewPool, webView, session, reloadTrigger, reloadAttempts, webViewKey)
      }
    }
  }
}
