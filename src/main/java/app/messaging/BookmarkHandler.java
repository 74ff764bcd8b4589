/*
 * Turns bookmark data into one of two extension results, based on the bookmark's feature key and
 * the layout reported by BookmarkConfig. The data comes from the ads context or, failing that,
 * from JSON passed in the intent. With the "SUS_SELLING_POINTS" key, handle yields a full
 * BookmarkRequest in portrait layout and a plain BookmarkResult otherwise. Any other key needs a
 * wide layout and then yields a BookmarkRequest for "FB_WEBSITE_KEY_INFO" on a floating layout, or
 * a BookmarkResult otherwise. buildBookmarkResult fills the request from layout metrics and
 * context, and it logs an "attempt" event through the host on tablet layouts. Both result types
 * take their saved flag from the context's saved state, defaulting to true.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.iabcontext.IabExperience;
import com.facebook.browser.iabcontext.extensions.bookmark.IABBookmarkDataExtension;
import com.google.gson.Gson;

import java.util.Set;

public final class BookmarkHandler implements ExtensionHandler {
    public BookmarkHandler() {}

    /**
     * Precondition: the bookmark data must be non-null, since its kind, title, feature key and
     * value are dereferenced. The timing and count values are fixed here. Only layout, saved
     * state, page URI and source name vary per call.
     */
    public static final BookmarkRequest buildBookmarkResult(BookmarkConfig layoutMetrics, IABBookmarkDataExtension iABBookmarkDataExtension, ExtensionContext extensionContext) {
        boolean booleanOrDefault = RuntimeHelpers.booleanOrDefault(extensionContext.savedState, true);
        boolean isCompactLayout = layoutMetrics.isCompactLayout();
        int paddingStart = layoutMetrics.getPaddingStart();
        int paddingEnd = layoutMetrics.getPaddingEnd();
        Uri data = extensionContext.intent.getData();
        IABAdsContext adsContext = extensionContext.getAdsContext();
        String str = adsContext != null ? adsContext.sourceId : null;
        // Bookmarks of kind LAZY take the end margin; every other kind takes the start margin.
        int marginEnd = iABBookmarkDataExtension.kind == IntConstants.LAZY ? layoutMetrics.getMarginEnd() : layoutMetrics.getMarginStart();
        // Only tablet layouts get the host as event logger; otherwise the logging block below is
        // skipped entirely.
        IntentHost intentHost = layoutMetrics.isTabletLayout() ? extensionContext.host : null;
        CallbackDispatcher3 callback = new CallbackDispatcher3(layoutMetrics, 10);
        BookmarkRequest bookmarkRequest2 = new BookmarkRequest();
        bookmarkRequest2.bookmarkData = iABBookmarkDataExtension;
        bookmarkRequest2.saved = booleanOrDefault;
        bookmarkRequest2.compactLayout = isCompactLayout;
        bookmarkRequest2.paddingStart = paddingStart;
        bookmarkRequest2.paddingEnd = paddingEnd;
        bookmarkRequest2.pageUri = data;
        bookmarkRequest2.sourceName = str;
        bookmarkRequest2.fallbackText = "";
        bookmarkRequest2.maxCount = 10;
        bookmarkRequest2.margin = marginEnd;
        bookmarkRequest2.retryCount = 2;
        bookmarkRequest2.timeoutMs = 1500;
        bookmarkRequest2.delayMs = 500;
        bookmarkRequest2.durationMs = 5000;
        bookmarkRequest2.minDelayMs = 150;
        bookmarkRequest2.enabled = true;
        bookmarkRequest2.intervalMs = 500;
        bookmarkRequest2.eventLogger = intentHost;
        bookmarkRequest2.callback = callback;
        // Wall-clock milliseconds at build time, recorded before the attempt event is logged.
        bookmarkRequest2.startTimeMs = System.currentTimeMillis();
        bookmarkRequest2.tags = CollectionFactory.newList();
        IntentHost intentHost2 = bookmarkRequest2.eventLogger;
        if (intentHost2 != null) {
            Uri uri = bookmarkRequest2.pageUri;
            // A missing URI or key becomes an empty string, so the logger never receives null for
            // them. A null bookmark value is sent as the literal text "null".
            String uri2 = uri != null ? uri.toString() : null;
            if (uri2 == null) {
                uri2 = "";
            }
            // UrlKeyExtractor is called only for a non-null URI.
            String key = uri == null ? "" : UrlKeyExtractor.extractKey(uri);
            if (key == null) {
                key = "";
            }
            String str2 = bookmarkRequest2.sourceName;
            IABBookmarkDataExtension iABBookmarkDataExtension2 = bookmarkRequest2.bookmarkData;
            String nameFor = BookmarkSourceNames.nameFor(iABBookmarkDataExtension2.kind);
            String str3 = iABBookmarkDataExtension2.pageTitle;
            String str4 = iABBookmarkDataExtension2.featureKey;
            Integer num = iABBookmarkDataExtension2.value;
            // The positional arguments carry the page URI string, the URL key, the "attempt" event
            // name and the source name. They are followed by the bookmark source name, title,
            // feature key, formatted value and the request's tag list.
            intentHost2.configureFlags(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, uri2, key, "attempt", str2, null, null, null, nameFor, str3, str4, num != null ? BookmarkValueFormatter.format(num) : "null", null, bookmarkRequest2.tags, null, null, 0);
        }
        return bookmarkRequest2;
    }

    @Override
    public final Extension handle(ExtensionContext extensionContext) {
        boolean z = true;
        IABBookmarkDataExtension iABBookmarkDataExtension;
        Preconditions2.checkNotNull(extensionContext);
        IABAdsContext adsContext = extensionContext.getAdsContext();
        String str = null;
        // The data is read from the ads context's extension map under the BOOKMARK key. A missing
        // ads context or map, or an entry of another type, leaves it null.
        IabExperience iabExperience = (adsContext == null || adsContext.extensionMap == null) ? null : (IabExperience) adsContext.extensionMap.get(IabExtensionKeys.BOOKMARK);
        if (iabExperience instanceof IABBookmarkDataExtension) {
            IABBookmarkDataExtension iABBookmarkDataExtension2 = (IABBookmarkDataExtension) iabExperience;
            iABBookmarkDataExtension = iABBookmarkDataExtension2;
            if (iABBookmarkDataExtension2 != null) {
                str = iABBookmarkDataExtension2.featureKey;
                iABBookmarkDataExtension = iABBookmarkDataExtension2;
            }
        } else {
            iABBookmarkDataExtension = null;
        }
        // str stays null when no bookmark data came from the ads context, so this branch is taken
        // only for ads-context data with this key.
        if ("SUS_SELLING_POINTS".equals(str)) {
            BrowserConfig2 browserConfig2 = extensionContext.config;
            BookmarkConfig bookmarkConfig = browserConfig2 != null ? browserConfig2.getBookmarkConfig() : null;
            // A portrait layout gets the full request. Otherwise compact is true only when a
            // config exists and reports a compact layout.
            if (bookmarkConfig != null && bookmarkConfig.isPortrait()) {
                return buildBookmarkResult(bookmarkConfig, iABBookmarkDataExtension, extensionContext);
            }
            boolean booleanOrDefault = RuntimeHelpers.booleanOrDefault(extensionContext.savedState, true);
            if (bookmarkConfig == null || !bookmarkConfig.isCompactLayout()) {
                z = false;
            }
            // Data is non-null here, because a non-null feature key was read from it.
            Preconditions2.checkNotNull(iABBookmarkDataExtension);
            BookmarkResult bookmarkResult = new BookmarkResult();
            bookmarkResult.extension = iABBookmarkDataExtension;
            bookmarkResult.saved = booleanOrDefault;
            bookmarkResult.compactLayout = z;
            return bookmarkResult;
        }
        BrowserConfig2 browserConfig22 = extensionContext.config;
        BookmarkConfig bookmarkConfig2 = browserConfig22 != null ? browserConfig22.getBookmarkConfig() : null;
        // Outside the selling-points case, a wide layout is required before any data is sought,
        // including the intent fallback.
        if (bookmarkConfig2 == null || !bookmarkConfig2.isWideLayout()) {
            return null;
        }
        if (iABBookmarkDataExtension == null) {
            // Fall back to the bookmark data passed as JSON in the intent.
            String stringExtra = extensionContext.intent.getStringExtra("BrowserLiteIntent.EXTRA_IAB_BOOKMARK_DATA");
            // A missing or empty extra, a JsonReadException, or JSON that decodes to null each end
            // handling with null instead of an error.
            if (stringExtra != null && stringExtra.length() != 0) {
                try {
                    iABBookmarkDataExtension = (IABBookmarkDataExtension) new Gson().fromJson(stringExtra, IABBookmarkDataExtension.class);
                    if (iABBookmarkDataExtension == null) {
                        return null;
                    }
                } catch (JsonReadException unused) {
                    return null;
                }
            } else {
                return null;
            }
        }
        // A floating layout with the key-info feature gets the full request; every other case gets
        // the plain result built below.
        if ("FB_WEBSITE_KEY_INFO".equals(iABBookmarkDataExtension.featureKey) && bookmarkConfig2.isFloating()) {
            return buildBookmarkResult(bookmarkConfig2, iABBookmarkDataExtension, extensionContext);
        }
        boolean booleanOrDefault2 = RuntimeHelpers.booleanOrDefault(extensionContext.savedState, true);
        boolean isCompactLayout = bookmarkConfig2.isCompactLayout();
        BookmarkResult bookmarkResult2 = new BookmarkResult();
        bookmarkResult2.extension = iABBookmarkDataExtension;
        bookmarkResult2.saved = booleanOrDefault2;
        bookmarkResult2.compactLayout = isCompactLayout;
        return bookmarkResult2;
    }

    @Override
    public final Set getRequiredCapabilities() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public BookmarkHandler(int i) {}
}
