/*
 * Injects a bookmark-finding script into a page and logs how the attempt ends. Main-frame load
 * errors are recorded from the WebView callbacks. On the page-interactive callback, or from a
 * ViewReadyTask posted when the extension is created, injectBookmarkScript runs. It validates the
 * request, builds a JSON config from the tuning fields and schedules two tasks on the browser's
 * scheduler: first the config, then a ScriptResultCallback with the chosen injector. Failures go
 * through reportSetupError as setup_error events, and a browser close without an earlier report
 * logs no_scroll_early_exit. The setupFailed flag links these two paths so a close after a setup
 * error logs nothing.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import kotlin.Result;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.fragment.app.Fragment;

import com.facebook.browser.iabcontext.extensions.bookmark.IABBookmarkDataExtension;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Bookmark extension.
 * Receives bookmark data from the IAB context and injects the bookmark script
 * once the page is interactive, logging setup errors and early exits.
 */
public final class BookmarkRequest extends BaseBridgeHost
    implements PageListener, BrowserEventListener, BrowserLifecycleHooks {

  /**
   * Passed as given into the injected script's config under digitMaskExclusionPattern.
   */
  public String digitMaskExclusionPattern;

  /**
   * This field and the int and boolean tuning fields below are copied by name into the JSON config
   * built in injectBookmarkScript.
   */
  public int elementNotFoundReportThreshold;

  public int elementPositionStabilizeMaxWaitMs;
  public int elementPositionStabilizeThresholdMs;

  public int jsExecutionDelayInMs;
  public int jsRetryDelayInMs;
  public int lateContentShiftWatchMs;

  public int maxElementFindAttempts;

  public int maxScrollAttempts;
  /**
   * Set by reportSetupError and by onBrowserClose after it logs; once set, onBrowserClose skips
   * its event, so neither a close after a setup error nor a second close is reported.
   */
  public boolean setupFailed;

  /**
   * When true together with viewReady, injection starts from onExtensionCreated through
   * ViewReadyTask, and onPageInteractive skips it.
   */
  public boolean pageInteractive;
  public boolean viewReady;
  
  public boolean scrollSettleUseScrollend;
  
  public int scrollSettleMaxWaitMs;

  public int scrollSettleStableThresholdMs;
  
  /**
   * injectionStarted becomes true only after both tasks are scheduled; injectBookmarkScript
   * returns at once only when this and injectionDone are both true.
   */
  public boolean injectionStarted;
  public boolean injectionDone;
  
  /**
   * Reference point for the elapsed-time value in every logged event.
   */
  public long startTimeMs;
  public boolean hasScrolled;
  
  public boolean hasHighlight;
  
  /**
   * These fields are volatile, so writes made in one thread are visible to threads that read them
   * later. scriptResult holds the text from loadOtaScript, or null, and is sent with every logged
   * event.
   */
  public volatile String scriptResult;
  public volatile String loadErrorDescription;
  public volatile Long loadErrorCode;
  /**
   * Optional gate for ScriptInjector; when it is null the IabBookmark injector is always used.
   */
  public Function0 injectionCondition;
  
  public IABBookmarkDataExtension bookmarkData;
  public Uri pageUri;
  public IntentHost eventLogger;
  public String sourceName;
  public String sessionId;
  /**
   * Created once, on the first injection attempt, and released in destroy.
   */
  public BookmarkInjector bookmarkListener;

  public BookmarkRequest() {
  }

  @Override
  public final void destroy() {
    BookmarkInjector bookmarkInjector = this.bookmarkListener;
    if (bookmarkInjector != null) {
      // Ends the observation registered in injectBookmarkScript before the reference is cleared
      // and the base class tears down.
      bookmarkInjector.observation.remove();
    }
    this.bookmarkListener = null;
    super.destroy();
  }

  @Override
  public final void onUrlMayChange(String url) { }

  @Override
  public final boolean shouldInterceptShouldOverrideUrlLoading(BrowserController browserController, String url, Boolean isRedirect, Boolean hasGesture) {
    return false;
  }

  @Override
  public final void shouldOverrideUrlLoading(BrowserController browserController, String url, Boolean isRedirect, Boolean hasGesture) { }

  @Override
  public final void shouldOverrideUrlLoading(BrowserController browserController, String url, Boolean isRedirect, Boolean hasGesture, long timestamp) {
    DeepLinkActions.handleUrlOverride(this, browserController, isRedirect, hasGesture, url);
  }

  @Override
  public final boolean shouldInterceptLoadUrl(BrowserController browserController, String url) {
    return false;
  }

  @Override
  public final void shouldInterceptRequestInternal(BrowserController browserController, WebResourceRequest webResourceRequest) { }

  @Override
  public final void onReceivedError(BrowserController browserController, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    // Only main-frame failures count, and a network error overwrites any code recorded earlier,
    // including an HTTP status.
    if (webResourceRequest.isForMainFrame()) {
      this.loadErrorCode = CoroutineUtils.toLongValue(webResourceError.getErrorCode());
      this.loadErrorDescription = AtomicFlags.normalizeString(webResourceError.getDescription());
    }
  }

  @Override
  public final void onReceivedHttpError(BrowserController browserController, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
    // HTTP errors are recorded only when nothing is recorded yet and the status is 400 or higher:
    // a 404 is kept, and a later 500 or a 302 changes nothing.
    if (webResourceRequest.isForMainFrame() && this.loadErrorCode == null) {
      int sc = webResourceResponse.getStatusCode();
      if (sc >= 400) {
        this.loadErrorCode = CoroutineUtils.toLongValue(sc);
        this.loadErrorDescription = StringTable8.getConstant(80);
      }
    }
  }

  @Override
  public final void onPageStart(String url, long timestamp) {
    DeepLinkActions.onPageStarted(this, url);
  }

  @Override
  public final void onPageStart(BrowserController browserController, String url, long timestamp) {
    DeepLinkActions.onPageStartedWithView(this, url, timestamp);
  }

  @Override
  public final void onPageFinished(BrowserController browserController, String url) { }

  @Override
  public final void onPageCommitVisible(BrowserController browserController, String url) { }

  @Override
  public final void onPageFirstTouch() { }

  @Override
  public final void onLoadExternalUrl(BrowserController browserController, String url) { }

  @Override
  public final void newWebViewCreated(BrowserController browserController) { }

  @Override
  public final void webViewPopped(BrowserController browserController) { }

  @Override
  public final void onTopWebViewChanged(BrowserController browserController) { }

  @Override
  public final void onPageInteractive(BrowserController browserController, long timestamp) {
    // When the flag is set, injection is started from onExtensionCreated instead.
    if (!this.pageInteractive) {
      // May run on every page-interactive callback; injectBookmarkScript decides for itself
      // whether to inject again.
      injectBookmarkScript(this, browserController);
    }
  }

  @Override
  public final void doUpdateVisitedHistory(BrowserController browserController, String url, boolean isReload) { }

  @Override
  public final void doUpdateVisitedHistory(BrowserController browserController, String url, boolean isReload, long timestamp) {
    DeepLinkActions.onVisitedHistoryUpdated(this, browserController, url, isReload);
  }

  @Override
  public final void onExtensionCreated(Context context, Intent startIntent, View bridgeView, IntentHost eventManager, UriRequestHandler uriHandler, UploadProgressView toolbar) {
    super.onExtensionCreated(context, startIntent, bridgeView, eventManager, uriHandler, toolbar);
    if (this.pageInteractive && this.viewReady) {
      // Posting to the bridge view runs the task on the view's thread after the current message,
      // so it comes after super.onExtensionCreated has finished.
      bridgeView.post(new ViewReadyTask(this));
    }
  }

  @Override
  public final void onDomLoaded(BrowserController browserController) { }

  @Override
  public final void onPageStart(String url) { }

  @Override
  public final void onSetChromeTitle(String title) { }

  @Override
  public final void onExternalUrlRequested(BrowserController browserController, String url) { }

  @Override
  public final void onBrowserClose() {
    if (this.setupFailed) {
      return;
    }
    IntentHost host = this.eventLogger;
    if (host == null) {
      return;
    }
    Uri uri = this.pageUri;
    String pageUrl = null;
    if (uri != null) {
      pageUrl = uri.toString();
    }
    // A missing URI gives empty strings for both the URL and its key, never null.
    String urlKey = "";
    if (pageUrl == null) {
      pageUrl = "";
    }
    if (uri != null) {
      String extractedKey = UrlKeyExtractor.extractKey(uri);
      if (extractedKey != null) {
        urlKey = extractedKey;
      }
    }
    String sessionSourceName = this.sourceName;
    String error;
    Long errorCode = this.loadErrorCode;
    // Builds the same page_load_error text as appendLoadError, but with no reason in front.
    if (errorCode != null) {
      long errorCodeLong = errorCode.longValue();
      String description = this.loadErrorDescription;
      error = Strings2.concatThreeStringsLong(
          "page_load_error description=", description == null ? "" : description, " code=", errorCodeLong);
    } else {
      error = null;
    }
    IABBookmarkDataExtension ext = this.bookmarkData;
    // bookmarkData is read without a null check, so it must be set before the browser closes.
    String selectorTypeName = BookmarkSourceNames.toSourceName(ext.selectorType);
    String category = ext.category;
    String requestedType = ext.requestedType;
    Integer valueFormat = ext.valueFormat;
    String valueFormatName = valueFormat != null ? BookmarkValueFormatter.format(valueFormat) : "null";
    String selectorString = ext.elementSelectorString;
    // Elapsed milliseconds since startTimeMs.
    Long scriptDurationMs = System.currentTimeMillis() - this.startTimeMs;
    Boolean scrolled = this.hasScrolled;
    String sessionIdValue = this.sessionId;
    Long loadErrorCodeValue = this.loadErrorCode;
    String scriptResultValue = this.scriptResult;
    // Logs the no_scroll_early_exit outcome with the scroll and highlight flags, the elapsed time,
    // the load error, the page URL and key, the source name, the bookmark request fields, the
    // session id and scriptResult; the other slots are passed as null.
    host.configureFlags(null, null, null, null, null, null, null, scrolled, null, this.hasHighlight, null, null, null, null,
                        scriptDurationMs, loadErrorCodeValue, pageUrl, urlKey,
                        "no_scroll_early_exit", sessionSourceName, null, error, null, selectorTypeName, category,
                        requestedType, valueFormatName, selectorString, sessionIdValue, scriptResultValue, null, 0);
    // Marks the outcome as reported, so a second close does nothing.
    this.setupFailed = true;
  }

  @Override
  public final boolean onHandleBackButtonPress() {
    return false;
  }

  @Override
  public final void onResume() { }

  @Override
  public final void onPause(boolean finishing) { }

  @Override
  public final void onAttachFragment(Fragment fragment) { }

  @Override
  public final void onTouchEvent(View view, MotionEvent motionEvent) { }

  @Override
  public final void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) { }

  @Override
  public final void onWindowInsetsChanged(WindowInsetsCompat insets) { }

  @Override
  public final void onSoftKeyboardOrOrientationChanged(boolean keyboardVisible, boolean keyboardChanged, boolean landscape, boolean orientationChanged, int keyboardHeight) { }

  @Override
  public final void onActivityCreated(Bundle bundle) { }

  @Override
  public final void onRequestPermissionResult(boolean granted) { }

  @Override
  public final void pushNewWebView(BrowserController browserController, BrowserController newBrowserController) { }

  @Override
  public final void restoreWebViewStack(BrowserController browserController) { }

  public static final void injectBookmarkScript(BookmarkRequest request, BrowserController browserController) {
    // A call after injection started but before injectionDone is set runs again, reusing the
    // existing BookmarkInjector and scheduling new tasks.
    if (request.injectionStarted && request.injectionDone) {
      return;
    }
    // The injector is built once and registered on browserController under the tag
    // IABBookmarkListener; destroy removes that observation.
    if (request.bookmarkListener == null) {
      IABBookmarkDataExtension bookmarkListenerData = request.bookmarkData;
      browserController.getContext();

      BookmarkInjector bookmarkListener = new BookmarkInjector();
      bookmarkListener.extension = bookmarkListenerData;
      bookmarkListener.owner = request;
      bookmarkListener.uri = request.pageUri;
      bookmarkListener.sourceName = request.sourceName;
      bookmarkListener.host = request.eventLogger;
      bookmarkListener.handler = new HandlerPool(bookmarkListener, 1);
      bookmarkListener.observation = CacheHolder6.observe(
          bookmarkListener.handler, CacheHolder6.defaultConfig(), ReaderScope.PAGE, browserController, "IABBookmarkListener");
      request.bookmarkListener = bookmarkListener;
    }
    IABBookmarkDataExtension extensionData = request.bookmarkData;
    String selectorStringValue = extensionData.elementSelectorString;
    // Validation comes after the injector is registered, so a rejected request leaves the
    // observation in place until destroy; an empty selector is reported and nothing is scheduled.
    if (selectorStringValue.length() == 0) {
      String s = "elementSelectorString is empty";
      request.reportSetupError(s, "Invalid sourcing info provided");
      return;
    }
    Integer selectorType = extensionData.selectorType;
    // A selector type equal to LazyMode.UNSET is rejected the same way.
    if (selectorType == LazyMode.UNSET) {
      String s = "elementSelectorType is unrecognized";
      request.reportSetupError(s, "Invalid sourcing info provided");
      return;
    }
    if (!request.injectionStarted) {
      // Checked only on the first attempt, and outside the try, so anything this throws is not
      // turned into a setup error.
      ListUtils.requireSupported(BookmarkResult.supportedTypes, extensionData.requestedType);
    }
    try {
      String selectorTypeName = BookmarkSourceNames.toSourceName(selectorType);
      Locale locale = Locale.ROOT;
      // Locale.ROOT keeps the lowercased names independent of the device language.
      String receivedValueSubType = selectorTypeName.toLowerCase(locale);
      boolean caseSensitive = extensionData.caseSensitive;
      Integer receivedValueType = extensionData.valueType;
      Integer anchorType = extensionData.anchorType;
      String anchorName = anchorType != null ? AnchorFormatter.format(anchorType).toLowerCase(locale) : null;
      ExpressionScheduler scheduler = browserController.getScheduler();
      Context context = browserController.getContext();
      // Timing and retry limits come from this request's fields, while the sweep highlight
      // animation and the four text-matching options are always false.
      String script = CoroutineUtils.toJsonString(CollectionFactory.newJsonObject()
          .put("jsExecutionDelayInMs", request.jsExecutionDelayInMs)
          .put("jsRetryDelayInMs", request.jsRetryDelayInMs)
          .put("useSweepHighlightAnimation", false)
          .put("elementNotFoundReportThreshold", request.elementNotFoundReportThreshold)
          .put("maxElementFindAttempts", request.maxElementFindAttempts)
          .put("maxScrollAttempts", request.maxScrollAttempts)
          .put("scrollSettleMaxWaitMs", request.scrollSettleMaxWaitMs)
          .put("lateContentShiftWatchMs", request.lateContentShiftWatchMs)
          .put("elementPositionStabilizeMaxWaitMs", request.elementPositionStabilizeMaxWaitMs)
          .put("scrollSettleStableThresholdMs", request.scrollSettleStableThresholdMs)
          .put("scrollSettleUseScrollend", request.scrollSettleUseScrollend)
          .put("elementPositionStabilizeThresholdMs", request.elementPositionStabilizeThresholdMs)
          .put("enableCorruptedTextAnchorRecovery", false)
          .put("enableWhitespaceNormalizedMatching", false)
          .put("enablePartialWords", false)
          .put("enableDigitTolerantMatching", false)
          .put("digitMaskExclusionPattern", request.digitMaskExclusionPattern));
      IabBookmarkConfig config = new IabBookmarkConfig();
      config.script = script;
      config.context = context;
      // The config task is scheduled first, then the injector with ScriptResultCallback on the
      // same scheduler.
      scheduler.schedule(new InjectionTask(request, 0), config);

      Context injectorContext = browserController.getContext();
      Function0 function0 = request.injectionCondition;
      // Use the script injector only when it yields a non-empty script and the condition accepts it.
      JSInjector jsInjector = null;
      // ScriptInjector is chosen only when a condition is set, the injector loads a non-empty
      // script without throwing, and BooleanUtils2.isValid accepts the condition; any other
      // outcome falls back to IabBookmark.
      if (function0 != null) {
        Object result;
        try {
          ScriptInjector scriptInjector = new ScriptInjector();
          result = scriptInjector;
          scriptInjector.context = injectorContext;
          scriptInjector.config = new DefaultDeclutterConfig();
          if (scriptInjector.loadScript().length() <= 0) {
            result = null;
          }
        } catch (Throwable throwable) {
          // Throwables are wrapped rather than rethrown; a FailureMarker result below counts as no
          // candidate.
          result = HandlerPool2.wrapError(throwable);
        }
        ScriptInjector candidate = (ScriptInjector) (!(result instanceof Result.Failure) ? result : null);
        if (candidate != null && BooleanUtils2.isValid(function0)) {
          jsInjector = candidate;
        }
      }
      if (jsInjector == null) {
        IabBookmark fallback = new IabBookmark();
        fallback.context = injectorContext;
        jsInjector = fallback;
      }

      String otaScript = null;
      // The script from loadOtaScript is fetched only for ScriptInjector, and a failed load leaves
      // it null.
      if (jsInjector instanceof ScriptInjector) {
        Object value;
        try {
          value = BottomSheetHelper2.loadOtaScript(StringTable8.getConstant(529));
        } catch (Throwable throwable) {
          value = HandlerPool2.wrapError(throwable);
        }
        if (!(value instanceof Result.Failure)) {
          otaScript = (String) value;
        }
      }
      // Overwritten on every attempt, so with the fallback injector it is reset to null.
      request.scriptResult = otaScript;
      browserController.getScheduler().schedule(
        new ScriptResultCallback(request, browserController, receivedValueType,
                                 receivedValueSubType, selectorStringValue, anchorName, caseSensitive),
        jsInjector);
      // Reached only when scheduling did not throw; any Exception in the try becomes a setup error
      // with source JS injection exception and the exception message.
      request.injectionStarted = true;
    } catch (Exception e) {
      String message = e.getMessage();
      request.reportSetupError("Failed to inject bookmark expression: " + message, "JS injection exception");
    }
  }

  /**
   * With reason "not found", description "timeout" and code 7 the result is the reason, a newline,
   * then "page_load_error description=timeout code=7"; a null or empty reason gives only the
   * second part, and with no code the reason comes back unchanged, possibly null.
   */
  public final String appendLoadError(String reason) {
    Long errorCode = this.loadErrorCode;
    if (errorCode != null) {
      long errorCodeLong = errorCode.longValue();
      String description = this.loadErrorDescription;
      String message = Strings2.concatThreeStringsLong(
          "page_load_error description=", description == null ? "" : description, " code=", errorCodeLong);
      if (message != null) {
        if (reason != null && reason.length() != 0) {
          String message2 = Strings2.concatThreeStrings(reason, "\n", message);
          return message2;
        }
        return message;
      }
    }
    return reason;
  }

  /**
   * Logs a setup_error event when a logger exists, and logs again on each call; setupFailed is set
   * even without a logger, which suppresses the later close event.
   */
  public final void reportSetupError(String reason, String source) {
    IntentHost eventLogger = this.eventLogger;
    if (eventLogger != null) {
      Uri uri = this.pageUri;
      String pageUrl = null;
      if (uri != null) {
        pageUrl = uri.toString();
      }
      String urlKey = "";
      if (pageUrl == null) {
        pageUrl = "";
      }
      if (uri != null) {
        String extractedKey = UrlKeyExtractor.extractKey(uri);
        if (extractedKey != null) {
          urlKey = extractedKey;
        }
      }
      String sessionSourceName = this.sourceName;
      // Any recorded page load error is appended to the reason.
      String errorReason = appendLoadError(reason);
      IABBookmarkDataExtension bookmarkDataExtension = this.bookmarkData;
      String selectorTypeName = BookmarkSourceNames.toSourceName(bookmarkDataExtension.selectorType);
      String category = bookmarkDataExtension.category;
      String requestedType = bookmarkDataExtension.requestedType;
      Integer valueFormat = bookmarkDataExtension.valueFormat;
      String valueFormatName = valueFormat != null ? BookmarkValueFormatter.format(valueFormat) : "null";
      String selectorString = bookmarkDataExtension.elementSelectorString;
      // Elapsed milliseconds since startTimeMs, sent with the error.
      Long duration = System.currentTimeMillis() - this.startTimeMs;
      String sessionIdValue = this.sessionId;
      eventLogger.configureFlags(null, null, null, null, null, null, null, null, null, null, null, null, null,
                                 null, duration, this.loadErrorCode, pageUrl, urlKey, "setup_error", sessionSourceName, source,
                                 errorReason, null, selectorTypeName, category, requestedType, valueFormatName, selectorString,
                                 sessionIdValue, this.scriptResult, null, 0);
    }

    this.setupFailed = true;
  }
}
