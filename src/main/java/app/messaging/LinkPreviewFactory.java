/*
 * Renders a shared link as a preview row: a padded box holding one PreviewComponent. That
 * component gets the link's title, subtitle and URI, a link icon, an eye-cross icon, two resource
 * labels and a click handler bound to the model.
 */
package app.messaging;

import android.content.res.Resources;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class LinkPreviewFactory implements RowComponentFactory {
    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext componentContext, RowComponent rowComponent) {
        LinkPreviewModel linkPreviewModel = (LinkPreviewModel) rowComponent;
        // The boolean returned from checking the session and context is kept and later used
        // together with isSecure.
        boolean a = RuntimeHelpers.checkBoth(fbUserSession, componentContext);
        NullChecks.checkNotNullValue(linkPreviewModel);
        ComponentBox a2 = Box.withPadding(ComponentBox.BASE, Dimension2.ofSize(SizeEnum.LARGE), Dimension2.ofSize(SizeEnum.SMALL));
        ArrayList h = CollectionFactory.newArrayList();
        LinkPreviewData linkPreviewData = linkPreviewModel.linkData;
        // Title and subtitle are converted with String.valueOf rather than null-checked.
        String valueOf = String.valueOf(linkPreviewData.title);
        String valueOf2 = String.valueOf(linkPreviewData.subtitle);
        Uri uri = linkPreviewData.uri;
        IconType iconType = IconType.LINK;
        // The final PreviewComponent flag comes from booleanOrDefault applied to isSecure and the
        // pair-check result.
        boolean a3 = RuntimeHelpers.booleanOrDefault(linkPreviewData.isSecure, a);
        Resources c = componentContext.getResources();
        String a4 = MessagingUtils.getString(c, 2132039205);
        String a5 = MessagingUtils.getString(c, 2132039206);
        IconType iconType2 = IconType.EYE_CROSS;
        MigColorScheme migColorScheme = linkPreviewModel.colorScheme;
        LinkClickHandler linkClickHandler = new LinkClickHandler(linkPreviewModel);
        // Unlike the document preview, the URI fills the first slot here.
        h.add(new PreviewComponent(uri, fbUserSession, iconType, iconType2, linkClickHandler, migColorScheme, valueOf, valueOf2, a4, a5, a3));
        return new ListComponentResult(a2, null, null, null, null, null, null, null, null, h, false);
    }

    @Override
    public Class getModelClass() {
        return LinkPreviewModel.class;
    }

    public LinkPreviewFactory() {
    }

    public LinkPreviewFactory(int i) {
    }
}
