/*
 * Builds a document row from the first content entry of the row source, returning a DocBuilder
 * that holds one Doc and is bound to DocActions and DocStateProvider. It needs a non-empty source
 * whose first entry has content type 6, a row at index i as judged by RowUtils.isRowAt, and a URI
 * from the AttachmentUriResolver service; if any is missing the result is null.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.threadview.model.doc.Doc;
import com.google.common.collect.ImmutableList;

public final class DocAttachmentBuilder implements RowBuilder4 {
    public final FbUserSession session;

    public DocAttachmentBuilder(FbUserSession fbUserSession) {
        this.session = fbUserSession;
    }

    @Override
    public StickerBaseModel buildRowItem(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, StringListProvider stringListProvider, Capabilities capabilities, LayoutParams layoutParams, Extras extras, int i, int i2) {
        Uri uri;
        ExternalID.checkNotNullAt(indexedItemList, 1);
        FbUserSession fbUserSession = this.session;
        // The checks short-circuit left to right, so the resolver runs only after the cheaper
        // checks pass, and its result is assigned to uri inside the condition.
        if (cqlRowSource == null || cqlRowSource.getCount() <= 0 || cqlRowSource.getContentType(0) != 6 || !RowUtils.isRowAt(indexedItemList, i) || (uri = ((AttachmentUriResolver) ServiceLocator6.getService(82208)).resolve(fbUserSession, cqlRowSource, 0)) == null) {
            return null;
        }
        String docId = cqlRowSource.getDocId(0);
        // A missing doc id fails here rather than producing a Doc without one.
        ArgChecks.checkNotNull(docId, "id");
        String docName = cqlRowSource.getDocName(0);
        if (docName == null) {
            docName = "";
        }
        long longOrZero = MessagingUtils2.longOrZero(cqlRowSource.getDocSize(0));
        String mimeType = cqlRowSource.getMimeType(0);
        if (mimeType == null) {
            mimeType = "*/*";
        }
        int docFlags = cqlRowSource.getDocFlags(0);
        DocBuilder docBuilder = new DocBuilder();
        docBuilder.docs = ImmutableList.of(new Doc(uri, docName, docId, mimeType, docFlags, longOrZero));
        docBuilder.bind(DocActions.INSTANCE, DocStateProvider.INSTANCE);
        return docBuilder;
    }
}
