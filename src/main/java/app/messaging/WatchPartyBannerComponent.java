/*
 * Builds a clickable three-column score banner from public fields that must be set before render
 * runs; colorScheme cannot be null, because its surface color is read first. render first gets two
 * background drawables and a controller through scoped calls. It then wraps the root box with
 * click handling, a formatted content description, visibility callbacks and an accessibility
 * delegate. The first column holds an icon loaded from headline, or else the awayLabel text,
 * followed by title. The middle column stacks the home score, a footer badge and the away score,
 * and the last column mirrors the first using homeTitleUrl and homeSubtitle or homeLabel.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class WatchPartyBannerComponent extends BaseComponent {

    public static final CallerContext CALLER_CONTEXT = CallerContext.fromName("WatchPartyBannerComponent");
    /**
     * Image options built once in the static block with only the ICON option, and applied to every
     * icon that buildIcon creates.
     */
    public static final ArenaMarketEventType BANNER_STYLE;
    /**
     * Passed to the color scheme in render to get the color of the footer badge background.
     */
    public static final SpacingValue SPACING;

    public int awayCount;
    public int iconSize;
    public int homeCount;
    public int iconRes;
    public FbUserSession fbUserSession;
    /**
     * Compared with HOME and AWAY in render to dim the opposite side's score; any other value
     * leaves both scores in the primary color.
     */
    public HostStatus status;
    public MigColorScheme colorScheme;
    /**
     * Nullable; when set, it is shown in parentheses after the away score, and it is spoken only
     * together with hostCount.
     */
    public Integer guestCount;
    /**
     * Nullable; when set, it is shown in parentheses before the home score.
     */
    public Integer hostCount;
    public Integer iconColor;
    /**
     * Rendered as the title text of the last column and also passed into the content description.
     */
    public String homeTitleUrl;
    public String homeLabel;
    public String homeSubtitle;
    public String description;
    public String title;
    public String awayLabel;
    public String headline;
    public String footer;
    public String iconUrl;
    public boolean showIcon;
    public boolean showBadge;

    static {
        ImageRequestBuilder2 optionsBuilder = ArenaMarketEventType.newBuilder();
        optionsBuilder.addOption(BannerStyleOption.ICON);
        BANNER_STYLE = new ArenaMarketEventType(optionsBuilder);
        SPACING = new SpacingValue(1);
    }

    /**
     * Returns a fixed 28 by 28 dip icon loaded from url with no extra request argument. Its flex
     * shrink is zero, so a narrow column keeps the icon at full size and squeezes the neighbouring
     * text instead.
     */
    public static IconComponent3 buildIcon(ComponentContext3 componentContext3, String url) {
        IconBuilder3 iconBuilder = IconComponent3.create(componentContext3.androidContext);
        iconBuilder.imageSource(ImageSourceFactory2.fromUrl(url, null));
        iconBuilder.imageOptions(BANNER_STYLE);
        iconBuilder.callerContext(CALLER_CONTEXT);
        iconBuilder.widthDip(28.0f);
        iconBuilder.heightDip(28.0f);
        iconBuilder.flexShrink(0.0f);
        iconBuilder.validate();
        return iconBuilder.component;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        Preconditions2.checkNotNull(componentContext3, 0);
        MigColorScheme migColorScheme = this.colorScheme;
        int surfaceColor = migColorScheme.getSurfaceColor();
        // Each remembered value is computed inside its own begin/end scope, and the catch block
        // closes the scope before rethrowing, so a failure while building the drawable does not
        // leave the scope open.
        componentContext3.beginScope(886083333, 0);
        GradientDrawable background;
        try {
            // The key array lists the inputs the root background depends on: iconRes, iconSize,
            // the surface color and the nullable iconColor. The task itself receives this
            // component and the surface color.
            background = (GradientDrawable) SpacingFactory.remember(componentContext3, new TaggedTask(this, surfaceColor, 0), new Object[]{Integer.valueOf(this.iconRes), Integer.valueOf(this.iconSize), Integer.valueOf(surfaceColor), this.iconColor});
        } catch (Throwable th) {
            componentContext3.endScope();
            throw th;
        }
        componentContext3.endScope();
        componentContext3.beginScope(886083334, 0);
        AnimatorController animatorController;
        try {
            // The controller created here is handed to the root click listener below.
            animatorController = SwitchSupplier.create(componentContext3, 164);
        } catch (Throwable th) {
            componentContext3.endScope();
            throw th;
        }
        int resolveColor = migColorScheme.Eps(SPACING);
        componentContext3.beginScope(886083335, 0);
        GradientDrawable gradientDrawable;
        try {
            // The badge background depends only on resolveColor, so that color is the single entry
            // in its key array.
            gradientDrawable = (GradientDrawable) SpacingFactory.remember(componentContext3, new DrawableProvider3(resolveColor, 6), new Object[]{Integer.valueOf(resolveColor)});
        } catch (Throwable th) {
            componentContext3.endScope();
            throw th;
        }
        componentContext3.endScope();

        Alignment3 alignItems = Alignment3.CENTER;
        Alignment2 justifyContent = Alignment2.SPACE_BETWEEN;
        BoxBuilder emptyBox = ComponentBox.EMPTY;
        // The root box starts from the empty box, gets a large width and large padding, takes the
        // remembered surface background, and becomes clickable through a listener that holds this
        // component and the controller.
        ComponentBox clickableBox = ClickableStyles.clickable(BackgroundBuilder.background(background, BoxUtils.padding(BoxUtils.width(emptyBox, Clock4.largeSize()), Dimension2.fromSize(SizeEnum.LARGE))), ClickListener9.create(this, animatorController, 43), 0.0f, 0.0f);

        Integer hostCount = this.hostCount;
        String title = this.title;
        int homeCount = this.homeCount;
        String homeTitle = this.homeTitleUrl;
        int awayCount = this.awayCount;
        String footer = this.footer;
        Integer guestCount;
        int descriptionRes;
        Object[] descriptionArgs;
        // The extra counts are only spoken when both of them are set
        if (hostCount != null && (guestCount = this.guestCount) != null) {
            // With both extra counts set, the format gets seven arguments in the order title,
            // homeCount, hostCount, homeTitle, awayCount, guestCount, footer. Otherwise it gets
            // five. For example, hostCount 3 with a null guestCount takes the five-argument
            // branch, even though the "(3)" text is still drawn on screen.
            descriptionRes = 2132039551;
            descriptionArgs = new Object[]{title, Integer.valueOf(homeCount), hostCount, homeTitle, Integer.valueOf(awayCount), guestCount, footer};
        } else {
            descriptionRes = 2132039550;
            descriptionArgs = new Object[]{title, Integer.valueOf(homeCount), homeTitle, Integer.valueOf(awayCount), footer};
        }
        // The formatted string becomes the box's content description, and a visibility callback
        // tied to this component is added after it.
        ComponentBox describedBox = BackgroundBuilder.onVisible(AccessibilityStyles.contentDescription(clickableBox, ResourceStrings.getFormatted(componentContext3, descriptionArgs, descriptionRes)), ContinuationDispatcher2.create(this, 93));
        ClickListener9 accessibilityHandler = ClickListener9.create(this, componentContext3, 44);
        AccessibilityRole accessibilityRole = AccessibilityRole.ON_POPULATE_ACCESSIBILITY_NODE;
        // An accessibility delegate handles node population through a listener bound to the
        // context, and an invisibility callback is layered last.
        ComponentBox rootBox = BackgroundBuilder.onInvisible(describedBox.plus(new AccessibilityDelegate(accessibilityRole, accessibilityHandler)), ContinuationDispatcher2.create(this, 94));

        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        TypefaceSpec typeface = Typography.DEFAULT;
        VerticalAlignment gravity = VerticalAlignment.TOP;

        // Banner row: first side, scores with the footer badge, second side
        ArrayList children = CollectionFactory.newArrayList();
        // The same gap is used for both side columns, so the first and last columns are spaced
        // alike.
        long sideColumnGap = Clock4.standardGap();
        Dimension2 firstGap = Dimension2.of(sideColumnGap);
        Float grow = 1.0f;
        // Both side columns grow by 1, while the middle column does not grow. The sides therefore
        // share the width left after the scores, and the row's space-between justification pushes
        // them to the edges.
        ComponentBox firstColumnBox = FlexStyles.flex(emptyBox, null, null, grow, null);
        ArrayList firstColumn = CollectionFactory.newArrayList();
        String headline = this.headline;
        // A non-null headline always wins, and awayLabel is read only when headline is null; if
        // both are null, the column holds just the title.
        if (headline != null) {
            IconComponent3 headlineIcon = buildIcon(componentContext3, headline);
            if (headlineIcon != null) {
                firstColumn.add(headlineIcon);
            }
        } else {
            String awayLabel = this.awayLabel;
            if (awayLabel != null) {
                TextStyle2 labelStyle = TextStyle2.HEADLINE_1;
                TextColor labelColor = TextColor.PRIMARY;
                ComponentBox labelBox = FlexStyles.flex(emptyBox, null, null, 0.0f, null);
                firstColumn.add(new TextComponent5(alignment, truncateAt, typeface, null, labelBox, null, gravity, labelColor, null, labelStyle, migColorScheme, null, null, awayLabel, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
            }
        }
        TextStyle2 bodyStyle = TextStyle2.BODY_1;
        TextColor primaryColor = TextColor.PRIMARY;
        ComponentBox titleBox = FlexStyles.flex(emptyBox, null, null, grow, null);
        // The title box grows by 1, so the title takes the width left beside the icon or label and
        // is truncated at the end when it overflows.
        firstColumn.add(new TextComponent5(alignment, truncateAt, typeface, null, titleBox, null, gravity, primaryColor, null, bodyStyle, migColorScheme, null, null, title, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false));
        children.add(new FlexContainer(firstColumnBox, firstGap, null, null, null, alignItems, null, null, null, firstColumn, false));

        Dimension2 middleGap = Dimension2.of(Clock4.smallGap());
        Float noGrow = 0.0f;
        // The middle column keeps its natural width, with 4 dp of horizontal padding separating
        // the scores from the side columns.
        ComponentBox middleBox = BoxUtils.paddingHorizontal(FlexStyles.flex(emptyBox, null, null, noGrow, null), Dimension2.of(Clock4.dp(4)));
        ArrayList middleColumn = CollectionFactory.newArrayList();
        long scoreGap = Clock4.dp(2);
        Dimension2 homeScoreGap = Dimension2.of(scoreGap);
        ArrayList homeScore = CollectionFactory.newArrayList();
        if (hostCount != null) {
            // Builds the parenthesised host count text shown in the secondary color ahead of the
            // home score.
            String hostCountText = CollectionFactory.appendToString(")", CollectionFactory.newBuilder(hostCount, "("));
            TextColor secondaryColor = TextColor.SECONDARY;
            homeScore.add(new TextComponent5(alignment, truncateAt, typeface, null, null, null, gravity, secondaryColor, null, bodyStyle, migColorScheme, null, null, hostCountText, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        }
        String homeCountText = String.valueOf(homeCount);
        TextStyle2 scoreStyle = TextStyle2.HEADLINE_1;
        HostStatus status = this.status;
        // When status is AWAY, the home score is dimmed to the secondary color; for HOME or any
        // other status it stays primary.
        TextColor homeCountColor = status == HostStatus.AWAY ? TextColor.SECONDARY : primaryColor;
        homeScore.add(new TextComponent5(alignment, truncateAt, typeface, null, null, null, gravity, homeCountColor, null, scoreStyle, migColorScheme, null, null, homeCountText, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        middleColumn.add(new FlexContainer(emptyBox, homeScoreGap, null, null, null, alignItems, null, null, null, homeScore, false));
        Alignment2 centered = Alignment2.CENTER;
        // The footer badge gets the remembered badge drawable as its background, small padding on
        // one axis and the 2 dp score gap on the other, with its white text centered.
        ComponentBox footerBox = BackgroundBuilder.background(gradientDrawable, BoxUtils.paddingAxes(emptyBox, Dimension2.fromSize(SizeEnum.SMALL), Dimension2.of(scoreGap)));
        ArrayList footerRow = CollectionFactory.newArrayList();
        TextStyle2 footerStyle = TextStyle2.META_1;
        TextColor footerColor = TextColor.WHITE;
        footerRow.add(new TextComponent5(alignment, truncateAt, typeface, null, null, null, gravity, footerColor, null, footerStyle, migColorScheme, null, null, footer, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        middleColumn.add(new FlexContainer(footerBox, null, null, null, null, alignItems, centered, null, null, footerRow, false));
        Dimension2 awayScoreGap = Dimension2.of(scoreGap);
        ArrayList awayScore = CollectionFactory.newArrayList();
        String awayCountText = String.valueOf(awayCount);
        // This mirrors the home score: the away score is dimmed only when status is HOME.
        TextColor awayCountColor = status == HostStatus.HOME ? TextColor.SECONDARY : primaryColor;
        awayScore.add(new TextComponent5(alignment, truncateAt, typeface, null, null, null, gravity, awayCountColor, null, scoreStyle, migColorScheme, null, null, awayCountText, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        // guestCount is read again from the field here, because the local set inside the
        // description condition is assigned only when hostCount is non-null.
        Integer awayGuestCount = this.guestCount;
        if (awayGuestCount != null) {
            String guestCountText = CollectionFactory.appendToString(")", CollectionFactory.newBuilder(awayGuestCount, "("));
            TextColor secondaryColor = TextColor.SECONDARY;
            awayScore.add(new TextComponent5(alignment, truncateAt, typeface, null, null, null, gravity, secondaryColor, null, bodyStyle, migColorScheme, null, null, guestCountText, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        }
        middleColumn.add(new FlexContainer(emptyBox, awayScoreGap, null, null, null, alignItems, null, null, null, awayScore, false));
        children.add(new FlexContainer(middleBox, middleGap, null, null, null, alignItems, null, null, null, middleColumn, false));

        Dimension2 lastGap = Dimension2.of(sideColumnGap);
        ComponentBox lastColumnBox = FlexStyles.flex(emptyBox, null, null, grow, null);
        ArrayList lastColumn = CollectionFactory.newArrayList();
        ComponentBox homeTitleBox = FlexStyles.flex(emptyBox, null, null, grow, null);
        lastColumn.add(new TextComponent5(alignment, truncateAt, typeface, null, homeTitleBox, null, gravity, primaryColor, null, bodyStyle, migColorScheme, null, null, homeTitle, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false));
        String homeSubtitle = this.homeSubtitle;
        // Same precedence as the first column: a non-null homeSubtitle becomes an icon, and
        // homeLabel is used only when homeSubtitle is null.
        if (homeSubtitle != null) {
            IconComponent3 subtitleIcon = buildIcon(componentContext3, homeSubtitle);
            if (subtitleIcon != null) {
                lastColumn.add(subtitleIcon);
            }
        } else {
            String homeLabel = this.homeLabel;
            if (homeLabel != null) {
                ComponentBox homeLabelBox = FlexStyles.flex(emptyBox, null, null, noGrow, null);
                lastColumn.add(new TextComponent5(alignment, truncateAt, typeface, null, homeLabelBox, null, gravity, primaryColor, null, scoreStyle, migColorScheme, null, null, homeLabel, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
            }
        }
        children.add(new FlexContainer(lastColumnBox, lastGap, null, null, null, alignItems, null, null, null, lastColumn, false));
        // The root row centers its three columns vertically and spreads them with space-between,
        // on the clickable, described box built above.
        return new FlexContainer(rootBox, null, null, null, null, alignItems, justifyContent, null, null, children, false);
    }
}
