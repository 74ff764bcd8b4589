/*
 * Builds a media row through RowAssembler from the row source's first content entry. It records
 * whether that entry has type 8 or 9, and for a type 4 entry with no local path it decides whether
 * the remote attachment is available, keeps a recognised media type and may log the send through
 * SendLogger. The results feed a ReplyPreviewInfo and a ThreadHeaderDecorator that are handed to
 * RowAssembler.assemble.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.base.Optional;

public final class MediaRowBuilder implements RowBuilder4 {
    public final FbUserSession session;

    public MediaRowBuilder(FbUserSession fbUserSession) {
        this.session = fbUserSession;
    }

    @Override
    public StickerBaseModel buildRowItem(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, StringListProvider stringListProvider, Capabilities capabilities, LayoutParams layoutParams, Extras extras, int i, int i2) {
        String mediaType;
        boolean z;
        boolean z2;
        // Both flags change only in the type 4, no-local-path branch and are later passed to
        // SendLogger.logSend.
        boolean uriMissing = false;
        boolean checkExpiry = false;
        ExternalID.checkNotNullAt(indexedItemList, 1);
        ExternalID.checkNotNullAt(capabilities, 6);
        ExternalID.checkNotNullAt(extras, 7);
        if (!RowUtils.isRowAt(indexedItemList, i)) {
            return null;
        }
        String str = null;
        // z is true when the first entry has content type 8 or 9; it goes to both the decorator
        // and assemble.
        if (cqlRowSource != null && cqlRowSource.getCount() > 0) {
            int type = cqlRowSource.getContentType(0);
            if (type == 8 || type == 9) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        // z2 ends up true only for a type 4 first entry without a local path, the one case where
        // availability and media type are worked out.
        if (cqlRowSource == null || cqlRowSource.getCount() == 0 || cqlRowSource.getContentType(0) != 4) {
            mediaType = null;
            z2 = false;
        } else {
            String localPath = cqlRowSource.getLocalPath(0);
            if ((localPath == null || StringUtils.isNullOrEmpty(localPath)) ? true : false) {
                AttachmentUriResolver attachmentUriResolver = (AttachmentUriResolver) ServiceLocator6.getService(82208);
                FbUserSession fbUserSession = this.session;
                // The result of this MobileConfig check is kept in checkExpiry; when it is false
                // the block goes straight to URI resolution.
                checkExpiry = CoroutineUtils.isFeatureEnabled(MobileConfigProvider.getInstance(), 72339846410866817L);
                // The attachment counts as unavailable when its remote URL is missing or expired,
                // or when no URI can be resolved for it.
                availability:
                {
                    if (checkExpiry) {
                        String remoteUrl = cqlRowSource.getRemoteUrl(0);
                        if (remoteUrl == null || StringUtils.isNullOrEmpty(remoteUrl)) {
                            uriMissing = true;
                            break availability;
                        }
                        // A non-empty cached path skips the expiry tests and falls through to
                        // resolution.
                        String cachedPath = cqlRowSource.getCachedPath(0);
                        if (cachedPath == null || StringUtils.isNullOrEmpty(cachedPath)) {
                            ServiceLocator7.initialize(attachmentUriResolver.dependency);
                            Long expiration = cqlRowSource.getUrlExpirationMs(0);
                            boolean urlExpired = false;
                            // A null expiration becomes 0, which selects the branch that inspects
                            // the URL itself through CdnUrlHelper.
                            long expirationMs = LongUnboxing.valueOrZero(expiration);
                            if (expirationMs == 0L) {
                                Uri parsedUri = null;
                                // A SecurityException or UnsupportedOperationException from
                                // parsing leaves parsedUri null, which is still passed to
                                // isExpired; a NumberFormatException from either call leaves
                                // urlExpired false.
                                try {
                                    try {
                                        parsedUri = UriParser.parse(remoteUrl);
                                    } catch (SecurityException | UnsupportedOperationException e) {
                                    }
                                    urlExpired = CdnUrlHelper.isExpired(parsedUri);
                                } catch (NumberFormatException e) {
                                }
                                if (urlExpired) {
                                    uriMissing = true;
                                    break availability;
                                }
                            } else if (expirationMs < System.currentTimeMillis()) {
                                uriMissing = true;
                                break availability;
                            }
                        }
                    }
                    // Reached only when expiry checks are off or all pass; uriMissing is reset and
                    // set again only if the resolver returns null.
                    Uri uri = attachmentUriResolver.resolve(fbUserSession, cqlRowSource, 0);
                    uriMissing = false;
                    if (uri == null) {
                        uriMissing = true;
                    }
                }
                // A media type is kept only when StringTypeResolver maps it to a ThreadMediaType;
                // any other value becomes null.
                mediaType = cqlRowSource.getMediaType(0);
                if (mediaType != null && !(StringTypeResolver.resolve(mediaType) instanceof ThreadMediaType)) {
                    mediaType = null;
                }
                z2 = true;
            } else {
                mediaType = null;
                z2 = false;
            }
        }
        // Logging repeats the type 4 and empty local path test together with z2, then needs either
        // a missing URI or a media type that CollectionFactory.hasContent accepts, a non-empty
        // file name, a numeric file size and an available SendLogger.
        if (cqlRowSource != null && cqlRowSource.getCount() != 0 && cqlRowSource.getContentType(0) == 4) {
            String localPath2 = cqlRowSource.getLocalPath(0);
            if ((localPath2 == null || StringUtils.isNullOrEmpty(localPath2)) && z2) {
                boolean hasMediaType = CollectionFactory.hasContent(mediaType);
                if (uriMissing || hasMediaType) {
                    String fileName = cqlRowSource.getFileName(0);
                    Number asNumber = LongParser.asNumber(cqlRowSource.getFileSize(0));
                    if (!StringUtils.isNullOrEmpty(fileName) && asNumber != null) {
                        SendLogger sendLogger = (SendLogger) ((Optional) ProviderFactory2.lookup(563)).orNull();
                        if (sendLogger != null) {
                            FbUserSession fbUserSession2 = this.session;
                            // The flag consulted depends on uriMissing, so the missing-URI and
                            // media-type cases are enabled separately.
                            if (CoroutineUtils.isFeatureEnabled(MobileConfigProvider.getInstance(), uriMissing ? 2378182855622529132L : 72339846410211452L)) {
                                long longValue = asNumber.longValue();
                                String itemId = cqlRowSource.getItemId(0);
                                ExternalID.assertNotNull(itemId);
                                SendLogger.logSend(fbUserSession2, sendLogger, itemId, fileName, i2, longValue, uriMissing, checkExpiry);
                            }
                        }
                    }
                }
            }
        }
        // The second argument is equal to z2, and the third is mediaType when z2 holds and null
        // otherwise, since str stays null.
        ReplyPreviewInfo replyPreviewInfo = new ReplyPreviewInfo(this.session, z2 ? true : z2, z2 ? mediaType : str);
        RowAssembler rowAssembler = RowAssembler.INSTANCE;
        // The decorator receives this builder and the type 8 or 9 flag.
        ThreadHeaderDecorator threadHeaderDecorator = new ThreadHeaderDecorator(4, this, z);
        return rowAssembler.assemble(cqlRowSource, replyPreviewInfo, null, null, threadHeaderDecorator, z, false);
    }
}
