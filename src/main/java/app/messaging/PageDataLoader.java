/*
 * Turns a PageModel into a ShareLinkInfo and hands it to the PageSink, while closing the same
 * QuickPerformanceLogger marker on each path. Preview and thumbnail bytes go through the config's
 * ByteArrayUriCache first, and the resulting URIs count when deciding whether the model is empty.
 * A non-empty model is flattened into locals with a few defaults and normalizations, then copied
 * field by field into the result. An empty model gives the sink null, and a null model never
 * reaches the sink.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.List;

import redex.$StoreFenceHelper;

public final class PageDataLoader {
    public final LoaderConfig loaderConfig;
    public final PageSink pageSink;

    public PageDataLoader(PageSink pageSink, LoaderConfig loaderConfig) {
        this.loaderConfig = loaderConfig;
        this.pageSink = pageSink;
    }

    /**
     * str becomes the encoded key, and i is the marker instance passed to every logger call. A
     * null logger simply means no markers are written.
     */
    public final void loadPage(PageModel pageModel, QuickPerformanceLogger quickPerfLogger, String str, int i) {
        String tag = null;
        String displayName = null;
        List ids = null;
        Integer mediaValue = null;
        String mediaFirst = null;
        String mediaSecond = null;
        String caption = null;
        String subtitle = null;
        String footer = null;
        Integer status = null;
        String name = null;
        String imageUrl = null;
        String url = null;
        Uri previewUri = null;
        byte[] thumbnailBytes = null;
        Uri thumbnailUri = null;
        Integer version = null;
        Integer total = null;
        String imageFormat = null;
        byte[] previewBytes = null;
        Integer position = null;
        Integer rank = null;
        String sourceId = null;
        Integer width = null;
        String sizeLabel = null;
        // A null model ends the marker with action 3 and returns without calling pageSink. In the
        // empty-model case below, the sink still receives null.
        if (pageModel == null) {
            if (quickPerfLogger != null) {
                quickPerfLogger.markerPoint(637347993, i, "load_page_end");
                quickPerfLogger.markerEnd(637347993, i, (short) 3);
            }
            return;
        }
        LoaderConfig config = this.loaderConfig;
        PageConfig pageConfig = LoaderConfig.DEFAULT_CONFIG;
        ByteArrayUriCache byteArrayUriCache = config.byteCache;
        // Both arrays are cached before the emptiness check because the cached URIs are part of
        // that check.
        Uri cachedPreviewUri = ByteArrayUriCache.cacheBytes(byteArrayUriCache, pageModel.previewBytes);
        Uri cachedThumbnailUri = ByteArrayUriCache.cacheBytes(byteArrayUriCache, pageModel.thumbnailBytes);
        String modelSourceId = pageModel.sourceId;
        boolean loaded = false;
        Integer height = null;
        // A model counts as empty only when it has no sourceId, no url, no preview or thumbnail
        // bytes and no cached URI. It then ends the marker with action 3 and loaded stays false.
        if (modelSourceId == null && pageModel.url == null && pageModel.previewBytes == null && pageModel.thumbnailBytes == null && cachedPreviewUri == null && cachedThumbnailUri == null) {
            if (quickPerfLogger != null) {
                quickPerfLogger.markerPoint(637347993, i, "load_page_end");
                quickPerfLogger.markerEnd(637347993, i, (short) 3);
            }
        } else {
            name = pageModel.name;
            displayName = pageModel.displayName;
            // A null or empty displayName falls back to name: displayName "" with name "Docs"
            // gives "Docs".
            if (displayName == null || displayName.length() == 0) {
                displayName = name;
            }
            url = pageModel.url;
            subtitle = pageModel.subtitle;
            caption = pageModel.caption;
            footer = pageModel.footer;
            imageUrl = pageModel.imageUrl;
            IntTwoStringsHolder mediaInfo = pageModel.mediaInfo;
            // The media and size values stay null when their holder is absent. height follows the
            // same rule although it is declared further down.
            if (mediaInfo != null) {
                mediaValue = mediaInfo.value;
                mediaFirst = mediaInfo.first;
                mediaSecond = mediaInfo.second;
            }
            SizeInfo sizeInfo = pageModel.size;
            if (sizeInfo != null) {
                sizeLabel = sizeInfo.label;
                width = sizeInfo.width;
                height = sizeInfo.height;
            }
            tag = pageModel.tag;
            ids = pageModel.ids;
            if (ids == null) {
                // Null ids become the shared empty list, so the result's ids is always non-null
                // when a page is loaded.
                ids = EmptyList2.INSTANCE;
            }
            imageFormat = pageModel.imageFormat;
            // Any format starting with /image/ is normalized: "/image/webp" becomes "png", while
            // "jpeg" is kept as is.
            if (imageFormat != null && imageFormat.startsWith("/image/")) {
                imageFormat = "png";
            }
            previewBytes = pageModel.previewBytes;
            thumbnailBytes = pageModel.thumbnailBytes;
            // The four int fields are boxed here, so rank, position, total and version are
            // non-null for a loaded page.
            int modelRank = pageModel.rank;
            int modelPosition = pageModel.position;
            int modelTotal = pageModel.total;
            int modelVersion = pageModel.version;
            rank = modelRank;
            position = modelPosition;
            total = modelTotal;
            version = modelVersion;
            status = LoadStatusCodes.LOADED;
            Preconditions2.checkPresent(name);
            loaded = true;
            sourceId = modelSourceId;
            previewUri = cachedPreviewUri;
            thumbnailUri = cachedThumbnailUri;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            if (quickPerfLogger != null) {
                quickPerfLogger.markerPoint(637347993, i, "load_page_end");
                // The success path ends the marker with action 2, unlike the two empty paths,
                // which end it with action 3.
                quickPerfLogger.markerEnd(637347993, i, (short) 2);
            }
        }
        PageSink pageSink2 = this.pageSink;
        ShareLinkInfo shareLinkInfo;
        // Only a loaded page builds a ShareLinkInfo; otherwise the sink receives null.
        if (loaded) {
            String encodedKey = PageKeys.encode(str);
            Preconditions2.checkPresent(name);
            Preconditions2.checkParam(ids, 16);
            Preconditions2.checkParam(status, 27);
            shareLinkInfo = new ShareLinkInfo();
            shareLinkInfo.name = name;
            shareLinkInfo.sourceId = sourceId;
            shareLinkInfo.subtitle = subtitle;
            shareLinkInfo.caption = caption;
            shareLinkInfo.footer = footer;
            shareLinkInfo.url = url;
            shareLinkInfo.displayName = displayName;
            shareLinkInfo.encodedKey = encodedKey;
            shareLinkInfo.imageUrl = imageUrl;
            shareLinkInfo.mediaSecond = mediaSecond;
            shareLinkInfo.mediaFirst = mediaFirst;
            shareLinkInfo.mediaValue = mediaValue;
            shareLinkInfo.sizeLabel = sizeLabel;
            shareLinkInfo.width = width;
            shareLinkInfo.height = height;
            shareLinkInfo.tag = tag;
            shareLinkInfo.ids = ids;
            shareLinkInfo.previewUri = previewUri;
            shareLinkInfo.thumbnailUri = thumbnailUri;
            shareLinkInfo.imageFormat = imageFormat;
            shareLinkInfo.previewBytes = previewBytes;
            shareLinkInfo.thumbnailBytes = thumbnailBytes;
            shareLinkInfo.rank = rank;
            shareLinkInfo.position = position;
            shareLinkInfo.total = total;
            shareLinkInfo.version = version;
            shareLinkInfo.status = status;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            shareLinkInfo = null;
        }
        pageSink2.accept(shareLinkInfo);
    }
}
