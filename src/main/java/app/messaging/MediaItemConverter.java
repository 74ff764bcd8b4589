/*
 * Turns MediaEntry records into Media objects, or into a map keyed by parsed URI. Both methods
 * parse each entry's uri string and treat a null parse or a security or unsupported-operation
 * exception as Uri.EMPTY. The list keeps entries with an empty URI, but the map leaves them out.
 */
package app.messaging;

import android.net.Uri;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Map;

public abstract class MediaItemConverter {
    public static final List<Media> toMediaItems(List<MediaEntry> entries) {
        List<Media> targetList = ListCopier2.copyOf(entries);
        List<MediaEntry> sourceEntries = entries;
        for (MediaEntry entry : sourceEntries) {
            Preconditions2.checkNonNull(entry);
            String uriStr = entry.uriString;
            Uri primaryUri = null;
            try {
                // A parse that throws leaves primaryUri null, which is then replaced by Uri.EMPTY.
                primaryUri = UriParser.parse(uriStr);
            } catch (SecurityException | UnsupportedOperationException e) {
            }
            if (primaryUri == null) {
                primaryUri = Uri.EMPTY;
                Preconditions2.checkNotNullValue(primaryUri);
            }
            String uri2Str = entry.fallbackUriString;
            Uri previewUri = null;
            try {
                previewUri = UriParser.parse(uri2Str);
            } catch (SecurityException | UnsupportedOperationException e) {
            }
            // A missing or unparseable fallback URI makes the preview URI equal to the primary
            // one, which may itself be Uri.EMPTY.
            if (previewUri == null) {
                previewUri = primaryUri;
            }
            // Only LazyMode.ONE maps to VIDEO, and every other type becomes PHOTO.
            MediaType3 mediaType = entry.type == LazyMode.ONE ? MediaType3.VIDEO : MediaType3.PHOTO;
            MediaBuilder builder = new MediaBuilder();
            builder.setUri(primaryUri);
            builder.previewUri = previewUri;
            builder.mediaType = mediaType;
            // Seconds are converted to milliseconds with truncation, so 2.5 gives 2500 and 0.0004
            // gives 0.
            builder.durationMs = (long) (entry.durationSec * 1000.0);
            builder.width = entry.width;
            builder.height = entry.height;
            Media media = RectFactory.build(builder);
            targetList.add(media);
        }
        return targetList;
    }

    public static final Map indexByUri(List<MediaEntry> entries) {
        List<MediaEntry> sourceEntries = entries;
        List<Pair2> pairs = ListCopier2.copyOf(sourceEntries);
        for (MediaEntry entry : sourceEntries) {
            String uriStr = entry.uriString;
            Uri uri = null;
            try {
                uri = UriParser.parse(uriStr);
            } catch (SecurityException | UnsupportedOperationException e) {
            }
            if (uri == null) {
                uri = Uri.EMPTY;
                Preconditions2.checkNotNullValue(uri);
            }
            // addUriEntry records the (uri, entry) pair in pairs, including pairs whose URI is
            // Uri.EMPTY.
            ContextUtil.addUriEntry(uri, entry, pairs);
        }
        AbstractCollection filtered = CollectionFactory.newCollection();
        for (Pair2 item : pairs) {
            Object first = item.first;
            // Pairs keyed by Uri.EMPTY are filtered out, so unparseable entries are absent from
            // the returned map.
            if (!Preconditions2.areEqual(first, Uri.EMPTY)) {
                filtered.add(item);
            }
        }
        return MapFactory2.toImmutableMap(filtered);
    }
}
