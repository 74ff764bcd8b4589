/*
 * Shows one HTML or PDF document full screen, picking the type from the file name's extension and
 * closing at once if it is not pdf, htm or html. onActivityCreate builds the header, a content
 * frame and a spinner, then starts one async load on the background executor whose callback runs
 * on the UI executor. HTML is read from a given file URI or fetched over HTTP, but only for an
 * allowlisted URL, and renderHtmlDocument adds a storage fallback script and a
 * Content-Security-Policy before loading it. PDF pages are drawn into bitmaps by renderPdfPage
 * under pdfLock, and onDestroy cancels pending work and closes the renderer under the same lock.
 */
package com.facebook.messaging.aiagent.fileviewer;

import X.ActivityClickListener;
import X.AllowlistChecker;
import X.AnimationHelper;
import X.AppLogger;
import X.BannerViewFactory;
import X.ButtonStyle;
import X.CloseUtils;
import app.messaging.CollectionFactory;
import app.messaging.ColorRole;
import X.CompiledPattern;
import app.messaging.CoroutineUtils;
import X.DispatchLambda;
import app.messaging.Disposable;
import app.messaging.DisposableSet;
import X.DocumentLoader;
import kotlin.collections.EmptyList;
import app.messaging.ExceptionFactory;
import X.FetchCallback;
import X.FetchHandle;
import X.FetchRequest;
import X.FetchRequestBuilder;
import X.FetchService;
import app.messaging.FutureCallbacks;
import app.messaging.HatchBridge;
import X.HeaderProps;
import X.HtmlScanner;
import X.IconAction;
import X.IconClickListener;
import X.IndexRange;
import X.IntRange;
import app.messaging.InternalHelpers;
import app.messaging.LazyFactory;
import app.messaging.LazyMode;
import app.messaging.Provider4;
import app.messaging.LinkFilter;
import app.messaging.ListCopier;
import app.messaging.ListUtils;
import X.LoadTask;
import kotlin.text.MatchResult;
import X.MessagingHelpers;
import X.MessagingUtils;
import app.messaging.MessengerUtils;
import app.messaging.MontageUtils;
import app.messaging.NullChecks;
import X.PdfCallback;
import X.PdfLinkAnnotation;
import X.PendingLoad;
import X.ProgressProps;
import app.messaging.ProviderFactory;
import kotlin.text.RegexOption;
import X.RenderedPage;
import X.ResponseHandlers;
import X.SequenceProducer;
import app.messaging.SequenceUtils;
import app.messaging.ServiceLocator;
import app.messaging.ServiceLocator7;
import app.messaging.SetFactory;
import app.messaging.SharedUtils;
import app.messaging.StringPool;
import app.messaging.StringTable;
import app.messaging.StringUtils;
import app.messaging.TextAlignment;
import app.messaging.TextColor;
import app.messaging.UriParser;
import X.TextConcat;
import X.TextProps;
import X.TextStyle;
import X.TraceLogger;
import app.messaging.Typography;
import app.messaging.VerticalAlignment;
import X.ViewHelpers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.graphics.pdf.content.PdfPageLinkContent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.secure.securewebview.SecureWebView;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;

import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * Full-screen activity for viewing AI-generated HTML and PDF documents.
 * HTML is read from the given URI or fetched over HTTP from an allowlisted URL and
 * rendered in a SecureWebView; PDF is opened from the given URI and rendered page by
 * page via PdfRenderer.
 */
public final class AiFileViewerActivity extends FbFragmentActivity {
    /**
     * HTTP success status range, inclusive at both ends, so 200 and 299 both count as success.
     */
    public static final IntRange SUCCESS_STATUS_CODES = new IntRange(200, 299);
    /**
     * Schemes a PDF link may use to be kept; renderPdfPage lowercases the link's scheme before
     * checking it here, so "HTTPS" also matches.
     */
    public static final Set ALLOWED_SCHEMES = SetFactory.setOf("http", "https");

    /**
     * Lazily resolved service that performs the HTTP fetch in startFetch.
     */
    public final ServiceLocator7 fetcherLazy;
    /**
     * Executor on which load and fetch callbacks are delivered, so view and field updates happen
     * on the UI thread.
     */
    public final ServiceLocator7 uiExecutorLazy;
    /**
     * Executor that runs the file-reading LoadTask off the UI thread.
     */
    public final ServiceLocator7 backgroundExecutorLazy;
    public final ServiceLocator7 colorSchemeLazy;
    /**
     * Only renderHtmlDocument and showErrorState read this, and both accept null: rendering waits
     * and the error state just skips hiding it.
     */
    public SecureWebView webView;
    public LithoView progressView;
    public LithoView errorView;
    public FrameLayout contentFrame;
    public FbUserSession userSession;
    /**
     * Handle for the in-flight HTTP fetch; onDestroy cancels it through its service and request
     * key.
     */
    public FetchHandle fetchHandle;
    /**
     * Future for reading HTML from a local URI; it is cancelled with interruption in onDestroy.
     */
    public ListenableFuture htmlLoadFuture;
    /**
     * Runnable posted to contentFrame during create; kept so onDestroy can remove it if it has not
     * run yet.
     */
    public Runnable pendingRunnable;
    /**
     * Loaded HTML source; null means nothing has arrived yet, and renderHtmlDocument then does
     * nothing.
     */
    public String htmlContent;
    public ListenableFuture documentLoadFuture;
    /**
     * The open renderer and its file descriptor are read and closed only while holding pdfLock, so
     * a page render cannot overlap with closing them.
     */
    public PdfRenderer pdfRenderer;
    public ParcelFileDescriptor pdfDescriptor;
    /**
     * Once set, renderHtmlDocument shows the error view instead of any HTML, even if content later
     * arrives.
     */
    public boolean showError;

    /**
     * Guards pdfRenderer and pdfDescriptor between renderPdfPage on any thread and onDestroy on
     * the UI thread.
     */
    public final Object pdfLock = CollectionFactory.newLock();
    /**
     * Disposables owned by this screen; onDestroy disposes every one and then clears the set.
     */
    public DisposableSet disposables;

    public AiFileViewerActivity() {
        this.fetcherLazy = LazyFactory.create(32789);
        this.uiExecutorLazy = MessagingUtils.getCallbackExecutor();
        this.backgroundExecutorLazy = MessagingUtils.getBackgroundExecutor();
        this.colorSchemeLazy = ViewHelpers.getColorSchemeProvider();
    }

    /**
     * Checks the intent, builds the view tree and starts exactly one load; it finishes without
     * building anything when the type is unknown or a PDF has no URI.
     */
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // A missing URL becomes empty, so the later allowlist test rejects it rather than failing
        // on null.
        String url = getIntent().getStringExtra("extra_url");
        if (url == null) url = "";
        // The file type comes only from the text after the last dot, lowercased, so "Report.PDF"
        // yields PDF and a name with no dot yields no type.
        String fileName = getIntent().getStringExtra(StringTable.lookupString(343));
        Integer fileType = null;
        if (fileName != null) {
            String trimmed = MessagingHelpers.trimToString(fileName);
            if (trimmed != null) {
                String ext = StringUtils.substringAfterLast(".", trimmed);
                if (ext != null) {
                    String lowered = MessagingHelpers.toLowerRoot(ext);
                    int hash = lowered.hashCode();
                    // Dispatches on the string's hash and then confirms with equals, so a
                    // different string with the same hash never picks a type.
                    if (hash != 103649) {
                        if (hash == 110834) {
                            if (lowered.equals("pdf")) fileType = LazyMode.PDF;
                        } else if (hash == 3213227) {
                            if (lowered.equals("html")) fileType = LazyMode.HTML;
                        }
                    } else {
                        if (lowered.equals("htm")) fileType = LazyMode.HTML;
                    }
                }
            }
        }
        String fileUri = getIntent().getStringExtra(StringTable.lookupString(344));
        Uri parsedUri = null;
        if (fileUri != null) parsedUri = Uri.parse(fileUri);
        // HTML may have no file URI because it can be fetched from the URL instead, but a PDF can
        // only come from the URI.
        if (fileType == null || (fileType == LazyMode.PDF && parsedUri == null)) {
            finish();
            return;
        }
        this.userSession = MessengerUtils.getUserSession(this);
        // With no title extra, or an empty one, the last path segment of the URL is used, so
        // ".../files/report.html" gives "report.html"; otherwise it is left empty.
        String title = getIntent().getStringExtra(StringTable.lookupString(144));
        if (title == null || StringUtils.isNullOrEmpty(title)) {
            Uri u = UriParser.parse(url);
            if (u != null) {
                title = u.getLastPathSegment();
                if (title == null || StringUtils.isNullOrEmpty(title)) title = "";
            } else {
                title = "";
            }
        }
        // Vertical container filling the window: a header of wrap-content height on top, and a
        // frame that takes the remaining space with weight 1 and height 0.
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(1);
        Provider4 csLazy = this.colorSchemeLazy.provider;
        container.setBackgroundColor(SharedUtils.getSchemeColorValue(csLazy));
        container.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));

        MigColorScheme scheme = (MigColorScheme) csLazy.get();
        // Header with a close icon and the title, colored from the same color scheme as the
        // background.
        com.facebook.litho.LithoView header = BannerViewFactory.create(
            this,
            new HeaderProps(null, scheme, ButtonStyle.NORMAL, IconAction.CLOSE, new IconClickListener(this, 0), title, null, null, 0, ((MigColorScheme) csLazy.get()).getPrimaryColor(), true, false, false, true));
        header.A1C(new ActivityClickListener(this));
        header.A12(this);
        container.addView(header, new LinearLayout.LayoutParams(-1, -2));

        FrameLayout frame = new FrameLayout(this);
        frame.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
        this.contentFrame = frame;
        // 44-unit spinner, centered in the frame, shown while the document loads; showErrorState
        // hides it.
        com.facebook.litho.LithoView spinner = BannerViewFactory.create(
            this,
            new ProgressProps(null, ColorRole.ACCENT, (MigColorScheme) csLazy.get(), 44.0f));
        spinner.A1C(new ActivityClickListener(this));
        spinner.A12(this);
        FrameLayout.LayoutParams spinnerLp = new FrameLayout.LayoutParams(-2, -2);
        spinnerLp.gravity = 17;
        spinner.setLayoutParams(spinnerLp);
        this.progressView = spinner;
        // The frame was assigned a few lines above, so this null check cannot fail here.
        FrameLayout fl = contentFrame;
        if (fl == null) {
            NullChecks.requireField("contentFrame");
            throw ExceptionFactory.createAndThrow();
        }
        fl.addView(spinner);

        FrameLayout fl2 = contentFrame;
        if (fl2 == null) {
            NullChecks.requireField("contentFrame");
            throw ExceptionFactory.createAndThrow();
        }
        container.addView(fl2);

        // The view tree must be set before any load starts, because callbacks and the posted
        // runnable touch these views.
        setContentView(container);

        if (fileType == LazyMode.PDF) {
            if (parsedUri == null) {
                throw ProviderFactory.nullRequiredValue();
            }
            // PDF path: the file is opened on the background executor and PdfCallback receives the
            // result on the UI executor; HTML is never loaded in this case.
            LoadTask task = new LoadTask(new DocumentLoader(parsedUri, this, 9));
            this.documentLoadFuture = task;
            ServiceLocator.resolveExecutor(this.backgroundExecutorLazy).execute(task);
            FutureCallbacks.addCallback(this.uiExecutorLazy, new PdfCallback(this, 6), task);
            return;
        }

        // The allowlist is checked on the parsed URL even when the HTML is read from a local URI,
        // so an unlisted or empty URL always ends in the error state.
        if (!StringUtils.isNullOrEmpty(url)
            && AllowlistChecker.isAllowlisted(UriParser.parse(url))) {
            // A local file URI is preferred; the URL is still passed to the callback.
            if (parsedUri != null) {
                LoadTask task = new LoadTask(new DocumentLoader(parsedUri, this, 10));
                this.htmlLoadFuture = task;
                ServiceLocator.resolveExecutor(this.backgroundExecutorLazy).execute(task);
                FutureCallbacks.addCallback(this.uiExecutorLazy, new FetchCallback(url, this, 1), task);
            } else {
                // No local copy, so the HTML is fetched over HTTP.
                startFetch(this, url);
            }
            // Posting to the frame runs the runnable later on the UI thread, after this method
            // returns.
            PendingLoad pending = new PendingLoad(this);
            this.pendingRunnable = pending;
            FrameLayout fl3 = contentFrame;
            if (fl3 == null) {
                NullChecks.requireField("contentFrame");
                throw ExceptionFactory.createAndThrow();
            }
            fl3.post(pending);
            return;
        }
        // Only the lowercased host is logged, never the full URL; a URL or host that cannot be
        // parsed is logged as "<unparseable>".
        Uri docUri = UriParser.parse(url);
        String secHostLabel;
        if (docUri == null) {
            secHostLabel = "<unparseable>";
        } else {
            String h = docUri.getHost();
            secHostLabel = h == null ? "<unparseable>" : MessagingHelpers.toLowerRoot(h);
        }
        AppLogger.logWarning("AiFileViewer", "SECURITY: rejecting document URL not on allowlist (host=%s)", secHostLabel);
        // Setting the flag first means any later renderHtmlDocument call keeps showing the error
        // too.
        this.showError = true;
        showErrorState(this);
    }

    @Override
    public void onDestroy() {
        // Cleanup follows a fixed order: stop pending work, cancel loads and fetches, dispose
        // subscribers, close the PDF, then destroy the web view.
        int traceToken = TraceLogger.beginSection(-1130885085);
        // Removing the posted runnable first keeps it from running against a destroyed screen.
        Runnable pr = this.pendingRunnable;
        if (pr != null) {
            FrameLayout fl = contentFrame;
            if (fl == null) {
                NullChecks.requireField("contentFrame");
                throw ExceptionFactory.createAndThrow();
            }
            fl.removeCallbacks(pr);
        }
        this.pendingRunnable = null;
        // Each handle or future is cleared after cancelling so a repeated call finds nothing to
        // cancel.
        FetchHandle fh = this.fetchHandle;
        if (fh != null) fh.service.cancel(fh.requestKey);
        this.fetchHandle = null;
        Future f1 = this.htmlLoadFuture;
        if (f1 != null) f1.cancel(true);
        this.htmlLoadFuture = null;
        Future f2 = this.documentLoadFuture;
        if (f2 != null) f2.cancel(true);
        this.documentLoadFuture = null;
        // Each disposable is disposed before the set is cleared, so none stays subscribed after
        // destruction.
        DisposableSet ds = this.disposables;
        if (ds != null) {
            Set iter = ds.items;
            Iterator it = iter.iterator();
            while (it.hasNext()) ((Disposable) it.next()).dispose();
            iter.clear();
        }
        this.disposables = null;
        try {
            // Taking the lock waits for any page render in progress; the renderer is closed before
            // the descriptor it reads from.
            synchronized (this.pdfLock) {
                PdfRenderer renderer = this.pdfRenderer;
                if (renderer != null) renderer.close();
                this.pdfRenderer = null;
                ParcelFileDescriptor pfd = this.pdfDescriptor;
                if (pfd != null) pfd.close();
                this.pdfDescriptor = null;
            }
        } catch (Throwable closeError) {
            // On a close failure the trace section is ended before the exception is rethrown
            // unchanged, and the web view and super.onDestroy steps are then skipped.
            TraceLogger.endSection(739625985, traceToken);
            throw sneakyThrow(closeError);
        }
        SecureWebView wv = this.webView;
        if (wv != null) {
            // The web view is removed from its parent before destroy.
            HatchBridge.detachFromParent(wv);
            wv.destroy();
        }
        this.webView = null;
        super.onDestroy();
        TraceLogger.endSection(-673647987, traceToken);
    }

    /**
     * Starts an HTTP GET for the HTML and stores the fetch handle; FetchCallback then receives the
     * result on the UI executor.
     */
    public static final void startFetch(AiFileViewerActivity activity, final String url) {
        // The allowlist is checked again here so no caller can fetch an unlisted URL; on rejection
        // the error flag is set and renderHtmlDocument shows the error state if the web view
        // already exists.
        if (!AllowlistChecker.isAllowlisted(UriParser.parse(url))) {
            Uri u = UriParser.parse(url);
            String hostLabel;
            if (u == null) {
                hostLabel = "<unparseable>";
            } else {
                String h = u.getHost();
                hostLabel = h == null ? "<unparseable>" : MessagingHelpers.toLowerRoot(h);
            }
            AppLogger.logWarning("AiFileViewer", "SECURITY: startFetch invoked with off-allowlist URL (host=%s)", hostLabel);
            activity.showError = true;
            renderHtmlDocument(activity);
            return;
        }
        // The session is required for the request; if it is missing this throws instead of
        // fetching.
        HttpUriRequest request = new HttpGet(url);
        FbUserSession session = activity.userSession;
        if (session == null) {
            CoroutineUtils.throwMissingSession();
            throw ExceptionFactory.createAndThrow();
        }
        FetchRequestBuilder builder = FetchRequest.newBuilder(session, "AiFileHtmlDocument", (ResponseHandler) ResponseHandlers.RESPONSE_HANDLER, request);
        // One attempt only, with a 15000 ms (15 second) timeout, so a stalled server ends in a
        // failure callback instead of an endless spinner.
        builder.allowRetry = false;
        builder.timeoutMillis = 15000L;
        FetchRequest built = builder.build();
        // The handle is kept so onDestroy can cancel the request.
        FetchHandle handle = ((FetchService) ServiceLocator.resolve(activity.fetcherLazy)).fetch(built);
        activity.fetchHandle = handle;
        // The callback is attached to the handle's future after the handle is stored, so
        // cancellation is possible before any result arrives.
        FutureCallbacks.addCallback(activity.uiExecutorLazy, new FetchCallback(url, activity, 0), handle.future);
    }

    /**
     * Loads htmlContent into the web view after two changes: the storage fallback script and the
     * CSP meta tag. It returns quietly until both the web view and the content exist, so the
     * caller can run it after either one arrives.
     */
    public static final void renderHtmlDocument(AiFileViewerActivity activity) {
        WebView wv = activity.webView;
        if (wv == null) return;
        // The error flag wins over any HTML that has loaded.
        if (activity.showError) {
            showErrorState(activity);
            return;
        }
        String html = activity.htmlContent;
        if (html == null) return;

        // Empty content skips the script but still gets the CSP head below.
        if (!StringUtils.isNullOrEmpty(html)) {
            // Inject an in-memory fallback for localStorage/sessionStorage where the real ones are unusable.
            CompiledPattern pattern = LinkFilter.compile(html, HtmlScanner.START_PATTERN);
            // The page's tags are scanned once into a list; the body search and the head search
            // below both reuse that list.
            DispatchLambda filter1 = DispatchLambda.of(9);
            List startTags = SequenceUtils.toList(new SequenceProducer(filter1, pattern));
            // The first match found by the primary filter sets the search limit; with no match the
            // limit is the whole length.
            MatchResult bodyMatch = HtmlScanner.findMatch(html, startTags, HtmlScanner.PRIMARY_FILTER, html.length());
            // The head search only looks before this offset. With a body tag starting at 120, a
            // head tag must start before 120.
            int offset = bodyMatch != null ? ((IndexRange) bodyMatch.getRange()).start : html.length();
            // Up to three filters are tried in turn, and the first one that matches gives the
            // point where the script goes in.
            MatchResult headMatch = HtmlScanner.findMatch(html, startTags, HtmlScanner.SECONDARY_FILTER, offset);
            if (headMatch == null) headMatch = HtmlScanner.findMatch(html, startTags, HtmlScanner.FALLBACK_FILTER, offset);
            if (headMatch == null) headMatch = HtmlScanner.findMatch(html, startTags, HtmlScanner.TERTIARY_FILTER, offset);
            // With no tag to anchor on, the script is put in front of the whole document, so it
            // still runs before the page's own scripts.
            if (headMatch == null) {
                // The script installs a replacement only after writing a random probe key to the
                // real storage, reading it back and removing it fails or throws. The replacement
                // keeps values in memory as strings, and a Proxy, when available, makes plain
                // property access act like getItem and setItem.
                html = TextConcat.concat("<script>\n(function () {\n  function makeStore() {\n    var values = Object.create(null);\n    var store = {\n      getItem: function (key) { key = String(key); return Object.prototype.hasOwnProperty.call(values, key) ? values[key] : null; },\n      setItem: function (key, value) { values[String(key)] = String(value); },\n      removeItem: function (key) { delete values[String(key)]; },\n      clear: function () { values = Object.create(null); },\n      key: function (index) {\n        index = Number(index);\n        index = isFinite(index) ? Math.floor(index) : 0;\n        var keys = Object.keys(values);\n        return (index >= 0 && index < keys.length) ? keys[index] : null;\n      }\n    };\n    Object.defineProperty(store, \"length\", { configurable: true, get: function () { return Object.keys(values).length; }, set: function () {} });\n    if (typeof Proxy === \"undefined\") return store;\n    return new Proxy(store, {\n      get: function (target, property) { return (property in target) ? target[property] : (Object.prototype.hasOwnProperty.call(values, property) ? values[property] : undefined); },\n      set: function (target, property, value) { if (property in target) target[property] = value; else values[String(property)] = String(value); return true; },\n      has: function (target, property) { return (property in target) || Object.prototype.hasOwnProperty.call(values, property); },\n      deleteProperty: function (target, property) { delete values[String(property)]; return true; },\n      ownKeys: function () { return Object.keys(values); },\n      getOwnPropertyDescriptor: function (target, property) { return Object.prototype.hasOwnProperty.call(values, property) ? { value: values[property], writable: true, enumerable: true, configurable: true } : undefined; }\n    });\n  }\n  function install(name) {\n    try {\n      var real = window[name];\n      if (real && typeof real.getItem === \"function\") {\n        var probe = \"__msgr_probe__\" + Math.random();\n        real.setItem(probe, probe);\n        var read = real.getItem(probe);\n        real.removeItem(probe);\n        if (read === probe) return;\n      }\n    } catch (e) {}\n    var store = makeStore();\n    try {\n      Object.defineProperty(window, name, { value: store, configurable: true, enumerable: true, writable: true });\n    } catch (e2) {\n      try { window[name] = store; } catch (e3) {}\n    }\n  }\n  install(\"localStorage\");\n  install(\"sessionStorage\");\n})();\n</script>", html);
            } else {
                // The match range end is inclusive, so a tag at 0 to 5 gives 6 and the script
                // starts right after its closing '>'.
                int insertAt = headMatch.getRange().end + 1;
                // The builder is sized for the document plus the script, so appending the three
                // pieces needs no regrowth.
                StringBuilder sb = AnimationHelper.createBuilder(html.length(), "<script>\n(function () {\n  function makeStore() {\n    var values = Object.create(null);\n    var store = {\n      getItem: function (key) { key = String(key); return Object.prototype.hasOwnProperty.call(values, key) ? values[key] : null; },\n      setItem: function (key, value) { values[String(key)] = String(value); },\n      removeItem: function (key) { delete values[String(key)]; },\n      clear: function () { values = Object.create(null); },\n      key: function (index) {\n        index = Number(index);\n        index = isFinite(index) ? Math.floor(index) : 0;\n        var keys = Object.keys(values);\n        return (index >= 0 && index < keys.length) ? keys[index] : null;\n      }\n    };\n    Object.defineProperty(store, \"length\", { configurable: true, get: function () { return Object.keys(values).length; }, set: function () {} });\n    if (typeof Proxy === \"undefined\") return store;\n    return new Proxy(store, {\n      get: function (target, property) { return (property in target) ? target[property] : (Object.prototype.hasOwnProperty.call(values, property) ? values[property] : undefined); },\n      set: function (target, property, value) { if (property in target) target[property] = value; else values[String(property)] = String(value); return true; },\n      has: function (target, property) { return (property in target) || Object.prototype.hasOwnProperty.call(values, property); },\n      deleteProperty: function (target, property) { delete values[String(property)]; return true; },\n      ownKeys: function () { return Object.keys(values); },\n      getOwnPropertyDescriptor: function (target, property) { return Object.prototype.hasOwnProperty.call(values, property) ? { value: values[property], writable: true, enumerable: true, configurable: true } : undefined; }\n    });\n  }\n  function install(name) {\n    try {\n      var real = window[name];\n      if (real && typeof real.getItem === \"function\") {\n        var probe = \"__msgr_probe__\" + Math.random();\n        real.setItem(probe, probe);\n        var read = real.getItem(probe);\n        real.removeItem(probe);\n        if (read === probe) return;\n      }\n    } catch (e) {}\n    var store = makeStore();\n    try {\n      Object.defineProperty(window, name, { value: store, configurable: true, enumerable: true, writable: true });\n    } catch (e2) {\n      try { window[name] = store; } catch (e3) {}\n    }\n  }\n  install(\"localStorage\");\n  install(\"sessionStorage\");\n})();\n</script>".length());
                // The text before the insert point, then the script, then the rest, so the
                // original markup keeps its order.
                sb.append(html, 0, insertAt);
                sb.append("<script>\n(function () {\n  function makeStore() {\n    var values = Object.create(null);\n    var store = {\n      getItem: function (key) { key = String(key); return Object.prototype.hasOwnProperty.call(values, key) ? values[key] : null; },\n      setItem: function (key, value) { values[String(key)] = String(value); },\n      removeItem: function (key) { delete values[String(key)]; },\n      clear: function () { values = Object.create(null); },\n      key: function (index) {\n        index = Number(index);\n        index = isFinite(index) ? Math.floor(index) : 0;\n        var keys = Object.keys(values);\n        return (index >= 0 && index < keys.length) ? keys[index] : null;\n      }\n    };\n    Object.defineProperty(store, \"length\", { configurable: true, get: function () { return Object.keys(values).length; }, set: function () {} });\n    if (typeof Proxy === \"undefined\") return store;\n    return new Proxy(store, {\n      get: function (target, property) { return (property in target) ? target[property] : (Object.prototype.hasOwnProperty.call(values, property) ? values[property] : undefined); },\n      set: function (target, property, value) { if (property in target) target[property] = value; else values[String(property)] = String(value); return true; },\n      has: function (target, property) { return (property in target) || Object.prototype.hasOwnProperty.call(values, property); },\n      deleteProperty: function (target, property) { delete values[String(property)]; return true; },\n      ownKeys: function () { return Object.keys(values); },\n      getOwnPropertyDescriptor: function (target, property) { return Object.prototype.hasOwnProperty.call(values, property) ? { value: values[property], writable: true, enumerable: true, configurable: true } : undefined; }\n    });\n  }\n  function install(name) {\n    try {\n      var real = window[name];\n      if (real && typeof real.getItem === \"function\") {\n        var probe = \"__msgr_probe__\" + Math.random();\n        real.setItem(probe, probe);\n        var read = real.getItem(probe);\n        real.removeItem(probe);\n        if (read === probe) return;\n      }\n    } catch (e) {}\n    var store = makeStore();\n    try {\n      Object.defineProperty(window, name, { value: store, configurable: true, enumerable: true, writable: true });\n    } catch (e2) {\n      try { window[name] = store; } catch (e3) {}\n    }\n  }\n  install(\"localStorage\");\n  install(\"sessionStorage\");\n})();\n</script>");
                sb.append(html, insertAt, html.length());
                html = sb.toString();
            }
        }

        // Put a restrictive Content-Security-Policy right after the <head> tag, or prepend a head holding it.
        RegexOption ro = RegexOption.IGNORE_CASE;
        // Case-insensitive search for the first head opening tag with any attributes, such as
        // "<HEAD lang=en>"; the \b keeps "<header>" from matching.
        MatchResult hm = LinkFilter.find(html, new LinkFilter("<head\\b[^>]*>", ro));
        StringBuilder cspBuilder;
        if (hm != null) {
            // The document is split just after the tag's '>'. The meta tag is appended to the
            // first part, so it sits at the top of head, before the injected script and the page's
            // own tags.
            String hp = html.substring(0, hm.getRange().end + 1);
            html = html.substring(hm.getRange().end + 1);
            cspBuilder = CollectionFactory.newBuilder(hp);
            // The policy blocks all loads by default, allows inline scripts and styles, and allows
            // images only from the listed hosts and from data: and blob: URLs.
            cspBuilder.append("<meta http-equiv=\"Content-Security-Policy\" content=\"default-src 'none'; script-src 'unsafe-inline'; style-src 'unsafe-inline'; img-src https://*.fbcdn.net https://*.fbsbx.com data: blob:;\">");
        } else {
            cspBuilder = CollectionFactory.newBuilderOf("<head><meta http-equiv=\"Content-Security-Policy\" content=\"default-src 'none'; script-src 'unsafe-inline'; style-src 'unsafe-inline'; img-src https://*.fbcdn.net https://*.fbsbx.com data: blob:;\"></head>");
        }
        // The CSP-bearing prefix and the rest of the document are joined again into the string
        // that is loaded.
        String cspHtml = CollectionFactory.concatWithBuilder(html, cspBuilder);
        // A null base URL gives the page an about:blank origin, so relative URLs do not resolve
        // against any server.
        wv.loadDataWithBaseURL(null, cspHtml, StringPool.getStringByIndex(130), "UTF-8", null);
    }

    /**
     * Renders one page into a bitmap of the given width and collects its http(s) links scaled to
     * bitmap pixels. It returns null when no renderer is open or the index is out of range.
     */
    public static final RenderedPage renderPdfPage(AiFileViewerActivity activity, int pageIndex, int targetWidth) {
        // The whole render runs under pdfLock, so onDestroy cannot close the renderer or page in
        // the middle of it.
        synchronized (activity.pdfLock) {
            PdfRenderer r = activity.pdfRenderer;
            if (r == null) return null;
            // An index outside 0 to count minus 1 returns null instead of letting openPage throw.
            if (pageIndex >= 0 && pageIndex < r.getPageCount()) {
                PdfRenderer.Page page = r.openPage(pageIndex);
                // Width is clamped to at least 1 because a zero or negative size bitmap cannot be
                // created.
                if (targetWidth < 1) targetWidth = 1;
                Throwable th = null;
                try {
                    float width = targetWidth;
                    // Height keeps the page's aspect ratio: a 612 by 792 page at width 1080 gives
                    // 1080 * 792 / 612 = 1397.6, truncated to 1397, and it is also clamped to at
                    // least 1.
                    int targetHeight = (int) (page.getHeight() * width / page.getWidth());
                    if (targetHeight < 1) targetHeight = 1;
                    Bitmap bmp = MontageUtils.createArgbBitmap(targetWidth, targetHeight);
                    // -1 is opaque white, so transparent page areas show white.
                    bmp.eraseColor(-1);
                    // Mode 1 is PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY; a null clip and
                    // transform fit the page to the whole bitmap.
                    page.render(bmp, null, null, 1);
                    // The same factor maps page coordinates to bitmap pixels, so with a 612-wide
                    // page at 1080 pixels it is about 1.765.
                    float linkScale = width / page.getWidth();
                    List links;
                    // Link contents are only available from API 35.
                    if (Build.VERSION.SDK_INT < 35) {
                        // Before API 35 the page is returned with no link data.
                        links = EmptyList.INSTANCE;
                    } else {
                        try {
                            // A uniform scale matrix turns each link rectangle from page units
                            // into bitmap pixels.
                            Matrix m = MontageUtils.newMatrix();
                            m.setScale(linkScale, linkScale);
                            List<PdfPageLinkContent> linkContents = page.getLinkContents();
                            links = InternalHelpers.requireNonNullList(linkContents);
                            for (Iterator it = linkContents.iterator(); it.hasNext();) {
                                PdfPageLinkContent link = (PdfPageLinkContent) it.next();
                                Uri linkUri = link.getUri();
                                NullChecks.checkNotNull(linkUri);
                                String linkScheme = linkUri.getScheme();
                                // Only links whose lowercased scheme is http or https are kept;
                                // any other scheme is dropped.
                                if (ListUtils.containsItem(ALLOWED_SCHEMES, linkScheme != null ? MessagingHelpers.toLowerRoot(linkScheme) : null)) {
                                    String lh = linkUri.getHost();
                                    // A link with no host, or an empty one, is also dropped.
                                    if (lh != null && lh.length() != 0) {
                                        List<RectF> rawBounds = link.getBounds();
                                        NullChecks.checkNotNull(rawBounds);
                                        ArrayList<RectF> mappedBounds = ListCopier.copyList(rawBounds);
                                        for (Iterator bIt = rawBounds.iterator(); bIt.hasNext();) {
                                            RectF rect = new RectF((RectF) bIt.next());
                                            m.mapRect(rect);
                                            mappedBounds.add(rect);
                                        }
                                        // Each kept link stores its scaled rectangles and its
                                        // original URI.
                                        PdfLinkAnnotation annotation = new PdfLinkAnnotation();
                                        annotation.bounds = mappedBounds;
                                        annotation.uri = linkUri;
                                        links.add(annotation);
                                    }
                                }
                            }
                        } catch (Exception linkEx) {
                            // A failure while reading links is logged with a description of the
                            // exception, and the page bitmap is still returned without links.
                            AppLogger.logError("AiFileViewer",
                                linkEx,
                                "Unable to read PDF links (%s)",
                                CollectionFactory.describeThrowable(linkEx));
                            links = EmptyList.INSTANCE;
                        }
                    }
                    // The result pairs the bitmap with the link list.
                    RenderedPage rendered = new RenderedPage();
                    rendered.bitmap = bmp;
                    rendered.links = links;
                    return rendered;
                } catch (Throwable t) {
                    // The failure is recorded so that the finally block can close the page without
                    // hiding it.
                    th = t;
                    throw t;
                } finally {
                    // The page is closed on every path; on failure a close error is added as a
                    // suppressed exception instead of replacing the original.
                    if (th != null) {
                        CloseUtils.closeSuppressed(page, th);
                    } else {
                        page.close();
                    }
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Hides the spinner and any web view and shows a centered "Unable to load content" message.
     * The message view is built the first time only and reused after that, so repeated calls add
     * no duplicate views.
     */
    public static final void showErrorState(AiFileViewerActivity activity) {
        View pv = activity.progressView;
        if (pv == null) {
            NullChecks.requireField("progressView");
            throw ExceptionFactory.createAndThrow();
        }
        // 8 is View.GONE, so the hidden views also free their layout space.
        pv.setVisibility(8);
        View wv = activity.webView;
        if (wv != null) wv.setVisibility(8);
        // The error view is created at most once and kept in the field.
        LithoView ev = activity.errorView;
        if (ev == null) {
            ev = BannerViewFactory.create(
                    activity,
                    new TextProps(
                            Layout.Alignment.ALIGN_NORMAL,
                            TextUtils.TruncateAt.END,
                            Typography.DEFAULT,
                            null,
                            null,
                            TextAlignment.CENTER,
                            VerticalAlignment.TOP,
                            TextColor.PRIMARY,
                            null,
                            TextStyle.BODY_1,
                            InternalHelpers.getProvidedMigColorScheme(activity.colorSchemeLazy),
                            null,
                            null,
                            "Unable to load content",
                            null,
                            null,
                            1.0f,
                            0.0f,
                            Float.MAX_VALUE,
                            Integer.MAX_VALUE,
                            0,
                            -1,
                            true,
                            false,
                            true,
                            false,
                            false,
                            false,
                            false));
            ev.A1C(new ActivityClickListener(activity));
            ev.A12(activity);
            // Wrap-content size with gravity 17 (Gravity.CENTER) centers the message in the
            // content frame.
            FrameLayout.LayoutParams lp = MontageUtils.newWrapContentLayoutParams();
            lp.gravity = 17;
            ev.setLayoutParams(lp);
            activity.errorView = ev;
            FrameLayout frame = activity.contentFrame;
            if (frame == null) {
                NullChecks.requireField("contentFrame");
                throw ExceptionFactory.createAndThrow();
            }
            frame.addView(ev);
        }
        // 0 is View.VISIBLE; the view is shown again even if it already existed.
        ev.setVisibility(0);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so the original throwable escapes as-is with
        // its type and stack trace kept.
        throw (T) thrown;
    }
}
