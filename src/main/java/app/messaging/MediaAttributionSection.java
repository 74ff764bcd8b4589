/*
 * Renders a tappable attribution block for a media source. The top row holds an optional small
 * badged avatar and an emphasized title, and an optional one-line subtitle follows below. The
 * outer box gets padding, a bottom margin and full width before click behavior (key 30) is
 * attached, so the whole padded area responds. Children are aligned to flex-start on both axes.
 */
package app.messaging;

import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.ui.media.attachments.model.MediaSourceAttributionData;

import java.util.ArrayList;

public final class MediaAttributionSection extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public LazyValue onClick;
    public MediaSourceAttributionData attributionData;
    public ThreadKey threadKey;

    @Override
    public Component2 render(RenderScope ctx) {
        BoxRoot root = DrawableFactory.getRoot(ctx, 0);

        // Outer container: padding (XSMALL/SMALL), bottom margin, full width
        ComponentBox outerBox = BoxUtils.paddingHorizontalVertical(
            root,
            Dimension2.ofSize(SizeEnum.XSMALL),
            Dimension2.ofLong(SizeEnum.SMALL.toDimension()));

        outerBox = BoxUtils.marginBottom(outerBox, ViewHelpers2Kt.getLargeDimension());
        ComponentBox finalOuterBox = BoxUtils.fillWidth(outerBox);

        // Click behaviour (key 30)
        finalOuterBox = SwitchLambda.decorate(finalOuterBox, ctx, this, 30);

        // Outer column: items and content aligned to flex-start
        Alignment2 mainAxisStart = Alignment2.FLEX_START;
        ArrayList outerChildren = CollectionFactory.newArrayList();

        // Row: fill-width container for the avatar + title
        ComponentBox rowBox = BoxUtils.fillWidth(root);
        Alignment3 crossAxisStart = Alignment3.FLEX_START;
        ArrayList rowChildren = CollectionFactory.newArrayList();

        // attributionData is dereferenced without a check, so it must be set before render.
        MediaSourceAttributionData mediaSourceAttributionData = this.attributionData;

        // Add avatar if URI present
        Uri attributionUri = mediaSourceAttributionData.uri;
        // The avatar is added only when a URI is present. Otherwise the title starts the row on
        // its own.
        if (attributionUri != null) {
            LayoutContext componentContext = ctx.componentContext;
            AvatarBuilder avatarBuilder = AvatarFactory.create(componentContext, 0);
            avatarBuilder.setUserSession(this.userSession);
            avatarBuilder.setImageSource(UriImageSource.of(attributionUri));
            // 16dp is converted to pixels for the current display density before being set as the
            // avatar size.
            avatarBuilder.setSize(DimenUtils.dpToPx(componentContext.androidContext, 16.0f));
            avatarBuilder.spec.isBadged = true;
            UiFactory.setEdgeSize(avatarBuilder, SizeEnum.XSMALL, BorderPosition.END);
            rowChildren.add(avatarBuilder.build());
        }

        // Title text (bold body)
        String attrTitle = mediaSourceAttributionData.title;
        TextStyle2 titleTextStyle = TextStyle2.BODY_2_EMPHASIZED;
        TextColor titleTextColorRole = TextColor.PRIMARY;
        MigColorScheme colorScheme = this.colorScheme;
        ComponentBox titleBox = BoxBuilder.withAlignment(root, crossAxisStart);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider fontStyle = Typography.DEFAULT_STYLE;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        rowChildren.add(
            new TextComponent(
                alignment, truncateAt, fontStyle, null, titleBox, null, verticalAlignment,
                titleTextColorRole, null, titleTextStyle, colorScheme,
                null, null, attrTitle, null, null,
                1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                true, false, true, false, false, false, false));

        // Row wrapping the avatar and title (full width)
        ColumnComponent titleRow = new ColumnComponent(rowBox, null, null, null, null, null, null, null, null, rowChildren, false);
        outerChildren.add(titleRow);

        // Add subtitle text if present
        String subtitle = mediaSourceAttributionData.subtitle;
        if (subtitle != null) {
            TextStyle2 subtitleTextStyle = TextStyle2.BODY_2;
            ComponentBox subtitleBox = BoxBuilder.withAlignment(root, crossAxisStart);
            // The subtitle reuses the title's alignment, truncation and color role but uses
            // BODY_2. It passes 1 where the title passes Integer.MAX_VALUE, which limits it to one
            // line truncated at the end.
            outerChildren.add(new TextComponent(
                alignment, truncateAt, fontStyle, null, subtitleBox, null, verticalAlignment,
                titleTextColorRole, null, subtitleTextStyle, colorScheme,
                null, null, subtitle, null, null,
                1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1,
                true, false, true, false, false, false, false));
        }

        return new ComponentResult(finalOuterBox, null, null, null, crossAxisStart, mainAxisStart, null, null, outerChildren, false);
    }
}
