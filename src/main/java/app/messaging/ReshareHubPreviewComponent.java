/*
 * Builds a reshare preview card: a row with the avatar image and a title block (a white emphasized
 * title, then a globe icon beside a fixed label), followed by a rounded box holding the subtitle.
 * Every box derives from one style fetched at the start, and the outer box gets medium, large and
 * small spacing. The tree is assembled bottom-up, so child lists are filled first, then wrapped in
 * ColumnComponent or ComponentResult containers and added to their parent lists. The order of add
 * calls therefore sets the order of children.
 */
package app.messaging;

import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.media.resharehub.model.ReshareHubPreviewModel;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ReshareHubPreviewComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public CallerContext callerContext;
    public ReshareHubPreviewModel previewModel;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 outer) {
        // Every box in this method starts from this one style, so a change here affects the whole
        // card.
        BaseStyle style = DrawableFactory.getStyle(outer, 0);
        ComponentBox outerBox = BoxUtils.createBox(style);
        long large = SpacingFactory.getLarge();
        long medium = SpacingFactory.getMedium();
        long small = SpacingFactory.getSmallSpacing();
        // Medium, large and small are passed in three consecutive slots; all other slots are null.
        outerBox = BoxUtils.createOuter(outerBox, null, null, null, Dimension2.of(medium),
                Dimension2.of(large), Dimension2.of(small), null);

        // out0 collects the two top-level sections in order: the image-and-title row, then the
        // subtitle box.
        ArrayList out0 = CollectionFactory.createList();

        // First content: preview image
        IconProvider2 iconProvider = InternalHelpers.getIconProvider();

        ComponentBox rowBox = BoxUtils.createBox(style);

        ArrayList rowChildren = CollectionFactory.createList();

        long xSmall = DimensionUtils.getXSmall();
        ComponentBox imageBox = BoxHelpers.createThemedBox(style, xSmall);

        ArrayList imageChildren = CollectionFactory.createList();

        ComponentContext5 componentContext = outer.componentContext;
        IconBuilder3 imageBuilder = IconComponent3.create(componentContext);
        imageBuilder.setCallerContext(this.callerContext);
        ReshareHubPreviewModel model = this.previewModel;
        String avatarUrl = model.avatarUrl;
        // avatarUri stays null when parsing throws either of the two caught exceptions, and the
        // builder then receives a null URI.
        Uri avatarUri = null;
        try {
            avatarUri = UriParser.parse(avatarUrl);
        } catch (SecurityException | UnsupportedOperationException e) {
            // an unusable address leaves the image without a source
        }
        imageBuilder.setUri(avatarUri);
        ImageOptions2 imageOptions = ArenaMarketEventType.create();
        // The image options use the default cache strategy before they are applied to the builder.
        imageOptions.cacheStrategy = CacheStrategy.DEFAULT;
        IconBuilder3.applyImageOptions(imageBuilder, imageOptions);
        InternalHelpers.addOptionalIconComponent(imageBuilder, imageChildren);
        // The image section is added first, so it precedes the title block in the row.
        rowChildren.add(new ComponentResult(imageBox, null, null, null, null, null, null, null, imageChildren, false));

        // Next content: title block
        ComponentBox titleBox = SpacingFactory.createPaddedBox(BoxUtils.createModifier(BoxUtils.createBox(style), xSmall), large);
        // The title block's box is the base style with the xSmall modifier and large padding.
        ArrayList titleChildren = CollectionFactory.createList();

        String title = model.title;
        TextStyle2 titleStyle = TextStyle2.BODY_1_EMPHASIZED;
        TextColor white = TextColor.WHITE;
        MigColorScheme scheme = this.colorScheme;

        ComponentBox titleTextBox = BoxUtils.createModifier(style, DimensionUtils.getTitlePadding());

        TextUtils.TruncateAt truncate = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider fontStyle = Typography.DEFAULT_ACTION;
        VerticalAlignment top = VerticalAlignment.TOP;
        // The title uses BODY_1_EMPHASIZED in white, ALIGN_NORMAL, ellipsized at the end, inside a
        // box with title padding.
        titleChildren.add(new TextComponent5(
                alignment, truncate,
                fontStyle, null,
                titleTextBox, null,
                top, white, null,
                titleStyle, scheme,
                null, null, title,
                null, null,
                1.0f, 0f, Float.MAX_VALUE, Integer.MAX_VALUE,
                0, -1,
                false, false, true,
                false, false, false, false));
        // The info line sits under the title in the title block; its box gets divider padding
        // inside a fixed box sized by footer padding.
        ComponentBox infoBox = SpacingFactory.createFixedBox(
                BoxUtils.createBox(BoxUtils.createModifier(style, DimensionUtils.getDividerPadding())),
                DimensionUtils.getFooterPadding());

        ArrayList infoChildren = CollectionFactory.createList();

        // The globe icon gets a medium-wide box built from the medium modifier.
        ComponentBox globeBox = BoxUtils.createFixedWidth(BoxUtils.createModifier(style, medium), medium);

        ArrayList globeChildren = CollectionFactory.createList();

        ComponentBuilder globeBuilder = BuiltComponent.create(componentContext);
        IconHelpers.applyIcon(globeBuilder, IconType.GLOBE_AMERICAS, iconProvider);
        globeBuilder.setRowSpan(-1);
        ListUtils.addBuiltComponent(globeBuilder, globeChildren);
        infoChildren.add(new ColumnComponent(globeBox, null, null, null, null, null, null, null, null, globeChildren, false));

        ComponentBox labelBox = SpacingFactory.createPaddedBox(
                BoxUtils.createBox(BoxUtils.createModifier(style, medium)),
                SpacingFactory.getSpacing());

        ArrayList labelChildren = CollectionFactory.createList();

        // getText returns a CharSequence, so any styling stored in the resource reaches the label
        // as is.
        CharSequence labelText = componentContext.androidContext.getText(2132035556);
        TextStyle2 labelStyle = TextStyle2.BODY_2;
        ComponentBox labelTextBox = BoxUtils.createModifier(style, SpacingFactory.getTextSpacing());
        labelChildren.add(new TextComponent5(
                alignment, truncate,
                fontStyle, null,
                labelTextBox, null,
                top, white,
                null, labelStyle,
                scheme, null, null, labelText,
                null, null,
                1.0f, 0f, Float.MAX_VALUE, Integer.MAX_VALUE,
                0, -1,
                false, false, true,
                false, false, false, false));
        // The label follows the globe in the info line.
        infoChildren.add(new ColumnComponent(labelBox, null, null, null, null, null, null, null, null, labelChildren, false));
        // The info line follows the title, and the finished title block follows the image in the
        // row.
        titleChildren.add(new ColumnComponent(infoBox, null, null, null, null, null, null, null, null, infoChildren, false));
        rowChildren.add(new ComponentResult(titleBox, null, null, null, null, null, null, null, titleChildren, false));
        // The row becomes the first top-level section.
        out0.add(new ColumnComponent(rowBox, null, null, null, null, null, null, null, null, rowChildren, false));

        // Subtitle section
        ComponentBox subtitleBox = SpacingFactory.createRoundedBox(BoxUtils.createBox(style), DimensionUtils.getCorner());
        // The subtitle box rounds the base style with the corner dimension.
        ArrayList out1 = CollectionFactory.createList();

        // Same model as the title; the subtitle is read straight from the field.
        String subtitle = this.previewModel.subtitle;
        TextStyle2 subtitleStyle = TextStyle2.BODY_1;
        MigColorScheme subtitleScheme = this.colorScheme;
        TextUtils.TruncateAt subtitleTruncate = TextUtils.TruncateAt.END;
        Layout.Alignment subtitleAlignment = Layout.Alignment.ALIGN_NORMAL;
        // The subtitle text has no box of its own and uses BODY_1 in white, with the same
        // truncation and alignment as the title.
        out1.add(new TextComponent5(
                subtitleAlignment, subtitleTruncate,
                fontStyle, null,
                null, null,
                top, white, null,
                subtitleStyle, subtitleScheme,
                null, null, subtitle, null,
                null, 1.0f, 0f, Float.MAX_VALUE, Integer.MAX_VALUE,
                0, -1,
                false, false, true, false, false, false,
                false));

        out0.add(new ColumnComponent(subtitleBox, null, null, null, null, null, null, null, null, out1, false));

        // Outer container holding both sections, with the spacing set up at the start.
        return new ComponentResult(outerBox, null, null, null, null, null, null, null, out0, false);
    }
}
