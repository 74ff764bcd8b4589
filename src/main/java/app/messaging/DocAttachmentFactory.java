/*
 * Turns row 0 of a query result into a single-document attachment model. It returns null when the
 * source is null or empty, when the row type is not 6, when CtaTargetFactory rejects the list
 * position, or when there is no URI. Otherwise the URI is resolved to its FULL variant through a
 * media context service, and missing fields receive defaults.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

public final class DocAttachmentFactory implements SpectraActionsSource {
    public final FbUserSession session;

    public DocAttachmentFactory(FbUserSession fbUserSession) {
        this.session = fbUserSession;
    }

    @Override
    public StickerBaseModel createDocAttachment(CqlRowSource cqlRowSource, IndexedItemList list, AttachmentLayout attachmentLayout, Extras extras, int i) {
        Preconditions2.checkNotNullParameter(list, 1);
        FbUserSession session = this.session;
        ServiceLocator7 mediaThreadContextProvider = ProviderFactory2.create(82123);
        // An absent or empty source returns null before the media context is resolved.
        if (cqlRowSource != null && cqlRowSource.getCount() > 0) {
            if (cqlRowSource.getContentType(0) != 6) {
                return null;
            }
            if (!CtaTargetFactory.isEligible(list, i)) {
                return null;
            }
            String uriAt = cqlRowSource.getUriAt(0);
            if (uriAt == null) {
                return null;
            }
            AttachmentResolver2 attachmentResolver2 = (AttachmentResolver2) ServiceLocator7.resolveContext(mediaThreadContextProvider);
            long timestampAt = cqlRowSource.getTimestampAt(0);
            Uri resolveUri = attachmentResolver2.resolveUri(session, MediaVariant.FULL, uriAt, null, timestampAt);
            String idAt = cqlRowSource.getDocId(0);
            ArgChecks.checkFieldNotNull(idAt, "id");
            String nameAt = cqlRowSource.getDocName(0);
            if (nameAt == null) {
                nameAt = "";
            }
            long size = MessagingUtils2.longOrZero(cqlRowSource.getDocSize(0));
            String mimeAt = cqlRowSource.getMimeType(0);
            if (mimeAt == null) {
                mimeAt = "*/*";
            }
            int pageCountAt = cqlRowSource.getDocFlags(0);
            DocAttachmentItem item = new DocAttachmentItem();
            // Only row 0 is read, so the item always holds exactly one document and any later rows
            // are ignored.
            item.docs = ImmutableList.of(new com.facebook.xapp.messaging.threadview.model.doc.Doc(resolveUri, nameAt, idAt, mimeAt, pageCountAt, size));
            return item;
        }
        return null;
    }
}
