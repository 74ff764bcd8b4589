/*
 * Converts synced thread data into messaging model objects. getThreadKeys maps each thread key
 * context to a ThreadKey: a 1:1 key when another user's FBID is present, otherwise a group key.
 * buildAttachmentImageMap turns a size-index-to-URL map into an AttachmentImageMap, using image
 * dimensions stored in shared preferences. It drops any size whose dimensions are unknown. A map
 * that fails validation is soft-reported and returned as null. The key factory, the preferences
 * and the error logger are all looked up once in the constructor.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.model.attachment.AttachmentImageMap;
import com.facebook.messaging.model.attachment.ImageUrl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ThreadSyncConverter {
    public final ThreadKeyFactory threadKeyFactory;
    public final SharedPrefsProvider sharedPrefsProvider;
    public final SyncErrorLogger syncErrorLogger;
    public Context context;
    /**
     * Fixed map from four folder types to lowercase names, built once when the class loads.
     */
    public static final ImmutableMap folderNames;

    static {
        final ImmutableMap.Builder<FolderType, String> builder = ImmutableMap.builder();
        builder.put(FolderType.FOLDER_INVALID, "invalid");
        builder.put(FolderType.FOLDER_INBOX, "inbox");
        builder.put(FolderType.FOLDER_OTHER, "other");
        builder.put(FolderType.FOLDER_SPAM, "spam");
        folderNames = builder.build();
    }

    public ThreadSyncConverter() {
        final Context appContext = AppContextProvider.get();
        this.context = appContext;
        this.threadKeyFactory = (ThreadKeyFactory) ComponentLocator.getComponent(appContext, 65638);
        this.sharedPrefsProvider = (SharedPrefsProvider) ServiceLocator3.getService(148714);
        this.syncErrorLogger = (SyncErrorLogger) ServiceLocator3.getService(148760);
    }

    // Builds the image map from the size index -> URL map, using the stored dimensions of each size.
    public static AttachmentImageMap buildAttachmentImageMap(final ThreadSyncConverter converter, final String imageId,
            final String format, final Map<Integer, String> map) {
        // A null or empty input returns null rather than an empty image map.
        if (map == null || map.isEmpty()) {
            return null;
        }
        final HashMap hashMap = new HashMap();
        for (final Integer n : map.keySet()) {
            final SharedPrefsProvider prefsProvider = converter.sharedPrefsProvider;
            final int intValue = n.intValue();
            // Height and width are read separately for each size index, with -1 meaning no stored
            // value.
            final FbSharedPreferences preferences = (FbSharedPreferences) prefsProvider.preferencesProvider.get();
            final Integer sizeKey = intValue;
            final int intForSize = preferences.getInt(ImageSizePrefKeys.heightKey(sizeKey), -1);
            final int intForSize2 = ((FbSharedPreferences) prefsProvider.preferencesProvider.get())
                    .getInt(ImageSizePrefKeys.widthKey(sizeKey), -1);
            final String urlForSize = map.get(n);
            // A size is skipped if either dimension is missing or its URL is null, so the
            // resulting map can have fewer entries than the input.
            if (intForSize == -1 || intForSize2 == -1 || urlForSize == null) {
                continue;
            }
            final ImageUrl imageUrl = new ImageUrl(intForSize2, urlForSize, intForSize);
            // Indexes outside 0..4 fail this check with IllegalStateException before the switch,
            // so its default branch is never reached. For example, index 1 becomes LARGE_PREVIEW.
            Preconditions.checkState(0 <= intValue && intValue <= 4);
            final ImagePreviewSize previewSize;
            switch (intValue) {
                case 0:
                    previewSize = ImagePreviewSize.FULL_SCREEN;
                    break;
                case 1:
                    previewSize = ImagePreviewSize.LARGE_PREVIEW;
                    break;
                case 2:
                    previewSize = ImagePreviewSize.MEDIUM_PREVIEW;
                    break;
                case 3:
                    previewSize = ImagePreviewSize.SMALL_PREVIEW;
                    break;
                case 4:
                    previewSize = ImagePreviewSize.BLURRED_PREVIEW;
                    break;
                default:
                    throw new IllegalArgumentException();
            }
            hashMap.put(previewSize, imageUrl);
        }
        final AttachmentImageMap imageMap = new AttachmentImageMap(VideoFormat.fromString(format), hashMap);
        // An invalid map is soft-reported together with imageId and then discarded; the caller
        // gets null.
        if (!AttachmentImageValidator.isValid(imageMap)) {
            final String s3 = "sync_bad_cdn_attachment_info";
            LazyHelpers.getErrorReporter(converter.syncErrorLogger.loggerFactory)
                    .softReport(s3, AttachmentImageValidator.errorDetails(imageMap, imageId));
            return null;
        }
        return imageMap;
    }

    public ThreadKey getThreadKey(final ThreadKeyContext threadKeyInfo) {
        final Number otherUserFbId = threadKeyInfo.otherUserFbId;
        final ThreadKeyFactory factory = this.threadKeyFactory;
        // A non-null other-user FBID yields a 1:1 key from the factory, which must not return
        // null. Otherwise threadFbId must be non-null, or longValue throws.
        if (otherUserFbId != null) {
            final ThreadKey key = factory.oneToOneKey(otherUserFbId.longValue());
            Objects.requireNonNull(key);
            return key;
        }
        return ThreadKey.fromGroupId(threadKeyInfo.threadFbId.longValue());
    }

    public ImmutableList getThreadKeys(final List<ThreadKeyContext> list) {
        // A null or empty list gives an empty immutable list; otherwise the output keeps the input
        // order, one key per context.
        if (list == null || list.isEmpty()) {
            return ImmutableList.of();
        }
        final ImmutableList.Builder list2 = ImmutableList.builder();
        final Iterator<ThreadKeyContext> iterator = list.iterator();
        while (iterator.hasNext()) {
            list2.add(this.getThreadKey(iterator.next()));
        }
        return list2.build();
    }
}
