/*
 * Decides whether an ImageRequest2 qualifies for preview paging, and if so derives its page count
 * and page list. Both come from the request's attachment and a FetchConfig that the
 * MediaFetchController builds on each call. Keys that are not ImageRequest2, and requests that do
 * not qualify, get a count of 5 and an empty page list.
 */
package app.messaging;

import java.util.List;
import kotlin.collections.EmptyList;

public final class PreviewEligibilityProvider implements PageCountProvider {
    public final MediaFetchController mediaController;

    public PreviewEligibilityProvider(MediaFetchController mediaFetchController) {
        this.mediaController = mediaFetchController;
    }

    /**
     * A request qualifies only when its attachment is a messenger preview or image with preview
     * data, its variant matches an enabled preview or full setting, and both the size rule and the
     * count rule below pass.
     */
    public final boolean isPreviewEligible(ImageRequest2 imageRequest2, FetchConfig fetchConfig) {
        MediaAttachment3 attachment = imageRequest2.attachment;
        boolean hasAttachmentPreviews = false;
        if (attachment != null && (attachment.mediaType == MediaType2.MEMMediaTypeMessengerPreview.value
                || attachment.mediaType == MediaType2.MEMMediaTypeImage.value) && attachment.hasPreview && attachment.previewUrls != null && attachment.data != null) {
            hasAttachmentPreviews = true;
        }

        boolean preview = fetchConfig.previewEnabled && attachment != null && attachment.variant != null
                && attachment.variant.intValue() == MediaVariant.PREVIEW.value;
        boolean full = fetchConfig.fullEnabled && attachment != null && attachment.variant != null
                && attachment.variant.intValue() == MediaVariant.FULL.value;
        if (!hasAttachmentPreviews || (!preview && !full)) {
            return false;
        }
        long maxSizeMb = fetchConfig.maxSizeMb;
        boolean sizeOk = true;
        // When maxSizeMb is above 0, the size must be known and its whole mebibytes must reach
        // maxSizeMb. For example, 3,145,728 bytes is 3 MiB and passes a setting of 3.
        if (maxSizeMb > 0) {
            long sizeBytes = fetchConfig.sizeBytes;
            sizeOk = sizeBytes >= 0 && sizeBytes / 1048576L >= maxSizeMb;
        }

        int limit = fetchConfig.limit;
        // A limit of 0 or less turns this rule off. A limit from 1 to 3 needs count to be at least
        // the limit, and a limit of 4 or more always fails.
        boolean countOk = limit <= 0 || (limit < 4 && fetchConfig.count >= limit);
        if (sizeOk && countOk) {
            return true;
        }
        return false;
    }

    @Override
    public final int getPageCount(CacheKeyHelper cacheKey) {
        Preconditions2.checkNotNullParam(cacheKey);
        if (cacheKey instanceof ImageRequest2) {
            FetchConfig config = this.mediaController.createFetchConfig();
            ImageRequest2 request = (ImageRequest2) cacheKey;
            MediaAttachment3 attachment = request.attachment;
            List urls = attachment != null ? attachment.previewUrls : null;
            if (!isPreviewEligible(request, config) || urls == null) {
                return 5;
            }
            int count = attachment.pageCount;
            // A pageCount of -1 means the size of the preview URL list is used instead.
            return count == -1 ? urls.size() : count;
        }
        return 5;
    }

    @Override
    public final List getPages(CacheKeyHelper cacheKey) {
        Preconditions2.checkNotNullParam(cacheKey);
        if (!(cacheKey instanceof ImageRequest2)) {
            return EmptyList.INSTANCE;
        }
        FetchConfig config = this.mediaController.createFetchConfig();
        ImageRequest2 request = (ImageRequest2) cacheKey;
        if (!isPreviewEligible(request, config)) {
            return EmptyList.INSTANCE;
        }
        MediaAttachment3 attachment = request.attachment;
        if (attachment == null) {
            return EmptyList.INSTANCE;
        }
        List previews = attachment.previewUrls;
        if (previews == null) {
            return EmptyList.INSTANCE;
        }
        // Without pagination, the list is built from start page 2 and the page size, which is
        // raised to at least 1.
        if (!config.paginate) {
            Integer firstPage = 2;
            int pageSize = config.pageSize;
            if (pageSize < 1) {
                pageSize = 1;
            }
            return ProviderFactory.listOf(firstPage, pageSize);
        }
        int pageCount = attachment.pageCount;
        if (pageCount == -1) {
            pageCount = previews.size();
        }
        int pageSize = config.pageSize;
        // In the paginated case the page size is held between 2 and pageCount - 1, and that upper
        // bound is never below 2.
        int upperBound = pageCount - 1;
        if (upperBound < 2) {
            upperBound = 2;
        }
        if (pageSize < 2) {
            pageSize = 2;
        } else if (pageSize > upperBound) {
            pageSize = upperBound;
        }
        int tailStart = pageCount - 3;
        // For example, 10 pages with a page size of 4 give tailStart 7, so 7 is passed on; with a
        // page size of 9, 9 is passed on.
        List newList = ListUtils.newArrayList(MathUtils.min(pageSize < tailStart ? tailStart : pageSize, pageCount));
        return ListUtils.resizeList(pageCount, newList);
    }
}
