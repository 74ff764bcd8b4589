/*
 * Renders a link preview card as a column of three children: a media element, a text column of
 * title, subtitle and host, and a footer area aligned to the end. The media request is sized
 * either from a dimension key or at a fixed 287 by 200, depending on mediaKind. render reads
 * linkModel for the uri, title, subtitle and url, and requires userSession to be non-null in both
 * branches. The host line is derived from the url through uriHelper.
 */
package app.messaging;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class LinkPreviewComponent extends BaseComponent {
    public Component2 footerComponent;
    public float spacing;
    public int hostMaxLines;
    public long hostStyleKey;
    public ShareLinkInfo linkModel;
    public long mediaKind;
    public UriOptions uriHelper;
    public Typeface hostTypeface;
    public int subtitleMaxLines;
    public long subtitleStyleKey;
    public long separatorWidth;
    public EventHandler6 actionConfig;
    public int titleMaxLines;
    public long bottomPadding;
    public long horizontalPadding;
    public Typeface titleTypeface;
    public long topPadding;
    public Drawable backgroundDrawable;
    public int thumbnailId;
    public long titleStyleKey;
    public FbUserSession userSession;
    public Typeface subtitleTypeface;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Component2 record;
        Preconditions2.checkArgNonNull(componentContext, 0);
        ShareLinkInfo link;
        // UNSET_MEDIA_KEY is both the value compared with mediaKind and the dimension key resolved
        // for width and height. When they match, the request is wrapped in a listed record with an
        // empty child list; otherwise the bare request becomes the media child at a fixed 287 by
        // 200.
        if (mediaKind == UNSET_MEDIA_KEY) {
            ComponentBox box = BoxUtils.wrapBox(UiFactory.applyLongPair(ComponentBox.INSTANCE, UNSET_MEDIA_KEY), UNSET_MEDIA_KEY);
            ArrayList children = CollectionFactory.newArrayList();
            CallerContext callerContext = LinkPreviewRequest.CALLER_CONTEXT;
            FbUserSession session = userSession;
            int id = thumbnailId;
            link = linkModel;
            Uri uri = link.uri;
            int width = componentContext.resolveDimensionPx(UNSET_MEDIA_KEY);
            int height = componentContext.resolveDimensionPx(UNSET_MEDIA_KEY);
            Preconditions2.checkArgNonNull(session, 0);
            LinkPreviewRequest request = new LinkPreviewRequest();
            request.userSession = session;
            request.thumbnailId = id;
            request.uri = uri;
            request.width = width;
            request.height = height;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            record = InternalHelpers.createListedRecord(box, request, children, false);
        } else {
            FbUserSession session = userSession;
            int id = thumbnailId;
            link = linkModel;
            Uri uri = link.uri;
            CallerContext callerContext = LinkPreviewRequest.CALLER_CONTEXT;
            Preconditions2.checkArgNonNull(session, 0);
            LinkPreviewRequest request = new LinkPreviewRequest();
            record = request;
            request.userSession = session;
            request.thumbnailId = id;
            request.uri = uri;
            request.width = 287;
            request.height = 200;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        ComponentBox withBackgroundDrawable = BackgroundBuilder.withBackground(backgroundDrawable, ComponentBox.INSTANCE);
        // Insets come from bottomPadding in two slots and from horizontalPadding and topPadding in
        // the others, all over backgroundDrawable.
        ComponentBox withInsets = BoxUtils.withInsets(withBackgroundDrawable, Dimension2.ofLong(bottomPadding), Dimension2.ofLong(horizontalPadding), Dimension2.ofLong(bottomPadding), Dimension2.ofLong(topPadding));
        // The media record is placed first; the text column and the footer are appended after it.
        ArrayList newListOf = ProviderFactory.newListOf(record);
        Alignment3 alignment3Instance = Alignment3.FLEX_START;
        Alignment2 alignment2Instance = Alignment2.CENTER;
        ComponentBox create = BoxUtils.createStyledBox(ComponentBox.INSTANCE, null, null, null, Dimension2.ofLong(horizontalPadding), null, Dimension2.ofLong(horizontalPadding), null, Dimension2.ofLong(horizontalPadding), Dimension2.ofLong(horizontalPadding));
        Float defaultFloat = ProviderFactory.getDefaultFloat();
        // The text column uses horizontalPadding in four of its box slots, `spacing` between its
        // children, and click function 127.
        ComponentBox textBox = IndexedLambda.wrap(BackgroundBuilder.withFlag(BoxUtils.withSpacing(BoxBuilder.setSize(create, null, null, defaultFloat, null), spacing), true), this, 127);
        ArrayList textColumn = CollectionFactory.newArrayList();
        textColumn.add(TimestampText.createText(titleTypeface, componentContext, link.title, titleMaxLines, titleStyleKey));
        ComponentBox subtitleBox = BackgroundBuilder.withFlag(SpacingFactory.createSpacing(ComponentBox.INSTANCE, separatorWidth), true);
        ArrayList subtitleRow = CollectionFactory.newArrayList();
        subtitleRow.add(TimestampText.createText(subtitleTypeface, componentContext, link.subtitle, subtitleMaxLines, subtitleStyleKey));
        // The subtitle and host each sit in their own row spaced by separatorWidth, with the row
        // alignments shared from above.
        textColumn.add(new ComponentResult(subtitleBox, null, null, null, alignment3Instance, alignment2Instance, null, null, subtitleRow, false));
        ComponentBox hostBox = BackgroundBuilder.withFlag(SpacingFactory.createSpacing(ComponentBox.INSTANCE, separatorWidth), true);
        ArrayList hostRow = CollectionFactory.newArrayList();
        String url = link.url;
        Uri hostUri;
        String host;
        // `host` stays null when the url is null, cannot be parsed, or has no host; createText
        // still receives null, so the host row is always added.
        if (url != null && (hostUri = LinkFormatHelpers.parseUri(uriHelper, url)) != null && (host = hostUri.getHost()) != null) {
            // The host is shown without its "www." prefix
            if (host.startsWith("www.")) {
                // substring(4) drops exactly the four characters of the prefix; any other
                // subdomain is kept.
                host = host.substring(4);
            }
        } else {
            host = null;
        }
        hostRow.add(TimestampText.createText(hostTypeface, componentContext, host, hostMaxLines, hostStyleKey));
        textColumn.add(new ComponentResult(hostBox, null, null, null, alignment3Instance, alignment2Instance, null, null, hostRow, false));
        newListOf.add(new ComponentResult(textBox, null, null, null, alignment3Instance, alignment2Instance, null, null, textColumn, false));
        ComponentBox footerBox = BoxBuilder.setSize(ComponentBox.INSTANCE, null, defaultFloat, null, null);
        ArrayList footerChildren = CollectionFactory.newArrayList();
        Component2 footer = footerComponent;
        // The footer container is always added, even when it has no child because footerComponent
        // is null.
        if (footer != null) {
            footerChildren.add(footer);
        }
        newListOf.add(new ComponentResult(footerBox, null, null, Alignment3.FLEX_END, null, alignment2Instance, null, null, footerChildren, false));
        return new ColumnComponent(withInsets, null, null, null, null, null, null, null, null, newListOf, false);
    }

    /**
     * Dimension key 74, used both as the mediaKind sentinel and as the media size key.
     */
    public static final long UNSET_MEDIA_KEY = Clock4.dimensionKey(74);
}
