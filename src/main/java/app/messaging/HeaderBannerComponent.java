/*
 * Builds a banner screen: a background section whose edge dimensions come from timestampRange or
 * the current time. Inside it sits an optional header, followed by either a settings row or a
 * loading row. The header is added only when hideHeader is false and the device is not in
 * landscape. When hideBody is false the body is a SettingsRowComponent2 wired to the session,
 * title, view state and data source; otherwise it is a loading BottomSheetRow. All children go
 * into one list, which the outer Section wraps with the background modifier.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class HeaderBannerComponent extends BaseComponent {
    public boolean hideHeader;
    public Function0 onClose;
    public boolean isSelected;
    public Insets2 timestampRange;
    public boolean hideBody;
    public HeaderDataSource dataSource;
    public HeaderViewState viewState;
    public int sectionIndex;
    public MigColorScheme colorScheme;
    public FbUserSession session;
    public String title;

    /**
     * Default top and bottom insets, computed once and shared by all instances; the header
     * section's transition uses them.
     */
    public static final long topInset = DimensionUtils.defaultTopInset();
    public static final long bottomInset = DimensionUtils.defaultBottomInset();

    @Override public Component render(final ComponentContext c) {
        final BaseStyle style = DrawableFactory.createStyle(c, 0);
        // The base style gets a scaled padding of 100 and the scheme's B0R colour as its
        // background, before the edge dimensions are applied.
        final Modifier withBackgroundColor = ButtonHelper.backgroundColor(UiFactory.applyScaledPadding(style, 100.0f), colorScheme.B0R());
        final Insets2 insets2 = timestampRange;
        // With a timestampRange, its fourth value is converted through toNaNBits; without one,
        // this edge falls back to getNowMillis.
        final long fourthValue = (insets2 != null) ? BooleanUtils2.toNaNBits(insets2.fourth) : AnalyticsLoggerFactory.getNowMillis();
        long firstValue;
        long secondValue;
        long thirdValue;
        // When a range is present, first, second and third are each ORed with the same fixed bit
        // mask; otherwise all three share a single getNowMillis reading.
        if (insets2 != null) {
            firstValue = insets2.first | 0x7ff9000000000000L;
            secondValue = insets2.second | 0x7ff9000000000000L;
            thirdValue = insets2.third | 0x7ff9000000000000L;
        } else {
            thirdValue = AnalyticsLoggerFactory.getNowMillis();
            firstValue = thirdValue;
            secondValue = thirdValue;
        }
        // The edges are passed in the order second, fourth, third, first rather than field order,
        // so changing which Insets2 value lands where changes which side gets it.
        final Modifier withDimensions = ModifierFactory2.withDimensions(withBackgroundColor,
                Dimension2.of(secondValue), Dimension2.of(fourthValue),
                Dimension2.of(thirdValue), Dimension2.of(firstValue));
        final ArrayList list = CollectionUtils2.newList();
        final FbUserSession fbUserSession = session;
        // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE, so the header is skipped in
        // landscape even when hideHeader is false.
        if (!hideHeader && c.componentContext.getResources().getConfiguration().orientation != 2) {
            final Alignment3 justify = Alignment3.FLEX_END;
            Float defaultValue = FloatDefaults.defaultValue();
            // The header box gets default float bounds, a height of 100 and default insets sized
            // to the status bar height, and only then the transition with the shared insets.
            final Modifier lineHeight = ModifierFactory2.withDefaultInsets(
                    ModifierFactory2.withHeight(
                        BoundsReader.createBounds(
                                            style,
                                            null,
                                            defaultValue,
                                            defaultValue,
                                            null
                        ),
                        100.0F
                    ),
                    ViewHelpers2.getStatusBarHeight());
            final Modifier applyTransition = ListUtils.applyTransition(lineHeight, bottomInset, topInset);
            final ArrayList list2 = CollectionUtils2.newList();
            // The header is fully configured before build, including a click handler that captures
            // the session and this component. Its background is set to transparent after build,
            // and it is then added to list2 through addOtItem.
            HeaderBuilder2 header = HeaderFactory.create(c.componentContext);
            header.setSession(fbUserSession);
            header.setColorScheme(colorScheme);
            header.setAlignment(AlignmentDefaults.ALWAYS_WHITE);
            DrawableFactory.setTitleRes(header, c, 2132020990);
            header.setCloseIcon(ActionIcon.CROSS_CLOSE_BUTTON);
            header.setFullWidth(true);
            DrawableFactory.markInitialized(header);
            ViewClickCallback3 clickHandler = new ViewClickCallback3(fbUserSession, this, 73);
            header.setClickHandler(new ButtonActionSpec(
                    null,
                    null,
                    clickHandler
            ));
            header.setDismissible(true);
            header.build();
            header.setBackgroundColor(ColorKey2.TRANSPARENT);
            StringResolver.addOtItem(header, list2);
            // The header section is justified to the end of its main axis and holds only the
            // header.
            list.add(new Section(
                    applyTransition,
                    null,
                    null,
                    null,
                    justify,
                    null,
                    null,
                    null,
                    list2,
                    false));
        }
        // hideBody selects exactly one of the two following blocks, so the outer list always ends
        // with either the settings row or the loading row.
        if (!hideBody) {
            final String title = this.title;
            final HeaderViewState viewState = this.viewState;
            final MigColorScheme colorScheme = this.colorScheme;
            final boolean selected = this.isSelected;
            final int sectionIndex = this.sectionIndex;
            final Float zeroFloat = ProviderFactory.zeroFloat();
            final Modifier lineHeight2 = BoundsReader.createBounds(style, null, zeroFloat, zeroFloat, null);

            // A single getNowMillis reading serves both as the inset dimension and as the centring
            // value, so the two agree.
            final long endTime = AnalyticsLoggerFactory.getNowMillis();
            final Modifier lineHeight3 = ComponentFactory2.applyCenterLong(ModifierFactory2.withDefaultInsets(lineHeight2, Dimension2.of(endTime)), endTime);
            final Modifier withHeight = ModifierFactory2.withHeight(lineHeight3, 100.0f);
            final HeaderDataSource dataSource = this.dataSource;
            // The session, title, view state and colour scheme are validated before the row is
            // built, and dataSource is checked separately with requireNonNullField.
            ListUtils.validateHeaderInputs(fbUserSession, title, viewState, colorScheme);
            Preconditions2.requireNonNullField(dataSource);
            // The row takes its enabled state from isSelected and its listener from dataSource.
            final SettingsRowComponent2 row = new SettingsRowComponent2();
            row.session = fbUserSession;
            row.title = title;
            row.viewModel = viewState;
            row.colorScheme = colorScheme;
            row.enabled = selected;
            row.index = sectionIndex;
            row.listener = dataSource;
            row.style = withHeight;
            // volatile write as a store fence so the row's fields are published
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            list.add(row);
        }
        // The loading row's section gets status-bar insets, centring on the default bottom inset
        // and a height of 100, and centres its content on both axes.
        if (hideBody) {
            final Alignment3 justify = Alignment3.CENTER;
            final Alignment2 alignItems = Alignment2.CENTER;
            final Float zeroFloat = ProviderFactory.zeroFloat();
            final Modifier lineHeight4 = ModifierFactory2.withHeight(
                    ComponentFactory2.applyCenterLong(
                            ModifierFactory2.withDefaultInsets(
                                    BoundsReader.createBounds(
                                        style,
                                            null,
                                            zeroFloat,
                                            zeroFloat,
                                            null

                                    ),
                                    ViewHelpers2.getStatusBarHeight()
                            ),
                            DimensionUtils.defaultBottomInset()
                    ),
                    100.0F);
            final ArrayList list3 = CollectionUtils2.newList();
            // The row's colour scheme and resource text are set, and it is marked loading and
            // clickable before build; it is then added to list3 through addBuilt.
            BottomSheetRow row = BottomSheetRowFactory.create(c.componentContext, 0);
            row.setColorScheme(colorScheme);
            StringResolver.setIndexedBuilder(row, c, 2132039914);
            row.setLoading();
            row.setClickable();
            row.build();
            ListUtils.addBuilt(row, list3);
            list.add(new Section(
                    lineHeight4,
                    null,
                    null,
                    null,
                    justify,
                    alignItems,
                    null,
                    null,
                    list3,
                    false));
        }
        // The outer section sets no alignment of its own, and its children appear in the order
        // header first, then the body or loading row.
        return new Section(withDimensions, null, null, null, null, null, null, null, list, false);
    }
}
