/*
 * Builds a feedback form from a MarketplaceFeedbackPage. render keeps three remembered state
 * holders: a base value, a header flag derived from it, and a status derived from it. With them it
 * returns one of two trees. For an empty page it returns the header above a centred spinner.
 * Otherwise it returns the header, a scrolling column of text sections, an optional sold/not-sold
 * choice, a star rating row and the option chips of the first selected tag, and then a bottom
 * submit button. The static helpers createOptionButton and createTextSection build the repeated
 * chips and text sections, and any throwable from render leaves through sneakyThrow unchanged.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.ViewOutlineProvider;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.integrity.frx.model.FeedbackTag;
import com.facebook.messaging.integrity.frx.model.MarketplaceFeedbackPage;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class FeedbackPageComponent extends BaseComponent {
    public FbUserSession userSession;
    /**
     * Shown above the form when headerState is true; fallbackHeader is shown otherwise, and
     * whichever is chosen is simply left out when null.
     */
    public Component primaryHeader;
    public Component fallbackHeader;
    /**
     * Passed both to the star rating's click handler and to the submit handler, so both actions
     * reach the same object.
     */
    public FeedbackActionHandler actionHandler;
    /**
     * Read on every render and dereferenced without a null check, so it must be set before render
     * runs.
     */
    public MarketplaceFeedbackPage feedbackPage;
    public MigColorScheme colorScheme;

    /**
     * Builds the props for one toggle chip with a medium and a small margin from
     * ModifierFactory2.applyMargins. Click handler code 119 is attached under the
     * hasValidArgs(arcadeReference) flag. The chip is always enabled, and its selected state comes
     * from the caller. The tag chips in render pass null for arcadeReference, while the
     * sold/not-sold chips pass a ButtonActionSpec.
     */
    public static final RatingRowProps createOptionButton(FbUserSession fbUserSession, ArcadeArgs arcadeReference, MigColorScheme migColorScheme, String text, boolean selected) {
        EmptyStyle emptyStyle = BaseStyle.EMPTY;
        long smallSize = SizeEnum.SMALL.toDimension();
        BaseStyle paddedStyle = ModifierFactory2.applyMargins(emptyStyle, null, null, null, null, null, null, ViewHelpers2Kt.getMediumDimension(), null, Dimension2.fromLong(smallSize));
        boolean hasHandler = CollectionFactory.hasValidArgs(arcadeReference);
        BaseStyle style = StyleUtils.withClickHandler(paddedStyle, EventHandlers.create(arcadeReference, 119), hasHandler);
        RatingRowProps props = new RatingRowProps();
        props.session = fbUserSession;
        props.text = text;
        props.colorScheme = migColorScheme;
        props.enabled = true;
        props.selected = selected;
        props.style = style;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return props;
    }

    /**
     * Returns null instead of a component when title is null or empty, or when visible is false,
     * and callers hand that result straight to addChild. The label is capped at 2 lines. A
     * subtitle is attached with a 4-line cap only when it is non-empty, so title "Rate" with
     * subtitle "" yields a single-label section.
     */
    public static final TextSectionComponent createTextSection(FbUserSession fbUserSession, ComponentContext componentContext, MigColorScheme migColorScheme, String title, String subtitle, boolean visible) {
        TextSectionComponent textSection = null;
        if (title != null && title.length() != 0 && visible) {
            TextSectionBuilder builder = TextSectionComponent.create(componentContext);
            builder.setUserSession(fbUserSession);
            builder.setColorScheme(migColorScheme);
            PaddingUtils.setTopPadding(builder, SizeEnum.XSMALL);
            ComponentUtils.setHorizontalPadding(builder, SizeEnum.MEDIUM);
            builder.setLabel(title);
            TextSectionComponent component = builder.component;
            component.maxLines = 2;
            if (subtitle != null && subtitle.length() != 0) {
                component.secondaryText = subtitle;
                component.secondaryMaxLines = 4;
            }
            textSection = builder.build();
        }
        return textSection;
    }

    /**
     * Builds the whole screen from the remembered state and the fields. Nothing from feedbackPage
     * beyond isEmpty is read until the empty case has been ruled out.
     */
    @Override
    public Component render(RenderContext c) {
        // Every throwable from the body reaches the outer catch and is rethrown unchanged.
        try {
            c.startGroup(1728113793, 0);
            Object[] keys;
            MutableStateHolder pageState;
            Throwable error;
            // If remembering fails, the group opened just before is ended before rethrowing, so
            // each startGroup gets a matching endGroup on the failure path.
            try {
                StateInitializer initializer = StateInitializer.of(105);
                // The same empty key array is reused for all three remember calls below.
                keys = EmptyArrays.EMPTY;
                pageState = RememberUtils.rememberState(c, initializer, keys);
            } catch (Throwable thrown) {
                error = thrown;
                c.endGroup();
                throw error;
            }
            Object pageValue = pageState.getValue();
            c.startGroup(1728113794, 0);
            MutableStateHolder headerState;
            try {
                // The header flag is derived from pageValue with code 30 and remembered through
                // SavedStateRemember, unlike the base and status states, which go through
                // RememberUtils.rememberState.
                headerState = SavedStateRemember.remember(c, DerivedStateFactory.of(pageValue, 30), keys);
            } catch (Throwable thrown) {
                error = thrown;
                c.endGroup();
                throw error;
            }
            c.endGroup();
            c.startGroup(1728113795, 0);
            MutableStateHolder statusState;
            try {
                // The status is derived from the same pageValue with code 31. It later drives the
                // sold/not-sold selection, the title and rating visibility, and the value given to
                // the submit handler.
                statusState = RememberUtils.rememberState(c, DerivedStateFactory.of(pageValue, 31), keys);
            } catch (Throwable thrown) {
                error = thrown;
                c.endGroup();
                throw error;
            }
            ColorSchemeProvider2 schemeProvider = ColorSchemeProvider2.of(65988);
            MarketplaceFeedbackPage page = this.feedbackPage;
            // For an empty page, only the header and a 48-size spinner are returned. The spinner
            // sits centred both ways inside an expanded, weighted box, and the form, rating and
            // button are skipped.
            if (page.isEmpty) {
                EmptyStyle emptyStyle = BaseStyle.EMPTY;
                ArrayList children = CollectionFactory.newArrayList();
                Component header;
                if (StateUtils.isTrue(headerState)) {
                    header = this.primaryHeader;
                } else {
                    header = this.fallbackHeader;
                }
                if (header != null) {
                    children.add(header);
                }
                ComponentContext componentContext = c.componentContext;
                Alignment3 horizontal = Alignment3.CENTER;
                Alignment2 vertical = Alignment2.CENTER;
                BaseStyle spinnerStyle = BoxBuilder.withBounds(ModifierFactory2.expand(emptyStyle), null, ProviderFactory.defaultWeight(), null, null);
                ArrayList spinnerChildren = CollectionFactory.newArrayList();
                ProgressHelpers.addSpinner(SpinnerComponent.create(componentContext), spinnerChildren, 48.0F);
                children.add(new ComponentResult(spinnerStyle, null, null, null, horizontal, vertical, null, null, spinnerChildren, false));
                return new ComponentResult(emptyStyle, null, null, null, null, null, null, null, children, false);
            }
            // When showRatings is set, render adds a pending-title section and the sold/not-sold
            // chips. It also replaces the later title text and hides the title and rating until a
            // status other than NONE is chosen.
            boolean showRatings = page.showRatings;
            ComponentContext componentContext = c.componentContext;
            ColumnBuilder formContainer = RowBuilderInternal.formContainer(componentContext, 0);
            String titleText = page.title;
            if (showRatings) {
                FbUserSession session = this.userSession;
                Object listingTitle = page.listingTitle;
                // A null listingTitle is replaced by the default-title resource id boxed as an
                // Integer, and the pending-title string is formatted with whichever value results.
                String pendingTitle = ViewHelpers.getFormattedString(componentContext, listingTitle == null ? Integer.valueOf(R.string.marketplace_public_listing_feedback_screen_default_title) : listingTitle, R.string.upgraded_marketplace_public_listing_feedback_screen_pending_title);
                String feedbackLabel = StringResources2.resolveString(c, componentContext.getString(R.string.marketplace_public_listing_feedback_screen_input_bar_hint), R.string.upgraded_marketplace_public_listing_feedback_screen_your_feedback_label);
                MigColorScheme scheme = this.colorScheme;
                schemeProvider.get();
                formContainer.addChild(createTextSection(session, componentContext, scheme, pendingTitle, feedbackLabel, true));
                BaseStyle statusStyle = BoxBuilder.withBounds(BaseStyle.EMPTY, null, 1.0F, null, null);
                ArrayList statusChildren = CollectionFactory.newArrayList();
                Object status = statusState.getValue();
                ColumnBuilder statusColumn = new ColumnBuilder(componentContext, null, 0);
                ComponentUtils.setHorizontalPadding(statusColumn, SizeEnum.MEDIUM);
                WrapRowBuilder optionRow = new WrapRowBuilder(componentContext, null);
                optionRow.wrapMode = WrapMode.WRAP;
                BorderPosition start = BorderPosition.START;
                ComponentUtils.setPadding(optionRow, SizeEnum.LARGE, start);
                BorderPosition end = BorderPosition.END;
                ComponentUtils.setPadding(optionRow, SizeEnum.SMALL, end);
                String soldText = componentContext.getString(R.string.marketplace_public_listing_feedback_screen_sold_on_facebook_button);
                // Each chip is marked selected when the current status equals its FeedbackStatus.
                // Both handlers are built on statusState, with codes 62 and 63.
                boolean soldSelected = CollectionFactory.areEqual(status, FeedbackStatus.SOLD);
                StatusClickHandler soldHandler = StatusClickHandler.create(componentContext, statusState, 62);
                optionRow.addChild(createOptionButton(session, new ButtonActionSpec(null, null, soldHandler), scheme, soldText, soldSelected));
                String notSoldText = componentContext.getString(R.string.marketplace_public_listing_feedback_screen_not_sold_on_facebook_button);
                boolean notSoldSelected = CollectionFactory.areEqual(status, FeedbackStatus.NOT_SOLD);
                StatusClickHandler notSoldHandler = StatusClickHandler.create(componentContext, statusState, 63);
                optionRow.addChild(createOptionButton(session, new ButtonActionSpec(null, null, notSoldHandler), scheme, notSoldText, notSoldSelected));
                statusColumn.addChildBuilder(optionRow);
                statusChildren.add(statusColumn.build());
                formContainer.addChild(new ComponentResult(statusStyle, null, null, null, null, null, null, null, statusChildren, false));
                // With ratings on, the second text section shows the renew-title string resolved
                // against listingTitle instead of page.title.
                titleText = StringResources2.resolveString(c, listingTitle, R.string.marketplace_public_listing_feedback_screen_renew_title);
            }
            FbUserSession session = this.userSession;
            String subtitle = page.subtitle;
            MigColorScheme scheme = this.colorScheme;
            schemeProvider.get();
            boolean showTitle;
            // With showRatings, the title shows only once the status is not NONE, so a NONE status
            // passes false and createTextSection returns null. Without showRatings, the title
            // always shows.
            if (showRatings) {
                Object currentStatus = statusState.getValue();
                FeedbackStatus none = FeedbackStatus.NONE;
                showTitle = false;
                if (currentStatus != none) {
                    showTitle = true;
                }
            } else {
                showTitle = true;
            }
            formContainer.addChild(createTextSection(session, componentContext, scheme, titleText, subtitle, showTitle));
            EmptyStyle emptyStyle = BaseStyle.EMPTY;
            Float fullWeight = 1.0F;
            BaseStyle ratingSectionStyle = ComponentUtils.applyBackground(BoxBuilder.withBounds(emptyStyle, null, fullWeight, null, null), scheme);
            ArrayList ratingSectionChildren = CollectionFactory.newArrayList();
            IconProvider2 iconProvider;
            try {
                iconProvider = InternalHelpers.getIconProvider();
            } catch (Throwable thrown) {
                throw thrown;
            }
            schemeProvider.get();
            int ratingVisible;
            // The same rule as showTitle, kept as 0 or 1. It decides whether the star row and its
            // label are built at all.
            if (showRatings) {
                Object currentStatus = statusState.getValue();
                FeedbackStatus none = FeedbackStatus.NONE;
                ratingVisible = 0;
                if (currentStatus != none) {
                    ratingVisible = 1;
                }
            } else {
                ratingVisible = 1;
            }
            FeedbackActionHandler handler = this.actionHandler;
            if (ratingVisible != 0) {
                ImmutableList tags = page.tags;
                HashBiMap ratingMap = RatingValues.KEY_TO_RATING;
                // The rating comes from the ratingTag of a FeedbackTagSet over page.tags, with its
                // ratingKey looked up in KEY_TO_RATING. A missing tag or an unmapped key gives 0,
                // and intValue drops any fraction, so a value of 4 becomes 4.0F.
                FeedbackTag ratingTag = new FeedbackTagSet(tags).ratingTag;
                float rating;
                if (ratingTag == null) {
                    rating = 0.0F;
                } else {
                    String ratingKey = ratingTag.ratingKey;
                    Number ratingNumber = MapHelpers.get(ratingKey, RatingValues.KEY_TO_RATING);
                    rating = ratingNumber != null ? ratingNumber.intValue() : 0.0F;
                }
                IconType starIcon = IconType.STAR;
                Drawable emptyStar = iconProvider.getIcon(starIcon, scheme.getUnselectedColor());
                Drawable fullStar = iconProvider.getIcon(starIcon, scheme.getAccentColor());
                // A second FeedbackTagSet over the same tags supplies the label text, which
                // becomes "" when there is no rating tag or it has no text.
                FeedbackTag selectedRatingTag = new FeedbackTagSet(tags).ratingTag;
                String ratingText;
                if (selectedRatingTag == null || (ratingText = selectedRatingTag.text) == null) {
                    ratingText = "";
                }
                BaseStyle ratingRowStyle = ModifierFactory2.withPaddings(emptyStyle, Dimension2.fromSize(SizeEnum.XLARGE), ViewHelpers2Kt.getDefaultDimension());
                ArrayList ratingRowChildren = CollectionFactory.newArrayList();
                StarRatingComponent starRating = new StarRatingComponent();
                StarRatingComponentBuilder starBuilder = new StarRatingComponentBuilder(starRating, componentContext, 0);
                // The three names line up with bits 0, 1 and 2 of requiredProps. Each assignment
                // below sets its bit, and checkRequiredProps with count 3 verifies all three
                // before onBuild. A new required prop needs the name array, the bitset size and
                // the count to grow together.
                starBuilder.requiredPropNames = new String[]{"emptyStarDrawable", "fullStarDrawable", "rating"};
                BitSet requiredProps = BitSetUtils.create(3);
                starBuilder.requiredProps = requiredProps;
                starBuilder.component = starRating;
                starBuilder.context = componentContext;
                // The bitset is cleared before any prop is set, so only the three assignments
                // below can mark bits.
                requiredProps.clear();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // each required prop marks its bit once set
                starRating.emptyStarDrawable = emptyStar;
                requiredProps.set(0);
                starRating.fullStarDrawable = fullStar;
                requiredProps.set(1);
                starRating.rating = rating;
                requiredProps.set(2);
                // Tapping the stars goes to a PageClickHandler built with code 29 from
                // actionHandler and the page.
                PageClickHandler clickHandler = PageClickHandler.create(componentContext, handler, page, 29);
                ButtonActionSpec clickSpec = new ButtonActionSpec(null, null, clickHandler);
                starBuilder.component.clickHandler = clickSpec;
                ComponentChecks.checkRequiredProps(starBuilder.requiredProps, starBuilder.requiredPropNames, 3);
                starBuilder.onBuild();
                StarRatingComponent builtRating = starBuilder.component;
                if (builtRating != null) {
                    ratingRowChildren.add(builtRating);
                }
                // The label beside the stars uses body text in the secondary style and shows
                // ratingText, which may be empty.
                TextBuilder ratingLabel = ViewHelpers.createTextBuilder(componentContext, false);
                ratingLabel.setColorScheme(scheme);
                ratingLabel.setBodyStyle();
                ratingLabel.setSecondaryStyle();
                ratingLabel.setText(ratingText);
                ListUtils.addBuilt(ratingLabel, ratingRowChildren);
                ratingSectionChildren.add(new ComponentResult(ratingRowStyle, null, null, null, null, null, null, null, ratingRowChildren, false));
            }
            // The rating section box is added even when ratingVisible is 0, and it then holds no
            // children but still takes the full weight and the background.
            formContainer.addChild(new ComponentResult(ratingSectionStyle, null, null, null, null, null, null, null, ratingSectionChildren, false));
            BaseStyle tagSectionStyle = BoxBuilder.withBounds(emptyStyle, null, fullWeight, null, null);
            ArrayList tagSectionChildren = CollectionFactory.newArrayList();
            ImmutableList allTags = page.tags;
            schemeProvider.get();
            // Tags are scanned in list order, and tags that are not selected are skipped.
            Iterator iterator = CommonHelpers.iteratorOf(allTags);
            // only the first selected tag gets its options shown
            while (iterator.hasNext()) {
                FeedbackTag tag = (FeedbackTag) iterator.next();
                if (!tag.isSelected) {
                    continue;
                }
                AbstractCollection children = tag.children;
                // A selected tag with no children adds nothing, yet the break below still ends the
                // scan, so later selected tags never get their options shown.
                if (!children.isEmpty()) {
                    String tagTitle = tag.title;
                    ColumnBuilder tagColumn = new ColumnBuilder(componentContext, null, 0);
                    SizeEnum medium = SizeEnum.MEDIUM;
                    ComponentUtils.setHorizontalPadding(tagColumn, medium);
                    // The tag's title section is added only when its title is non-null, with the
                    // same 2-line cap as the other labels.
                    if (tagTitle != null) {
                        TextSectionBuilder titleBuilder = TextSectionComponent.create(componentContext);
                        titleBuilder.setUserSession(session);
                        titleBuilder.setColorScheme(scheme);
                        ComponentUtils.setHorizontalPadding(titleBuilder, medium);
                        titleBuilder.setLabel(tagTitle);
                        titleBuilder.component.maxLines = 2;
                        tagColumn.addChild(titleBuilder.build());
                    }
                    WrapRowBuilder chipRow = new WrapRowBuilder(componentContext, null);
                    chipRow.wrapMode = WrapMode.WRAP;
                    BorderPosition start = BorderPosition.START;
                    ComponentUtils.setPadding(chipRow, SizeEnum.LARGE, start);
                    BorderPosition end = BorderPosition.END;
                    ComponentUtils.setPadding(chipRow, SizeEnum.SMALL, end);
                    // Each child tag becomes a chip with a null action spec, marked selected from
                    // the child's own isSelected.
                    for (FeedbackTag child : (AbstractCollection<FeedbackTag>) children) {
                        String childText = child.text;
                        chipRow.addChild(createOptionButton(session, null, scheme, childText, child.isSelected));
                    }
                    tagColumn.addChildBuilder(chipRow);
                    tagSectionChildren.add(tagColumn.build());
                }
                // Reached for the first selected tag whether or not it had children, so at most
                // one tag's options ever appear.
                break;
            }
            formContainer.addChild(new ComponentResult(tagSectionStyle, null, null, null, null, null, null, null, tagSectionChildren, false));
            ArrayList rootChildren = CollectionFactory.newArrayList();
            // The header is picked by the same headerState rule as in the empty-page path.
            Component header;
            if (StateUtils.isTrue(headerState)) {
                header = this.primaryHeader;
            } else {
                header = this.fallbackHeader;
            }
            if (header != null) {
                rootChildren.add(header);
            }
            Component formContent = formContainer.build();
            BaseStyle scrollStyle = ComponentUtils.applyBackground(BoxBuilder.withBounds(emptyStyle, null, fullWeight, null, null), scheme);
            // The form column is wrapped in a scroll component that takes the full weight and the
            // background, together with a ScrollCallback holding c and this.
            ScrollCallback scrollCallback = new ScrollCallback(c, this, 1);
            rootChildren.add(new ScrollComponent(formContent, scrollStyle, null, null, scrollCallback, 14334, false, false, false, false, false));
            // The cast requires the status value to be a FeedbackStatus. It is read here so the
            // submit handler receives the status as of this render.
            FeedbackStatus currentStatus = (FeedbackStatus) statusState.getValue();
            boolean pending = page.isPending;
            ImmutableList pageTags = page.tags;
            FeedbackTagSet tagSet = new FeedbackTagSet(pageTags);
            boolean buttonEnabled;
            int buttonTextRes;
            // the button is enabled only when not pending and a rating was given
            resolveButton: {
                // Traces: not pending with a rating gives enabled and 2132028801. Not pending
                // without a rating gives disabled and 2132028801, because the enabled flag set
                // above is overwritten on fall-through. Pending gives disabled and 2132028776.
                if (!pending) {
                    boolean hasRating = tagSet.hasRating();
                    buttonEnabled = true;
                    if (hasRating) {
                        buttonTextRes = 2132028801;
                        break resolveButton;
                    }
                }
                buttonEnabled = false;
                buttonTextRes = 2132028776;
                if (!pending) {
                    buttonTextRes = 2132028801;
                }
            }
            // The submit handler captures the session, c, actionHandler, page, status, this and
            // the pending flag at render time.
            SubmitClickHandler submitHandler = new SubmitClickHandler(session, c, handler, page, currentStatus, this, pending);
            // The button box fills the width with LayoutDefaults.fillValue() and gets the
            // background and a medium shadow. ViewOutlineProvider.BOUNDS then makes the outline
            // follow the view bounds.
            BaseStyle buttonStyle = StyleUtils.withShadow(ComponentUtils.applyBackground(BoxBuilder.withBounds(emptyStyle, null, null, LayoutDefaults.fillValue(), null), scheme), SizeEnum.MEDIUM.toDimension());
            ViewOutlineProvider provider = ViewOutlineProvider.BOUNDS;
            BaseStyle outlinedStyle = StyleUtils.withOutlineProvider(provider, buttonStyle);
            ArrayList buttonChildren = CollectionFactory.newArrayList();
            String buttonText = ResourceUtils.getString(componentContext.androidContext, buttonTextRes);
            ButtonEmphasis buttonType = ButtonEmphasis.SECONDARY;
            ButtonSize buttonSize = ButtonSize.DEFAULT;
            // A default-size secondary ActionButton whose enabled state and text resource come
            // from the resolveButton block.
            buttonChildren.add(new ActionButton(null, buttonType, submitHandler, buttonSize, scheme, buttonText, null, null, buttonEnabled));
            rootChildren.add(new ComponentResult(outlinedStyle, null, null, null, null, null, null, null, buttonChildren, false));
            // The root stacks its children in order: header if present, scrolling form, then the
            // button box.
            return new ComponentResult(emptyStyle, null, null, null, null, null, null, null, rootChildren, false);
        } catch (Throwable unchecked) {
            // Hands the throwable to sneakyThrow so that checked exceptions escape render without
            // a throws clause. The throw keyword only satisfies the compiler, because sneakyThrow
            // never returns normally.
            throw sneakyThrow(unchecked);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred here and erased at run time, so the cast never fails and the original
        // throwable propagates unchanged. The RuntimeException return type exists only so callers
        // can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
