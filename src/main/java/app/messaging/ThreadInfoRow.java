/*
 * Renders a column with a minimum height. It holds a progress ring, then a centered row with a
 * logo, a plus sign and the network's logo, then a centered caption. The progress ring is a nested
 * ProgressRingComponent given the same checkoutContext object, so both read the same theme colors.
 * network and checkoutContext must both be set before render.
 */
package app.messaging;

import com.facebook.orca.sheul.R;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ThreadInfoRow extends BaseComponent {
    public NetworkInfo network;
    public AutofillService2 checkoutContext;

    @Override
    public Component2 render(ComponentContext3 c) {
        FlexBoxStyleFactory2 align = DrawableFactory.createAlignment(c, 0);
        // The outer column's minimum height is ROW_MIN_HEIGHT, and the logo row below uses its own
        // LOGO_ROW_MIN_HEIGHT.
        Dimension2 minHeight = Dimension2.of(ThreadInfoDimens.ROW_MIN_HEIGHT);
        BaseStyle box = ComponentBox.EMPTY;
        ComponentBox rootStyle = ModifierFactory2.applyMargin(box, SpacingFactory.getExtraSmall());
        ArrayList children = CollectionFactory.newArrayList();
        AutofillService2 context = checkoutContext;
        long progressSize = ThreadInfoDimens.PROGRESS_SIZE;
        // The ring is set up by assigning its public fields directly: the model is this row's
        // context and its size is PROGRESS_SIZE.
        ProgressRingComponent progressRing = new ProgressRingComponent();
        progressRing.model = context;
        progressRing.sizeDimen = progressSize;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        children.add(progressRing);
        Alignment2 justify = Alignment2.CENTER;
        Dimension2 logoRowMinHeight = Dimension2.of(ThreadInfoDimens.LOGO_ROW_MIN_HEIGHT);
        ArrayList logoRowChildren = CollectionFactory.newArrayList();
        ViewHelpers.addImage(StringResources2.getDrawable(c, 2132541472),
                BoxUtils.withSize(box, ThreadInfoDimens.LOGO_SIZE), logoRowChildren);
        long plusTextSize = ThreadInfoDimens.PLUS_TEXT_SIZE;
        ThemeColorSet colors = context.themeColors;
        ThemeColor secondaryText = ThemeColor.SECONDARY_TEXT;
        // The plus sign and the caption share the SECONDARY_TEXT color from the same theme set.
        logoRowChildren.add(TimestampText.create(c, "+", ThemeColorSet.resolve(colors, secondaryText), plusTextSize));
        NetworkInfo networkInfo = network;
        // The network supplies both its logo resource and that logo's height in dp, so each
        // network sizes its own logo. The fixed logo beside it uses LOGO_SIZE.
        ViewHelpers.addImage(StringResources2.getDrawable(c, networkInfo.getLogoRes()),
                SpacingFactory.withHeight(box, networkInfo.logoHeightDp), logoRowChildren);
        children.add(new ColumnComponentCompanion(box, logoRowMinHeight, null, null, null, align, justify, null, null,
                logoRowChildren, false));
        String caption = StringResources2.getString(c, R.string.string_0x7f14023f);
        long captionTextSize = ThreadInfoDimens.CAPTION_TEXT_SIZE;
        int captionColor = ThemeColorSet.resolve(colors, secondaryText);
        ComponentContext2 componentContext = c.componentContext;
        // The caption is centered and uses BODY3 with CAPTION_TEXT_SIZE.
        children.add(TimestampText.createAligned(ListUtils.buildTextStyle(componentContext.androidContext,
                BindingMarker.from(componentContext), FontStyleSpec.BODY3), c, TextAlignment.CENTER, caption,
                captionColor, captionTextSize));
        // The root gets an extra-small margin, the minimum height and the same alignment as the
        // logo row.
        return new Section(rootStyle, minHeight, null, null, align, null, null, null, children, false);
    }
}
