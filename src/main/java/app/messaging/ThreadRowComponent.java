/*
 * Renders one thread row in a bordered, padded box with a small colored dot above it. It resolves
 * image options and a time provider, and builds an avatar image request from the cache key's
 * avatar id, with the avatar URL as fallback. It also builds a subtitle from the timestamp and
 * label, and a bold title from the user id. The cache key's id must parse as a long, and it
 * becomes the row content's numeric key. When the timestamp does not parse, the row has no
 * subtitle.
 */
package app.messaging;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.LinkedList;
import java.util.List;

public final class ThreadRowComponent extends BaseComponent {
    public ColorSchemeModel threadSummary;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext4 context) {
        Preconditions2.requireContext(context, 0);
        // Each resolve runs in its own traced section. The catch closes the section before
        // rethrowing and the line after the try closes it on success, so the sections stay
        // balanced.
        context.beginSection(-1921260361, 0);
        ImageOptions imageOptions;
        try {
            // Selector 126 must resolve to ImageOptions and selector 125 to TimeProvider2, or the
            // casts throw.
            imageOptions = (ImageOptions) ComponentHelper.resolve(context, new Object[0], 126);
        } catch (Throwable throwable) {
            context.endSection();
            throw throwable;
        }
        context.endSection();
        context.beginSection(-1921260360, 0);
        TimeProvider2 timeProvider;
        try {
            timeProvider = (TimeProvider2) ComponentHelper.resolve(context, new Object[0], 125);
        } catch (Throwable throwable2) {
            context.endSection();
            throw throwable2;
        }
        context.endSection();

        // threadSummary must be non-null, and its cacheKey supplies the id, user id, avatar
        // fields, timestamp and label used below.
        SelectableEntry cacheKey = this.threadSummary.cacheKey;
        BaseStyle componentBoxEmpty = ComponentBox.EMPTY;
        // A 0.5 pt border in the getLineColor color goes into AvatarConfig, and AvatarFactory turns it into
        // the outer box's background.
        long borderWidth = Clock4.pt(0.5f);
        MigColorScheme migColorScheme = this.colorScheme;

        Integer lineColor = migColorScheme.getLineColor();
        AvatarConfig config = new AvatarConfig(YogaDimen.create(borderWidth), lineColor);

        ComponentBox boxBackground = BoxBuilder.withBackground(AvatarFactory.create(context, config, SpacingFactory.getSpacingSize()), componentBoxEmpty);
        // Padding is MEDIUM horizontally and XSMALL vertically inside the background, and a MEDIUM
        // horizontal margin sits outside it.
        ComponentBox paddingHorizontalVertical = BoxUtils.paddingHorizontalVertical(boxBackground, YogaDimen.fromSize(SizeEnum.MEDIUM), YogaDimen.fromSize(SizeEnum.XSMALL));
        ComponentBox componentBoxMarginHorizontal = BoxUtils.marginHorizontal(paddingHorizontalVertical, YogaDimen.fromSize(SizeEnum.MEDIUM));

        ComponentList listMutable = DrawableFactory.createComponentList();
        ComponentContext2 componentContext = context.componentContext;
        ToggleRowBuilder toggleRowBuilder = new ToggleRowBuilder();

        ImmutableList.Builder imageRequest = ImmutableList.builder();

        RowStyle defaultRowStyle = RowStyle.DEFAULT;

        LinkedList myList = new LinkedList<>();

        // A non-numeric or null id makes Long.parseLong throw NumberFormatException, which aborts
        // the render.
        long itemList1 = Long.parseLong(cacheKey.id);
        ColoredText coloredText =
                ColoredText.createIfNotBlank(String.valueOf(cacheKey.userId));

        // The stringified avatar id is always parsed as the primary URI. The avatar URL is parsed
        // only when it is non-null and non-empty; otherwise fallbackUri stays null.
        Uri uriParse = UriParser.parse(String.valueOf(this.threadSummary.cacheKey.avatarId));

        String avatarUrl = this.threadSummary.cacheKey.avatarUrl;

        Uri fallbackUri = avatarUrl != null && avatarUrl.length() != 0 ? UriParser.parse(avatarUrl) : null;

        RowSpecBuilder2 rowSpecBuilder = new RowSpecBuilder2();
        rowSpecBuilder.setColorScheme(this.colorScheme);

        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder();
        imageRequestBuilder.setUserSession(this.userSession);

        // The avatar-id URI is listed ahead of the avatar URL, and both go into the image request
        // with the resolved image options.
        imageRequestBuilder.uris = ImmutableList.copyOf(
                SetFactory2.listOf(new Uri[]{uriParse, fallbackUri})
        );
        imageRequestBuilder.options = imageOptions;

        rowSpecBuilder.setImage(imageRequestBuilder.build());
        rowSpecBuilder.setDefaults(ImageDefaults.DEFAULT);

        // The image is drawn circular with the default image settings.
        rowSpecBuilder.shape = ImageShape.CIRCULAR;
        RowSpec2 rowSpec = rowSpecBuilder.build();

        ThreadSubtitle threadSubtitle;

        Number numberParseNumber = LongParser.parseNumber(cacheKey.timestampText);

        // A null parse result skips both subtitle branches and leaves threadSubtitle null.
        if (numberParseNumber != null) {
            String relativeTime = TimeProvider2.formatTime(timeProvider, numberParseNumber.longValue());
            String label = cacheKey.label;

            // A label equal to neither looked-up string gets a bold primary-colored label
            // subtitle, and a match with either takes the missed-call branch. equals is called on
            // the looked-up strings, so a null label falls into the first branch.
            if (!StringTable12.lookupString(272).equals(label) && !StringTable13.getStringByIndex(235).equals(label)) {
                String str5 = StringResolver.getString(context, 2132032643);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str5);
                // Bold covers the whole resource string, from 0 to its length.
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, str5.length(), 33);
                TextStyle2 textStyle = TextStyle2.LABEL;
                TextColor textColor = TextColor.PRIMARY;

                threadSubtitle = ThreadSubtitle.create(textColor, textStyle, null, spannableStringBuilder, relativeTime, 2, true);
            } else {
                IconProvider2 iconProvider = InternalHelpers.getIconProvider();
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                // The missed-call icon is tinted with CPG and made square, its side being the
                // HEADLINE_2 text size converted by DimenUtils.toPixels.
                Drawable drawable = iconProvider.getIcon(IconType.PHONE_MISSED, this.colorScheme.CPG());
                int textSize = TextSizeSpec.forStyle(TextStyle2.HEADLINE_2).textSizeSp;

                int pixels = DimenUtils.toPixels(
                        ProviderFactory.getContext(componentContext.androidContext),
                        textSize
                );

                drawable.setBounds(0, 0, pixels, pixels);
                String iconTypeString = "missed_call_placeholder";
                SpannableStringBuilder spannableStringBuilder3;
                // highlightMatch may return null, and the empty builder is used instead, so the
                // label text is added in both cases.
                SpannableStringBuilder spannableStringBuilder4 = HighlightedTextBuilder.highlightMatch(drawable, iconTypeString, iconTypeString);

                spannableStringBuilder3 = spannableStringBuilder4;

                if (spannableStringBuilder4 == null) {
                    spannableStringBuilder3 = spannableStringBuilder2;
                }

                String str5 = StringResolver.getString(context, 2132032649);

                // start and end cover only the added label, so the red color and bold apply to it
                // and not to anything highlightMatch put before it.
                int start = spannableStringBuilder3.length();

                spannableStringBuilder3.append(str5);

                int end = spannableStringBuilder3.length();

                // The value resolved for NOTIFICATION_CIRCLE_RED is used directly as the span's
                // foreground color.
                int resourceId = UiFactory.resolveLayoutSize(BackgroundType.NOTIFICATION_CIRCLE_RED, componentContext);

                spannableStringBuilder3.setSpan(new ForegroundColorSpan(resourceId), start, end, 33);
                spannableStringBuilder3.setSpan(new StyleSpan(Typeface.BOLD), start, end, 33);
                TextStyle2 textStyle2 = TextStyle2.BODY_1_EMPHASIZED;
                TextColor textColor2 = TextColor.SECONDARY;

                // Compared with the first branch, this subtitle uses BODY_1_EMPHASIZED in the
                // secondary color and passes false where that branch passes true.
                threadSubtitle = ThreadSubtitle.create(textColor2, textStyle2, null, spannableStringBuilder3, relativeTime, 2, false);
            }
        } else {
            threadSubtitle = null;
        }

        RenderOptions2 renderOptions2 = RenderOptions2.DEFAULT;
        TextLayoutMode textLayoutMode = TextLayoutMode.DEFAULT;
        Layout.Alignment align1 = Layout.Alignment.ALIGN_NORMAL;

        int primaryTextColor = migColorScheme.getPrimaryTextColor();
        int textSize1 = TextSize.SIZE_16.textSizeSp;

        // The title uses the ROBOTO_BOLD typeface at TextSize.SIZE_16 in the getPrimaryTextColor color, and
        // RowStyle fixes the row's numeric layout values.
        RenderParams renderParamsForFont = new RenderParams(FontFamily.ROBOTO_BOLD.getTypeface(componentContext.androidContext), align1, textSize1, primaryTextColor, 1, true);
        RowStyle rowStyle = new RowStyle(renderParamsForFont, textLayoutMode, renderOptions2, 56, 12, 12, 0, 0, 16, 0);

        ImmutableList build = imageRequest.build();

        // The parsed id goes in as the row's numeric key, and the image list and myList are passed
        // as built above, with nothing added to either.
        toggleRowBuilder.row = CompositeRow.create(new RowContent(coloredText, threadSubtitle, rowSpec, rowStyle, build, null, itemList1, true), myList);

        listMutable.add(toggleRowBuilder.build());
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;

        // The dot is a top-to-bottom GradientDrawable with shape 1, filled with the AnZ color and
        // sized by Clock4.dotSize through the image component's box.
        GradientDrawable gradientDrawable = new DrawableHandle(orientation, null);
        gradientDrawable.setShape(1);
        gradientDrawable.setColor(migColorScheme.AnZ());

        ComponentBox componentBoxCreateBox = BoxBuilder.createBox(componentBoxEmpty);

        ComponentList listWithError = DrawableFactory.createComponentList();

        ComponentBox componentBox = UiFactory.applyLongPair(componentBoxEmpty, Clock4.dotSize());

        ImageComponent2 imageComponent = new ImageComponent2(gradientDrawable, ImageView.ScaleType.FIT_CENTER, componentBox, true);
        List image1 = DrawableFactory.listOf(imageComponent, listWithError);

        // The dot's column comes first and the thread row second, and both sit inside the outer
        // column that carries the padding, margin and border.
        List sectionList = DrawableFactory.listOf(new ColumnComponent(componentBoxCreateBox, null, null, null, null, null, null, null, null, image1, false), listMutable);
        return new ColumnComponent(componentBoxMarginHorizontal, null, null, null, null, null, null, null, null, sectionList, false);
    }
}
