/*
 * Renders a picked document as a preview row: a padded box holding one PreviewComponent. That
 * component gets the file name, a formatted size, a document icon, an eye-cross icon, two resource
 * labels and a click handler bound to the model. A document with no file name gets an empty column
 * instead of a preview.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.ArrayList;

public final class DocumentPreviewFactory implements RowComponentFactory {
    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext componentContext, RowComponent rowComponent) {
        DocumentPreviewModel documentPreviewModel = (DocumentPreviewModel) rowComponent;
        MessagingHelpers.checkArgsNotNull(0, fbUserSession, componentContext, documentPreviewModel);
        MediaResource mediaResource = documentPreviewModel.resource;
        String str = mediaResource.fileName;
        // Both a null name and a zero-length name take this early return, before the formatter is
        // fetched or the resource size is read.
        if (str == null || str.length() == 0) {
            return ComponentLists.buildColumn(ComponentBox.BASE, CollectionFactory.newArrayList(), false);
        }
        DocumentNameFormatter documentNameFormatter = (DocumentNameFormatter) ServiceLocator.getInstance(49253);
        ComponentBox a = Box.withPadding(ComponentBox.BASE, Dimension2.ofSize(SizeEnum.LARGE), Dimension2.ofSize(SizeEnum.SMALL));
        ArrayList h = CollectionFactory.newArrayList();
        // The long file size is narrowed to int before formatting, and the formatted text must not
        // be null.
        String charSequence = documentNameFormatter.format((int) mediaResource.fileSize);
        NullChecks.checkNotNullResult(charSequence);
        IconType iconType = IconType.DOCUMENT_COMPLETE;
        boolean z = documentPreviewModel.isRemovable;
        Resources c = componentContext.getResources();
        String a3 = MessagingUtils.getString(c, 2132039204);
        String a4 = MessagingUtils.getString(c, 2132039206);
        IconType iconType2 = IconType.EYE_CROSS;
        MigColorScheme migColorScheme = documentPreviewModel.colorScheme;
        DocumentClickHandler documentClickHandler = new DocumentClickHandler(documentPreviewModel);
        // The model's removable flag is passed as the last argument.
        h.add(new PreviewComponent(null, fbUserSession, iconType, iconType2, documentClickHandler, migColorScheme, str, charSequence, a3, a4, z));
        return new ListComponentResult(a, null, null, null, null, null, null, null, null, h, false);
    }

    @Override
    public Class getModelClass() {
        return DocumentPreviewModel.class;
    }

    public DocumentPreviewFactory() {
    }

    public DocumentPreviewFactory(int i) {
    }
}
