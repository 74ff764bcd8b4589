/*
 * Turns media fields from query rows into Uris and view bindings. A MediaUrlResolver2 from the
 * provider combines raw paths, keys and ids into URLs, which are then parsed into Uris through the
 * shared uri source. Null or blank URLs yield null instead of an exception. buildGameTags goes
 * further: it splits comma-separated team names, ids, sizes and tags, plus a layout, from a row
 * into a GameTags list, with defaults for anything missing or unparseable.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class MediaUriResolver2 {
    public final ServiceLocator7 provider = ProviderFactory2.getProvider(19);
    public final LazyValue4 uriFactory = LazyFactory2.create(new DispatcherFactory(51));

    /**
     * Each URL is parsed only when it is non-null and non-empty; otherwise its Uri stays null and
     * the uri source is never fetched. A string that is blank but not empty, such as " ", is still
     * parsed.
     */
    public static final TemplateBinding buildMediaItem(MediaUriResolver2 resolver, Integer number, Long mediaId, String detail, String previewUrl, String thumbnailUrl) {
        Uri previewUri = null;
        if (previewUrl != null && previewUrl.length() != 0) {
            SecurePendingIntent uriSource = (SecurePendingIntent) resolver.uriFactory.getValue();
            previewUri = UriParser.parseWithRequest(uriSource, previewUrl);
        }

        Uri thumbnailUri = null;
        if (thumbnailUrl != null && thumbnailUrl.length() != 0) {
            SecurePendingIntent uriSource = (SecurePendingIntent) resolver.uriFactory.getValue();
            thumbnailUri = UriParser.parseWithRequest(uriSource, thumbnailUrl);
        }

        return new TemplateBinding(previewUri, thumbnailUri, null, number, null, mediaId, detail);
    }

    /**
     * Suppliers are invoked in order and evaluation stops at the first null. A missing label or
     * detail returns null without calling the remaining suppliers.
     */
    public static final BindingHolder buildOptionalMedia(MediaUriResolver2 resolver, Function0 labelSupplier, Function0 typeSupplier, Function0 idSupplier, Function0 previewSupplier, Function0 thumbnailSupplier, Function0 colorSupplier) {
        String label = (String) labelSupplier.invoke();
        if (label == null) return null;

        String detail = (String) typeSupplier.invoke();
        if (detail == null) return null;

        // Arguments are matched by position: idSupplier feeds number, previewSupplier feeds
        // mediaId, thumbnailSupplier feeds previewUrl and colorSupplier feeds thumbnailUrl.
        TemplateBinding media = buildMediaItem(resolver, (Integer) idSupplier.invoke(), (Long) previewSupplier.invoke(), detail,
                (String) thumbnailSupplier.invoke(), (String) colorSupplier.invoke());
        return new BindingHolder(null, media, null, label, true);
    }

    /**
     * Prefers a local file path from the row. Only when that path is absent does it build a URL
     * from the row's file id, key and hash.
     */
    public final Uri resolveFileUri(FbUserSession session, CqlRowSource row, int index) {
        String path = row.getFilePath(index);
        if (path == null) {
            MediaUrlResolver2 urlResolver = (MediaUrlResolver2) this.provider.provider.get();
            String fileKey = row.getFileKey(index);
            String fileHash = row.getFileHash(index);
            path = MediaUrlResolver2.buildUrl(session, urlResolver, row.getFileId(index), fileKey, fileHash, false);
        }
        if (path == null) return null;

        String resolved = path;
        if (path.startsWith("/data")) {
            resolved = Strings2.concatStrings("file://", path);
        }
        if (StringUtils.isBlank(resolved)) return null;

        return UriParser.parseWithRequest((SecurePendingIntent) this.uriFactory.getValue(), resolved);
    }

    /**
     * Always builds a URL from the row's alternate id, path and key, without trying a local path
     * first as resolveFileUri does. A null or blank URL gives null.
     */
    public final Uri resolveUri(FbUserSession session, CqlRowSource row, int index) {
        MediaUrlResolver2 urlResolver = (MediaUrlResolver2) this.provider.provider.get();
        String path = row.getPath(index);
        String key = row.getAltKey(index);
        String url = MediaUrlResolver2.buildUrl(session, urlResolver, row.getAltId(index), path, key, false);
        if (url == null || StringUtils.isBlank(url)) return null;
        return UriParser.parseWithRequest((SecurePendingIntent) this.uriFactory.getValue(), url);
    }

    /**
     * Reads the primary media fields at index 0 only. It resolves the URL through the resolver
     * instance and then turns it into a Uri through InternalHelpers rather than a direct parse.
     */
    public final Uri resolvePrimaryUri(CqlRowSource row) {
        MediaUrlResolver2 urlResolver = (MediaUrlResolver2) this.provider.provider.get();
        String path = row.getPrimaryPath(0);
        String key = row.getPrimaryKey(0);
        String url = urlResolver.resolveUrl(row.getPrimaryId(0), path, key);
        if (url == null || StringUtils.isBlank(url)) return null;
        return InternalHelpers.resolveUri(url, this.uriFactory);
    }

    /**
     * Same steps as resolvePrimaryUri, but the fields come from an IndexedItemList at the given
     * index.
     */
    public final Uri resolveUriFromSource(IndexedItemList source, int index) {
        MediaUrlResolver2 urlResolver = (MediaUrlResolver2) ServiceLocator7.get(this.provider);
        String path = source.getPath(index);
        String key = source.getKey(index);
        String url = urlResolver.resolveUrl(source.getId(index), path, key);
        if (url == null || StringUtils.isBlank(url)) return null;
        return InternalHelpers.resolveUri(url, this.uriFactory);
    }

    /**
     * Builds the same URL as resolveUri and returns its Uri together with a key. The row's key is
     * replaced by MediaUrlResolver2.resolveKey only when a URL was built.
     */
    public final ThumbnailHolder resolveThumbnail(FbUserSession session, CqlRowSource row, int index) {
        MediaUrlResolver2 urlResolver = (MediaUrlResolver2) ServiceLocator7.get(this.provider);
        String path = row.getPath(index);
        String key = row.getAltKey(index);
        boolean valid = false;
        String url = MediaUrlResolver2.buildUrl(session, urlResolver, row.getAltId(index), path, key, false);
        if (url != null) {
            key = MediaUrlResolver2.resolveKey(key);
            valid = true;
        }
        // valid mirrors url != null, so a null URL returns null here. A null Uri from the helper
        // below returns null as well.
        if (!valid) return null;

        Uri uri = InternalHelpers.resolveUri(url, this.uriFactory);
        if (uri == null) return null;

        ThumbnailHolder holder = new ThumbnailHolder();
        holder.uri = uri;
        holder.key = key;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * Reads team names, ids, sizes, layout and tags from index 0 of the row, and returns null when
     * there are no team names. Each team entry becomes one GameItem carrying a size, a tag and
     * either the name or the team URL.
     */
    public final GameTags buildGameTags(CqlRowSource row) {
        String raw = row.getTeamNames(0);
        String rawIds = row.getTeamIds(0);
        // Trimmed team names; replaced by name/id URLs when the id list has the same length
        List teamUrls;
        if (raw != null && !StringUtils.isBlank(raw)) {
            List names = LongListParser.split(raw, ", ", 0);
            ArrayList teamNames = ListCopier2.copyOf(names);
            teamUrls = teamNames;
            Iterator nameIterator = names.iterator();
            while (nameIterator.hasNext()) {
                teamNames.add(LongListParser.nextString(nameIterator));
            }
            if (rawIds != null && !StringUtils.isBlank(rawIds)) {
                List ids = LongListParser.split(rawIds, ", ", 0);
                ArrayList teamIds = ListCopier2.copyOf(ids);
                Iterator idIterator = ids.iterator();
                while (idIterator.hasNext()) {
                    teamIds.add(LongListParser.nextString(idIterator));
                }
                // Pairing happens only when both lists have the same length. With 3 names and 2
                // ids, the names are kept unchanged rather than partly paired.
                if (teamUrls.size() == teamIds.size()) {
                    Iterator namesIterator = teamUrls.iterator();
                    Iterator urlIterator = teamIds.iterator();
                    AbstractCollection paired = CollectionFactory.newCollection(Math.min(ListCopier2.sizeOf(teamUrls), ListCopier2.sizeOf(teamIds)));
                    while (namesIterator.hasNext() && urlIterator.hasNext()) {
                        Object name = namesIterator.next();
                        String teamId = CollectionFactory.nextString(urlIterator);
                        String teamName = (String) name;
                        // Each URL comes from the resolver's buildUrlFor, given the name and the
                        // id at the same position.
                        paired.add(((MediaUrlResolver2) ServiceLocator7.get(this.provider)).buildUrlFor(teamName, teamId));
                    }
                    teamUrls = ListUtils.toList(paired);
                }
            }
        } else {
            teamUrls = null;
        }

        // A missing or blank name string, or an empty list, ends here with null before sizes,
        // layout or tags are read.
        if (teamUrls == null || teamUrls.isEmpty()) {
            return null;
        }

        String sizesRaw = row.getSizes(0);
        List sizes = null;
        if (sizesRaw != null) {
            sizes = LongListParser.split(sizesRaw, ", ", 0);
        }

        String layoutRaw = row.getLayout(0);
        OverlapMode layout = null;
        // The layout text must match an OverlapMode constant name exactly. Unknown text becomes
        // null and later falls back to OVERLAP.
        if (layoutRaw != null) {
            OverlapMode parsed;
            try {
                parsed = Enum.valueOf(OverlapMode.class, layoutRaw);
            } catch (IllegalArgumentException e) {
                parsed = null;
            }
            layout = parsed;
        }

        String tagsRaw = row.getTags(0);
        if (tagsRaw == null) {
            tagsRaw = "";
        }
        List tags = LongListParser.split(tagsRaw, ", ", 0);

        // Both game states map to "GAME"; one further known tag keeps its own value
        ArrayList tagPairs = ListCopier2.copyOf(tags);
        Iterator tagIterator = tags.iterator();
        while (tagIterator.hasNext()) {
            String rawTag = LongListParser.nextString(tagIterator);
            String tag;
            // A matching hashCode is not enough on its own, because each case also checks equals,
            // so a colliding string falls to null. Unknown tags map to null but still take a slot,
            // which keeps tags aligned with team positions by index.
            switch (rawTag.hashCode()) {
                case -1203114028:
                    if (rawTag.equals("GAME_ENABLED")) {
                        tag = "GAME";
                    } else {
                        tag = null;
                    }
                    break;
                case -24365069:
                    tag = StringTable8.getConstant(47);
                    if (!rawTag.equals(tag)) {
                        tag = null;
                    }
                    break;
                case -13080535:
                    if (rawTag.equals("GAME_DISABLED")) {
                        tag = "GAME";
                    } else {
                        tag = null;
                    }
                    break;
                default:
                    tag = null;
                    break;
            }
            tagPairs.add(tag);
        }

        if (sizes != null) {
            sizes.size();
            teamUrls.size();
        }

        ArrayList items = ListCopier2.copyOf(teamUrls);
        int savedState;
        int index = 0;
        for (Object item : teamUrls) {
            // A negative index can only come from int overflow of the position counter, and the
            // loop aborts rather than continuing with it.
            if (index < 0) {
                IterationGuard.assertUnreachable();
                throw ExceptionFactory.createAndThrow();
            }
            String teamName = (String) item;
            TextSize size = null;
            // A size entry is parsed as a TextSize constant name. A null entry, a name that
            // matches no constant (for example "huge"), or no sizes list at all gives MEDIUM.
            if (sizes != null) {
                String sizeName = CoroutineUtils.getStringAt(sizes, index);
                if (sizeName != null) {
                    TextSize parsed;
                    try {
                        parsed = Enum.valueOf(TextSize.class, sizeName);
                    } catch (IllegalArgumentException e) {
                        parsed = null;
                    }
                    size = parsed;
                }
                if (size == null) {
                    size = TextSize.MEDIUM;
                }
            } else {
                size = TextSize.MEDIUM;
            }

            savedState = index + 1;
            // Takes the tag at the same position, or null when the tag list is shorter than the
            // team list.
            String tag = (String) ListUtils.getOrNull(tagPairs, index);
            GameItem item2 = new GameItem();
            item2.icon = null;
            item2.size = size;
            item2.name = teamName;
            item2.tag = tag;
            item2.extra = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            items.add(item2);
            index = savedState;
        }

        // OVERLAP is used when no layout was given or it failed to parse. The result is always
        // built with enabled false and no subtitle.
        OverlapMode resolvedLayout = layout == null ? OverlapMode.OVERLAP : layout;
        GameTags tags2 = new GameTags(0);
        tags2.mode = resolvedLayout;
        tags2.subtitle = null;
        tags2.items = items;
        tags2.enabled = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return tags2;
    }
}
