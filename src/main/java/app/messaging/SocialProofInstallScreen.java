/*
 * Renders an install prompt as a declarative component tree and starts the install once the user
 * confirms. render reads the install state from the view model and remembers local UI state:
 * social proof data, app details, loading, checkbox, done and retry flags. It launches one effect
 * that can fill that state in, then picks one of four trees in order: a bottom sheet when app
 * details exist, a full-screen spinner while loading, a compact column, or a full column shaped by
 * a layout variant from config. Once the done flag is set, the next render asks handleContinue for
 * either an install progress view or an external installer launch that finishes the activity.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fds.FDSButton;
import com.facebook.fds.text.FDSText;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.oxygen.preloads.integration.install.fb4a.barcelonasocialproofscreen.PreloadsSocialProofInstallActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Component whose four public fields must be set before render runs. render dereferences
 * installController and installConfig without a null check, while handleContinue tolerates a null
 * controller.
 */
public final class SocialProofInstallScreen extends BaseComponent {

    /**
     * Passed to every build call in this class. Its tag string is the same literal that
     * openLegalLink uses as its log tag.
     */
    public static final CallerContext callerContext = CallerContext.fromName("PreloadsSocialProofInstallScreen");

    /**
     * Session passed to the disclosure row, the disclosure header, handleContinue and the install
     * log event.
     */
    public FbUserSession userSession;
    /**
     * When true, render takes the compact layout and buildButtonSection builds its single-button
     * row. Layout variant 7 turns on only render's compact layout, not that row.
     */
    public boolean isCompact;
    /**
     * Source of the install state flow that render collects, and receiver of the install requests
     * made by startInstall and handleContinue.
     */
    public InstallViewModel installController;
    /**
     * Supplies the surface string for the logger rows and the install event name, and the package,
     * installer and referrer data for the external install intent.
     */
    public InstallConfig installConfig;

    @Override
    public Component2 render(ComponentContext componentContext) {
        // The scope carries both the Android context and the render scope that the builder objects
        // below need.
        RenderScope scope = AppointmentEventSourcesDeclarations.renderScopeOf(componentContext);

        Context composeScope = scope.androidContext;
        // The lazy dependency is resolved only when its provider's get is called further down, and
        // several places call get to fetch a logger.
        LazyDependency loggerDependency = DependencyLookup.lazyGet(composeScope, 133160);
        Activity activity = InstallReferrerClientLazyProvider.findActivity(composeScope);
        // Without a hosting activity there is nothing to finish or launch from, so an empty
        // component is rendered.
        if (activity == null) {
            return AppointmentEventSourcesDeclarations.emptyComponent();
        }

        FbUserSession session = this.userSession;
        // One config snapshot is used for the loading seed and the zariLoginAuthAvailable flag.
        // The getXxxTextRes helpers read MobileConfigProvider.current() again on each call.
        ExperimentConfig experimentConfig = MobileConfigProvider.current();

        // Each remembered value runs inside its own group; a failure closes the open group before rethrowing.
        componentContext.startGroup(-1208677058, 0);
        InstallViewModel controller = installController;
        InstallState installState;
        try {
            // Collecting the flow inside the render context gives the latest install state on
            // every render. The value may be null, and startInstall treats null as a distinct
            // case.
            installState = (InstallState) StateCollector.collect(controller.stateFlow, componentContext);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();

        componentContext.startGroup(-1208677057, 0);
        Object[] noArgs;
        MutableStateHolder2 socialProofState;
        try {
            Functions initializer = Functions.of(165);
            noArgs = ArgsHolder.EMPTY;
            // Starts out holding whatever initializer 165 produces. In this file it is read only
            // to check for null and to take headline, title and subtitle text from it.
            socialProofState = ResultWrapper.remember(componentContext, initializer, noArgs);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }

        componentContext.startGroup(-1208677056, 0);
        MutableStateHolder2 appDetailsState;
        try {
            // Holds the app details. A non-null value switches the whole render to the bottom
            // sheet branch below.
            appDetailsState = UiFactory.runInCache(componentContext, Functions.of(166), noArgs);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }

        componentContext.startGroup(-1208677055, 0);
        MutableStateHolder2 loadingFlagState;
        try {
            loadingFlagState = UiFactory0.rememberState(componentContext, new StateFactory4(experimentConfig, 93), noArgs);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        // The collected boolean seeds loadingState and is also passed to the effect, so both see
        // the same starting value.
        boolean initiallyLoading = UiHelpers3.collectBoolean(componentContext, loadingFlagState);

        componentContext.startGroup(-1208677054, 0);
        MutableStateHolder2 loadingState;
        try {
            // Remembered with no keys, so the seed is used only when the value is first created;
            // later changes to initiallyLoading do not reset it.
            loadingState = ResultWrapper.remember(componentContext, new DeferredValue(initiallyLoading, 13), noArgs);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }

        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) experimentConfig;
        // Gates the use of socialProofState: when false, placeholders are never shown and all
        // headline text comes from string resources.
        boolean zariLoginAuthAvailable = mobileConfigUnsafeContext.B1R(72339545759288159L);

        componentContext.startGroup(-1208677053, 0);
        try {
            // The key array holds only the constant Unit.INSTANCE, so it never differs between
            // renders.
            Object[] objArr = {Unit.INSTANCE};
            // The task receives every state holder it may write (social proof, app details,
            // loading) along with the logger dependency and the current install state.
            EffectRunner.run(componentContext, new MusicPickerTimerTask(1, loggerDependency, componentContext,
                    socialProofState, appDetailsState, loadingState, this, installState, zariLoginAuthAvailable,
                    initiallyLoading), objArr);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();

        SizeLabel sizeLabel;
        // A size label exists only while downloading. Every other state leaves it null, and the
        // checkbox labels then fall back to a plain string.
        if (installState instanceof DownloadingState) {
            DownloadingState downloadingState = (DownloadingState) installState;
            sizeLabel = new SizeLabel(composeScope, downloadingState);
        } else {
            sizeLabel = null;
        }

        componentContext.startGroup(-1208677052, 0);
        MutableStateHolder2 checkboxChecked;
        try {
            // Checkbox state shared by the sheet card, buildButtonSection and handleContinue. Its
            // value is passed as the checked flag when the install starts.
            checkboxChecked = UiFactory.runInCache(componentContext, Functions.of(163), noArgs);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(-1208677051, 0);
        MutableStateHolder2 doneButtonClicked;
        try {
            // Once true, both the bottom sheet and buildButtonSection replace their content with
            // handleContinue's output on the next render.
            doneButtonClicked = UiFactory.runInCache(componentContext, Functions.of(164), noArgs);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(-1208677050, 0);
        MutableStateHolder2 retryButtonClick;
        try {
            // When true and no done click has happened, the bottom sheet shows a spinner in place
            // of the card.
            retryButtonClick = UiFactory.runInCache(componentContext, Functions.of(161), noArgs);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(-1208677049, 0);
        AnimatorController animator;
        try {
            // Handed to the card click handler together with the retry and done flags.
            animator = Functions.rememberAnimator(componentContext, 162);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();

        Provider4 mpaProvider = loggerDependency.provider;
        // Logger used only by the title's click handler. Later get calls fetch the loggers for the
        // disclosure rows, the sheet card and the button section separately.
        Object headerLogger = mpaProvider.get();

        DecorationB title = new DecorationB(scope);
        title.setText(StringResolver.getString(componentContext, 2132018898));
        // The click handler captures the size label as it was during this render.
        HeaderClickLambda headerClick = new HeaderClickLambda(11, activity, scope, componentContext, this, sizeLabel,
                headerLogger);
        title.clickHandler = new ButtonActionSpec(null, null, headerClick);
        title.setContentDescription(StringResolver.getString(componentContext, 2132018898));
        Edges vertical = Edges.VERTICAL;
        title.padding(vertical, 20.0f);
        title.level = ButtonLevel.LEVEL_3;
        // Built on every render, but added to the tree only in the full layout and only when
        // isAny567 is false.
        Component2 titleComponent = title.build(callerContext);

        // Variant flags derived from one config integer. For example, 4 sets isXLall, isAny567 and
        // isWhichLays, but not isHubStyle. 6 sets isAny567, isWhichLays and isHubStyle. 7 sets
        // isAny567 and forces compactModeOn. 0 or an unlisted value leaves every flag false, and
        // the isCompact field alone decides compactness.
        int layoutVariant = (int) mobileConfigUnsafeContext.BoV(72621020735603136L);
        boolean isXLall = layoutVariant == 1 || layoutVariant == 4;

        boolean isAny567 = layoutVariant == 3
                || layoutVariant == 4
                || layoutVariant == 5
                || layoutVariant == 6
                || layoutVariant == 7;

        boolean isWhichLays = layoutVariant == 2
                || layoutVariant == 4
                || layoutVariant == 6;

        boolean compact = this.isCompact;
        // compactModeOn picks render's layout, while buildButtonSection is given the raw isCompact
        // field. So variant 7 alone gives the compact column with the checkbox-style button row.
        boolean compactModeOn = compact || layoutVariant == 7;

        boolean isHubStyle = layoutVariant == 5 || layoutVariant == 6;

        // The isXLall choice sets three values together: header icon height, top padding, and the
        // text mode used by the full layout's headline.
        long headerHeight = StringResolver.getDimension(componentContext, isXLall ? 2132410451 : 2132410508);
        long headerTopPadding;
        Integer textMode;
        if (isXLall) {
            headerTopPadding = StringResolver.largeSpacing(componentContext);
            textMode = LazyMode.FIRST;
        } else {
            headerTopPadding = StringResolver.bottomSpacing(componentContext);
            textMode = LazyMode.SECOND;
        }

        InstallLogger disclosureLogger = (InstallLogger) mpaProvider.get();
        String surface = installConfig.surface;
        // Surface, session and logger are checked before the disclosure row is built. The same row
        // object may be placed in the header column or in the button row, never both.
        Preconditions2.checkStringNotNull(surface);
        Preconditions2.checkParameterNotNull(session, 0);
        Preconditions2.checkParameterNotNull(disclosureLogger, 1);
        DisclosureRow disclosureRow = new DisclosureRow();
        disclosureRow.session = session;
        disclosureRow.logger = disclosureLogger;
        disclosureRow.surface = surface;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        AppDetails appDetails = (AppDetails) appDetailsState.getValue();
        // App details take priority over every other state, including loading.
        if (appDetails != null) {
            // Bottom sheet with the app card, legal text and checkbox over a tappable backdrop
            Object cardLogger = mpaProvider.get();
            ComponentBox root = ComponentBox.EMPTY;
            Float fullWeight = BoxStyle2.fullWeight();
            // The outer box fills the full height. The flex-weighted backdrop takes the remaining
            // space above the sheet, and tapping it runs the backdrop handler with the details and
            // a logger.
            ComponentBox outerBox = BoxUtils.heightPercent(BoundsReader.flex(root, null, fullWeight, null, null),
                    100.0f);
            ChildList outerChildren = AppointmentEventSourcesDeclarations.newChildList();
            ComponentBox backdropBox = BoxUtils.widthPercent(BoundsReader.flex(root, null, fullWeight, null, null),
                    100.0f);
            StatusRenderLambda backdropClick = new StatusRenderLambda(7, appDetails, this, cardLogger);
            long transparent = SpacingFactory.transparent();
            outerChildren.add(Overlays.clickableBackground(componentContext, backdropBox, backdropClick, transparent,
                    transparent));
            ComponentBox sheetBox = BoxUtils.widthPercent(
                    BoundsReader.flex(root, null, null, InlineRefreshComponent.defaultWeight(), null), 100.0f);
            long horizontalSpacing = StringResolver.horizontalSpacing(componentContext);
            long mediumSpacing = StringResolver.mediumSpacing(componentContext);
            long innerSpacing = StringResolver.innerSpacing(componentContext);
            ComponentBox paddedSheet = SpacingHelpers.padding(sheetBox, Dimension2.of(mediumSpacing),
                    Dimension2.of(horizontalSpacing), innerSpacing);
            ChildList packRawSpacingStart = AppointmentEventSourcesDeclarations.newChildList();
            Component2 sheetContent;
            // A done click wins over the retry flag. The sheet then holds only handleContinue's
            // output, which may be empty after it launches an external installer.
            if (StateUtils.isTrue(doneButtonClicked)) {
                sheetContent = handleContinue(activity, session, doneButtonClicked, controller,
                        StateUtils.isTrue(checkboxChecked));
                packRawSpacingStart.add(sheetContent);
            } else if (!StateUtils.isTrue(retryButtonClick)) {
                CardClickLambda cardClick = new CardClickLambda(13, retryButtonClick, animator, this,
                        doneButtonClicked, installState, cardLogger);
                // The source may be absent. Then the platform is null, the fallback icon is chosen
                // and titleText stays null.
                AppSource source = appDetails.source;
                String titleText = null;
                String platform;
                if (source != null) {
                    platform = source.platform;
                } else {
                    platform = null;
                }
                int iconRes;
                if (platform != null) {
                    // The comparison ignores case, so any casing of the literal selects the first
                    // icon. Every other platform, including null, gets the second icon.
                    boolean isFacebook = platform.equalsIgnoreCase("FACEBOOK");
                    iconRes = 2132477218;
                    if (!isFacebook) {
                        iconRes = 2132477222;
                    }
                } else {
                    iconRes = 2132477222;
                }
                if (source != null) {
                    // Prefers displayName and falls back to name, which may itself be null.
                    titleText = source.displayName;
                    if (titleText == null) {
                        titleText = source.name;
                    }
                }

                CrossAlignment center = CrossAlignment.CENTER;
                ComponentBox env = SpacingHelpers.paddingAll(BoxUtils.widthPercent(root, 100.0f),
                        StringResolver.largeSpacing(componentContext));
                ArrayList chipContent = CollectionFactory.newArrayList();

                // iconTextContent
                ComponentBox iconBox = UiHelpers3.background(SpacingFactory.marginEnd(
                        BoxUtils.height(BoxUtils.width(root, StringResolver.smallSpacing(componentContext)),
                                StringResolver.smallSpacing(componentContext)),
                        StringResolver.mediumSpacing(componentContext)), componentContext, iconRes);
                ArrayList iconChildren = CollectionFactory.newArrayList();
                chipContent.add(new ComponentResult(iconBox, null, null, null, null, null, null,
                        null, iconChildren, false));

                // textContent
                ComponentBox textBox = BoundsReader.flex(root, null, fullWeight, null, null);
                ArrayList textChildren = CollectionFactory.newArrayList();

                String bodyText = appDetails.subtitle;
                // The subtitle line is added only when present and appears above the title line.
                // The title line has a 6dp top margin.
                if (bodyText != null) {
                    TypographyStyle typo = TypographyStyle.BODY_3;
                    TextColorShorthandProp color = TextColorShorthandProp.SECONDARY_TEXT;
                    FdsTextStyleProps col = new FdsTextStyleProps(
                            null, null, null, null, null, null,
                            0, 524287, 0L, false, false);
                    textChildren.add(new FDSText(color, null, typo, null, col, bodyText));
                }

                if (titleText != null) {
                    TypographyStyle typo = TypographyStyle.HEADLINE_4_EMPHASIZED;
                    TextColorShorthandProp color = TextColorShorthandProp.PRIMARY_TEXT;
                    FdsTextStyleProps col = new FdsTextStyleProps(
                            null, null, null, null, null, null,
                            0, 524287, 0L, false, false);
                    ButtonStyle style = (ButtonStyle) StyleBuilder.marginTop(
                            ButtonStyle.DEFAULT, Dimension2.dp(6));
                    textChildren.add(new FDSText(color, style, typo, null, col, titleText));
                }

                chipContent.add(new ComponentResult(textBox, null, null, null, null, null, null,
                        null, textChildren, false));

                // buttonContent
                MenuIcon icon = MenuIcon.CHEVRON;
                ButtonVariant2 variant = ButtonVariant2.OUTLINE;
                IconSize iconSize = IconSize.SIZE_20;
                TextColorShorthandProp iconColor = TextColorShorthandProp.SECONDARY_ICON;
                chipContent.add(new IconComponent(icon, iconSize, variant, iconColor, null, false));

                // innerColumnItem
                ColumnComponent chipColumn = new ColumnComponent(
                        env, null, null, null, null,
                        center,
                        null, null, null, chipContent, false);

                // fdsButton
                ChipButton button = new ChipButton(scope);
                FdsChipVariant chipVariant = FdsChipVariant.ELEVATED;
                button.variant = chipVariant;
                button.size = FdsChipSize.MEDIUM;
                Integer chipMode = LazyMode.FIRST;
                button.mode = chipMode;
                button.content = ResultWrapper.wrap(chipColumn, scope);
                button.contentKey = button.content.getGlobalKey();
                button.variant = chipVariant;
                button.clickHandler = new ButtonActionSpec(null,
                        null, SheetAction2.create(cardClick, 18));

                // The chip label prefers the subtitle, then the title, then an empty string. For
                // example, a null subtitle and displayName "X" give the label "X".
                if (bodyText == null) {
                    if (titleText == null) {
                        titleText = "";
                    }
                } else {
                    titleText = bodyText;
                }
                ChipButton fdsButtonComponent = button.setLabel(titleText);
                fdsButtonComponent.size = FdsChipSize.LARGE;
                packRawSpacingStart.add(fdsButtonComponent.build(callerContext));

                // Dark mode prefers the dark variant of the legal text
                String legalText;
                // Masks uiMode with 0x30, the night bits of Android's Configuration, and compares
                // with 32, night mode on. Each theme falls back to the other theme's legal text,
                // and when both are null no legal text is shown.
                if ((AppointmentEventHelper.getConfiguration(composeScope).uiMode & 0x30) == 32) {
                    legalText = appDetails.darkLegalText;
                    if (legalText == null) {
                        legalText = appDetails.lightLegalText;
                    }
                } else {
                    legalText = appDetails.lightLegalText;
                    if (legalText == null) {
                        legalText = appDetails.darkLegalText;
                    }
                }
                if (legalText != null) {
                    SpannedDelegate linkLabel = buildRichText(composeScope,
                            legalText,
                            TaskDispatcher5.create(activity, scope, this, appDetails, 38));

                    TypographyStyle typo = TypographyStyle.BODY_4;
                    TextColorShorthandProp color = TextColorShorthandProp.SECONDARY_TEXT;
                    TextAlign textAlign = TextAlign.CENTER;
                    FdsTextStyleProps col = new FdsTextStyleProps(
                            null, null, textAlign,
                            null, null, null, 0, 516095, 0L, false, false);
                    ButtonStyle style = (ButtonStyle) ButtonStyle.withMargin(
                            ButtonStyle.DEFAULT, SpacingFactory.smallMargin(componentContext)).alignSelf(center);
                    packRawSpacingStart.add(new FDSText(color, style, typo, null, col, linkLabel));
                }

                SurfaceColor surfaceColor = SurfaceColor.ON_SURFACE;
                // Added after the legal text whether or not legal text was shown, and before the
                // checkbox row.
                packRawSpacingStart.add(new SurfaceV2(null, surfaceColor, chipMode, 1, false));

                String cardLabel;
                // With a size label, the checkbox text is a formatted string built from the size
                // text and label. Otherwise a fixed string is used.
                if (sizeLabel != null) {
                    cardLabel = UiFactory.formatCachedPair(componentContext,
                            sizeLabel.sizeText, sizeLabel.sizeLabel, 2132039788);
                } else {
                    cardLabel = StringResolver.getString(componentContext, 2132039787);
                }
                CheckboxRow subCard = new CheckboxRow(scope);
                subCard.enabled = true;
                // The checkbox reflects the shared checkbox state, and its click handler is built
                // from that same state holder.
                subCard.checked = StateUtils.isTrue(checkboxChecked);
                subCard.controlType = SelectionControl.CHECK_BOX;
                subCard.setContentDescription(cardLabel);
                subCard.padding(vertical, 2.0f);
                CheckboxLabel linkedContent = CheckboxLabel.create(scope);
                linkedContent.setSecondaryText(cardLabel);
                subCard.label = linkedContent;
                subCard.clickHandler = new ButtonActionSpec(null,
                        null, SheetAction2.create(checkboxChecked, 19));
                packRawSpacingStart.add(subCard.build(callerContext));
            } else {
                CrossAlignment center = CrossAlignment.CENTER;
                Alignment2 mainCenter = Alignment2.CENTER;
                // Retry state: a medium spinner, centered on both axes, replaces the card.
                ComponentBox spinnerBox = SpacingFactory.verticalPadding(BoxUtils.widthPercent(root, 100.0f),
                        StringResolver.horizontalSpacing(componentContext));
                ChildList spinnerChildren = AppointmentEventSourcesDeclarations.newChildList();
                SpinnerComponent spinner = new SpinnerComponent(scope);
                spinner.size = SpinnerSize.M;
                List spinnerItems = AppointmentEventSourcesDeclarations.appendChild(spinner.build(callerContext),
                        spinnerChildren);
                sheetContent = new ComponentResult(spinnerBox, null, null, null, center, mainCenter, null, null,
                        spinnerItems, false);
                packRawSpacingStart.add(sheetContent);
            }
            List sheetItems = packRawSpacingStart.items;
            // The sheet's content list is wrapped in the padded sheet box and appended after the
            // backdrop, so the backdrop comes first in the outer column.
            List outerItems = AppointmentEventSourcesDeclarations.appendChild(
                    new ComponentResult(paddedSheet, null, null, null, null, null, null, null, sheetItems, false),
                    outerChildren);
            return new ComponentResult(outerBox, null, null, null, null, null, null, null, outerItems, false);
        }

        // Checked only when no app details exist. A large centered spinner fills the screen, with
        // a minimum height taken from a dimension resource.
        if (StateUtils.isTrue(loadingState)) {
            CrossAlignment center = CrossAlignment.CENTER;
            Alignment2 mainCenter = Alignment2.CENTER;
            ComponentBox env2 = BoundsReader.flex(LayoutHelpers.fillMaxSize(SpacingFactory.minHeight(
                    ComponentBox.EMPTY, StringResolver.getDimension(componentContext, 2132410381))), null,
                    BoxStyle2.fullWeight(), null, null);
            ArrayList successChildren = CollectionFactory.newArrayList();
            SpinnerComponent spinner = new SpinnerComponent(scope);
            spinner.size = SpinnerSize.L;
            ComponentLists.buildInto(callerContext, spinner, successChildren);
            return new ComponentResult(env2, null, null, null, center, mainCenter, null,
                    null, successChildren, false);
        }

        // Placeholders are shown while the social proof data has not arrived yet
        boolean showPlaceholder;
        // A placeholder is shown only when zariLoginAuthAvailable is true and the social proof
        // value is still null.
        if (zariLoginAuthAvailable) {
            Object socialProof = socialProofState.getValue();
            showPlaceholder = true;
            if (socialProof != null) {
                showPlaceholder = false;
            }
        } else {
            showPlaceholder = false;
        }

        if (compactModeOn) {
            ComponentBox root = ComponentBox.EMPTY;
            // The compact column fills the full height with flex weight 1 and uses fixed vertical
            // padding dimensions.
            ComponentBox env = BoundsReader.flex(UiFactory.heightPercent(BoxUtils.verticalPadding(root,
                    DimensionReader.get(componentContext, 2132410381),
                    DimensionReader.get(componentContext, 2132410408)), 100.0f), null, 1.0f, null, null);
            CrossAlignment center = CrossAlignment.CENTER;
            ArrayList headerItems = CollectionFactory.newArrayList();
            long headlineTop;
            // When the headline resource is the default one from getHeadlineTextRes, the headline
            // gets the small spacing on top. Any configured variant gets a dimension resource
            // instead.
            if (getHeadlineTextRes() == 2132021576) {
                headlineTop = StringResolver.smallSpacing(componentContext);
            } else {
                headlineTop = StringResolver.getDimension(componentContext, 2132410430);
            }
            // The compact header icon uses headerTopPadding, so isXLall still affects its top
            // margin here.
            ComponentBox iconBox = BoundsReader.alignSelf(UiHelpers3.background(AnalyticsLoggerFactory.marginTop(
                    BoxUtils.height(UiFactory.widthFromResource(root, componentContext, 2132410689),
                            StringResolver.smallSpacing(componentContext)), headerTopPadding),
                    componentContext, 2132541575), center);
            ArrayList iconChildren = CollectionFactory.newArrayList();
            headerItems.add(new ComponentResult(iconBox, null, null, null, null, null, null, null, iconChildren,
                    false));
            Component2 headline;
            if (showPlaceholder) {
                long bottomMargin = StringResolver.getDimension(componentContext, 2132410411);
                long horizontalMargin = StringResolver.getDimension(componentContext, 2132410441);
                ComponentBox placeholderBox = BoundsReader.alignSelf(SpacingHelpers.padding(root,
                        Dimension2.of(headlineTop), Dimension2.of(bottomMargin), horizontalMargin), center);
                ArrayList placeholders = CollectionFactory.newArrayList();
                // One rounded 200 by 24 shape with index 0 stands in for the headline.
                PlaceholderShape shape = Placeholders.create(scope);
                PlaceholderHelpers.setIndex(shape, 0);
                shape.setShape(ShapeKind.ROUNDED_RECTANGLE);
                shape.setCornerRadius(8.0f);
                shape.setWidth(200.0f);
                shape.setHeight(24.0f);
                PlaceholderShape.addTo(shape, placeholders);
                headline = new ComponentResult(placeholderBox, null, null, null, center, null, null, null,
                        placeholders, false);
            } else {
                String headlineText;
                if (zariLoginAuthAvailable) {
                    SocialProofData socialProof = (SocialProofData) socialProofState.getValue();
                    if (socialProof != null) {
                        // The social proof headline is used when present. A null value or null
                        // headline falls back to the configured headline resource.
                        headlineText = socialProof.getContent().getHeadline();
                        if (headlineText == null) {
                            headlineText = StringResolver.getString(componentContext, getHeadlineTextRes());
                        }
                    } else {
                        headlineText = StringResolver.getString(componentContext, getHeadlineTextRes());
                    }
                } else {
                    headlineText = StringResolver.getString(componentContext, getHeadlineTextRes());
                }
                Integer headlineMode = LazyMode.FIRST;
                TextContent content = TextContent.create(headlineText, null, headlineMode);
                Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
                StyleFactory styleFactory = ButtonStyle.DEFAULT;
                long bottomMargin = StringResolver.getDimension(componentContext, 2132410411);
                long horizontalMargin = StringResolver.getDimension(componentContext, 2132410441);
                ButtonStyle style = (ButtonStyle) ButtonStyle.withMargins(styleFactory, Dimension2.of(headlineTop),
                        Dimension2.of(bottomMargin), Dimension2.of(horizontalMargin)).alignSelf(center);
                headline = new TextComponent(alignment, null, null, null, style, null, content, null, null, null,
                        null, null, headlineMode, 3932156, false);
            }
            headerItems.add(headline);
            // A separate logger is fetched for the disclosure header. Its session and logger are
            // checked before it is built.
            InstallLogger headerRowLogger = (InstallLogger) mpaProvider.get();
            Preconditions2.checkNotNull(session);
            Preconditions2.checkNotNullValue(headerRowLogger);
            DisclosureHeader disclosureHeader = new DisclosureHeader();
            disclosureHeader.session = session;
            disclosureHeader.logger = headerRowLogger;
            disclosureHeader.surface = surface;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Compact order is icon, headline, disclosure header, then the button section.
            headerItems.add(disclosureHeader);
            // Arguments map to buildButtonSection's isLayout, isHubStyle and compactModeOn
            // parameters as isAny567, isWhichLays and the raw isCompact field.
            headerItems.add(buildButtonSection(activity, disclosureRow, scope, componentContext, checkboxChecked,
                    doneButtonClicked, sizeLabel, installState, (InstallLogger) mpaProvider.get(), isAny567,
                    isWhichLays, compact));
            return new ComponentResult(env, null, null, null, center, null, null, null, headerItems, false);
        }

        ComponentBox root = ComponentBox.EMPTY;
        // In hub style, the bottom padding uses a different dimension, a background is drawn, and
        // no header icon is added.
        ComponentBox env = BoundsReader.flex(UiFactory.heightPercent(BoxUtils.verticalPadding(root,
                DimensionReader.get(componentContext, 2132410381),
                DimensionReader.get(componentContext, isHubStyle ? 2132410496 : 2132410471)), 100.0f),
                null, 1.0f, null, null);
        if (isHubStyle) {
            env = UiHelpers3.background(env, componentContext, 2132541572);
        }
        CrossAlignment center = CrossAlignment.CENTER;
        ArrayList packRawSpacingStart = CollectionFactory.newArrayList();
        if (!isHubStyle) {
            ComponentBox iconBox = UiHelpers3.background(AnalyticsLoggerFactory.marginTop(BoxUtils.height(root,
                    headerHeight), headerTopPadding), componentContext, 2132541573);
            ArrayList iconChildren = CollectionFactory.newArrayList();
            packRawSpacingStart.add(new ComponentResult(iconBox, null, null, null, center, null, null, null,
                    iconChildren, false));
        }
        Component2 headline;
        if (showPlaceholder) {
            ComponentBox placeholderBox = BoundsReader.alignSelf(SpacingFactory.horizontalPadding(root,
                    StringResolver.innerSpacing(componentContext)), center);
            ArrayList placeholders = CollectionFactory.newArrayList();
            PlaceholderShape titleShape = Placeholders.create(scope);
            PlaceholderHelpers.setIndex(titleShape, 0);
            ShapeKind roundedRectangle = ShapeKind.ROUNDED_RECTANGLE;
            titleShape.setShape(roundedRectangle);
            titleShape.setCornerRadius(8.0f);
            titleShape.setWidth(200.0f);
            // The title placeholder is 24 tall under isXLall and 20 otherwise. The second
            // placeholder, index 1, is 250 by 16 with an 8 top margin.
            titleShape.setHeight(isXLall ? 24.0f : 20.0f);
            PlaceholderShape.addTo(titleShape, placeholders);
            PlaceholderShape subtitleShape = Placeholders.create(scope);
            PlaceholderHelpers.setIndex(subtitleShape, 1);
            subtitleShape.setShape(roundedRectangle);
            subtitleShape.setCornerRadius(8.0f);
            subtitleShape.setWidth(250.0f);
            subtitleShape.setHeight(16.0f);
            subtitleShape.setMarginTop(8.0f);
            PlaceholderShape.addTo(subtitleShape, placeholders);
            headline = new ComponentResult(placeholderBox, null, null, null, center, null, null, null, placeholders,
                    false);
        } else {
            String headlineText;
            String subtitleText;
            if (zariLoginAuthAvailable) {
                SocialProofData socialProof = (SocialProofData) socialProofState.getValue();
                // The title comes from social proof when present, else from getBodyTextRes. The
                // subtitle comes from social proof's subtitle, else from getHeaderTextRes. Each
                // falls back on its own.
                if (socialProof == null || (headlineText = socialProof.getContent().getTitle()) == null) {
                    headlineText = StringResolver.getString(componentContext, getBodyTextRes());
                }
                SocialProofData socialProofAgain = (SocialProofData) socialProofState.getValue();
                if (socialProofAgain != null) {
                    subtitleText = socialProofAgain.getContent().getSubtitle();
                    if (subtitleText == null) {
                        subtitleText = StringResolver.getString(componentContext, getHeaderTextRes());
                    }
                } else {
                    subtitleText = StringResolver.getString(componentContext, getHeaderTextRes());
                }
            } else {
                // Without zariLoginAuthAvailable, both texts always come from resources picked by
                // config variants.
                headlineText = StringResolver.getString(componentContext, getBodyTextRes());
                subtitleText = StringResolver.getString(componentContext, getHeaderTextRes());
            }
            TextContent content = TextContent.of(headlineText);
            SecondaryText secondaryText = new SecondaryText(subtitleText, null);
            Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
            ButtonStyle style = (ButtonStyle) ButtonStyle.withMargins(ButtonStyle.DEFAULT, null,
                    SpacingFactory.topMargin(componentContext), null).alignSelf(center);
            // textMode was picked with headerHeight, so isXLall also changes how this headline
            // renders.
            headline = new TextComponent(alignment, null, null, null, style, secondaryText, content, null, null, null,
                    null, null, textMode, 3931900, false);
        }
        packRawSpacingStart.add(headline);
        if (!isAny567 && titleComponent != null) {
            packRawSpacingStart.add(titleComponent);
        }
        // The disclosure row goes here only when isWhichLays is false. Otherwise
        // buildButtonSection places it in the button row, so it appears exactly once.
        if (!isWhichLays) {
            packRawSpacingStart.add(disclosureRow);
        }
        packRawSpacingStart.add(buildButtonSection(activity, disclosureRow, scope, componentContext, checkboxChecked,
                doneButtonClicked, sizeLabel, installState, (InstallLogger) mpaProvider.get(), isAny567, isWhichLays,
                compact));
        return new ComponentResult(env, null, null, null, center, null, null, null, packRawSpacingStart, false);
    }

    /**
     * The string is parsed as a URI. If it cannot be parsed, a warning is logged and nothing is
     * launched.
     */
    public static final void openLegalLink(Context context, String permission) {
        Uri parsed = EmergencyIdLogger.parseUri(permission);
        if (parsed == null) {
            ProfilingErrorKind.logWarning("PreloadsSocialProofInstallScreen",
                    "Skipping ZARI legal link with unparseable url");
            return;
        }
        try {
            // The view intent for the parsed URI gets one extra category and goes through the
            // external launcher. Any exception is logged and not rethrown.
            PluginFactoryHead.getInstance().intentLauncher().launchExternal(context,
                    InlineRefreshComponent.viewIntent(parsed)
                            .addCategory(StringTable6.get(408)));
        } catch (Exception exc) {
            ProfilingErrorKind.logError("PreloadsSocialProofInstallScreen",
                    "Failed to open ZARI legal link", exc);
        }
    }

    public static final void startInstall(SocialProofInstallScreen screen, InstallState installState,
            boolean checked) {
        InstallViewModel controller = screen.installController;
        // A null install state submits the alternate mode and any non-null state submits the first
        // mode. Each request carries a fresh id.
        Integer mode = installState == null ? LazyMode.ALTERNATE : LazyMode.FIRST;
        RequestId requestId = RequestIds.newId();
        controller.submit(new InstallRequest(mode, requestId));
        // Elapsed time since the activity's screenShownTime, clamped at 0 if the clock reads
        // earlier. For example, shown at 1000 and now 4500 gives 3500.0.
        double elapsed = System.currentTimeMillis() - PreloadsSocialProofInstallActivity.screenShownTime;
        FbUserSession session = screen.userSession;
        // The event name is the surface with "_install" appended, logged with the checkbox state
        // and -1 as the last argument.
        String eventName = Strings2.concat(screen.installConfig.surface, "_install");
        Double clampedElapsed = elapsed < 0.0 ? 0.0 : elapsed;
        InstallLogger.logInstall(session, checked, clampedElapsed, eventName, -1L);
    }

    public static final SpannedDelegate buildRichText(
            Context androidContext,
            String text,
            Function1 spanHandler) {
        // The configure lambda is what fills the builder with the text and the spans made by
        // spanHandler. It runs only after every builder field below is set, because it writes into
        // builder.text and builder.spans.
        IgYoutubeApi configure = new IgYoutubeApi(text, spanHandler, 27);
        Integer unset = LazyMode.FIRST;
        Preconditions2.checkNotNull(androidContext);
        TextLevel level2 = TextLevel.LEVEL_2;
        RichTextBuilder builder = new RichTextBuilder();
        builder.context = androidContext;
        builder.style = null;
        builder.linkMode = unset;
        builder.textMode = unset;
        builder.level = level2;
        builder.text = new SpannableStringBuilder();
        builder.spans = CollectionFactory.newArrayList();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        configure.invoke(builder);
        // The result reads back the filled builder. The same spannable serves as both delegate and
        // display source, and the span list becomes the extras.
        SpannableStringBuilder spannable = builder.text;
        List extras = ListUtils.toList(builder.spans);
        Preconditions2.checkNotNull(spannable);
        Preconditions2.checkNotNullValue(extras);
        SpannedDelegate spanned = new SpannedDelegate();
        spanned.delegate = spannable;
        spanned.extras = extras;
        spanned.displaySource = spannable;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return spanned;
    }

    /**
     * Reads the config on every call. Variants 1 to 4 map to their own strings, and any other
     * value gives the default that render's compact layout tests for.
     */
    public static final int getHeadlineTextRes() {
        int variant = CoroutineUtils.getInt(MobileConfigProvider.current(), 72621020735799745L);
        switch (variant) {
            case 1:
                return 2132029910;
            case 2:
                return 2132029911;
            case 3:
                return 2132029912;
            case 4:
                return 2132029913;
            default:
                return 2132021576;
        }
    }

    /**
     * Despite its name, the result is the full layout's headline text. Variant 5 returns the same
     * resource as getHeadlineTextRes's default, and any unlisted value gives the last string.
     */
    private final int getBodyTextRes() {
        int variant = CoroutineUtils.getInt(MobileConfigProvider.current(), 72621020735340990L);
        switch (variant) {
            case 1:
                return 2132021572;
            case 2:
                return 2132021573;
            case 3:
                return 2132021574;
            case 4:
                return 2132021575;
            case 5:
                return 2132021576;
            default:
                return 2132021571;
        }
    }

    /**
     * Supplies the full layout's subtitle. Variants 1 to 4 have their own strings, and any other
     * value uses the default.
     */
    private final int getHeaderTextRes() {
        int variant = CoroutineUtils.getInt(MobileConfigProvider.current(), 72621020735406527L);
        switch (variant) {
            case 1:
                return 2132021578;
            case 2:
                return 2132021579;
            case 3:
                return 2132021580;
            case 4:
                return 2132021581;
            default:
                return 2132021577;
        }
    }

    // Builds the in-screen install progress, or hands the install to an external installer and finishes.
    private final Component2 handleContinue(
            Activity activity,
            FbUserSession session,
            MutableStateHolder2 installStarted,
            InstallViewModel controller,
            boolean isError) {
        // With no controller, nothing is started and an empty component is returned.
        if (controller != null) {
            // When this config flag is off, the install is prepared in place and a progress
            // component takes over the slot. The isError argument carries the checkbox value and
            // is stored as checked.
            if (!CoroutineUtils.getBoolean(MobileConfigProvider.current(), 72339545760009060L)) {
                controller.prepareInstall(isError);
                InstallConfig params = this.installConfig;
                Preconditions2.checkNotNull(session);
                Preconditions2.checkNotNullValue(params);
                InstallProgressComponent onboardingParams = new InstallProgressComponent();
                onboardingParams.session = session;
                onboardingParams.config = params;
                onboardingParams.controller = controller;
                onboardingParams.checked = isError;
                onboardingParams.startedState = installStarted;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return onboardingParams;
            }
            InstallIntentBuilder params = new InstallIntentBuilder(activity);
            params.action = StringTable10.get(102);
            // One new token is used as both the request token and the session token.
            params.requestToken = params.sessionToken = CollectionFactory.newToken();
            InstallConfig installParams = this.installConfig;
            params.packageName = installParams.packageName;
            params.surface = installParams.surface;
            params.installerPackage = installParams.installerPackage;
            params.referrer = installParams.referrer;
            params.trackingId = installParams.trackingId;
            params.source = installParams.source;
            // The install data comes from installConfig, and the activity is finished right after
            // the launch. The empty component returned below fills the slot for that render.
            ActivityLauncher.launch(params.context, InstallIntentBuilder.build(params));
            activity.finish();
        }
        return AppointmentEventSourcesDeclarations.emptyComponent();
    }

    /**
     * Returns true only when person has a non-null, non-empty tags list with an entry whose
     * subtitle equals targetName. A null person, null tags or no match returns false.
     */
    public static final boolean hasMatchingEntry(PersonRecord person, String targetName) {
        if (person != null) {
            List subtitles = person.tags;
            if (subtitles != null && (!(subtitles instanceof Collection) || !subtitles.isEmpty())) {
                for (TitleSubtitle3 entry : (List<TitleSubtitle3>) subtitles) {
                    if (Preconditions2.areEqual(entry.subtitle, targetName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private final ComponentResult buildButtonSection(
            Activity activity,
            Component2 credentialActions,
            RenderScope scope,
            ResourceContext componentContext,
            MutableStateHolder2 checkboxChecked,
            MutableStateHolder2 doneClicked,
            SizeLabel sizeLabel,
            InstallState installState,
            InstallLogger qpl,
            boolean isLayout,
            boolean isHubStyle,
            boolean compactModeOn) {
        // Compact row: end-aligned, with the optional credential actions and one button whose
        // handler captures the activity, this screen and the logger. No checkbox is shown.
        if (compactModeOn) {
            // Compact layout: a single end-aligned button
            ComponentBox env = BoxUtils.padding(
                    BoxUtils.fillMaxWidth(BoundsReader.flex(ComponentBox.EMPTY, null, BoxStyle2.fullWeight(),
                            null, null)),
                    Dimension2.of(StringResolver.horizontalSpacing(componentContext)),
                    null, null, null, null, null,
                    Dimension2.of(StringResolver.bottomSpacing(componentContext)));
            Alignment2 align = Alignment2.FLEX_END;
            ArrayList zChildren = CollectionFactory.newArrayList();
            if (isHubStyle) {
                zChildren.add(credentialActions);
            }
            String buttonText = StringResolver.getString(componentContext, 2132026367);
            Integer hidden = LazyMode.FIRST;
            StatusRenderLambda handler = new StatusRenderLambda(6, activity, this, qpl);
            zChildren.add(new FDSButton(null, null, hidden, hidden, hidden, buttonText, handler, false, true));
            return new ComponentResult(env, null, null, null, null, align, null, null, zChildren, false);
        }
        // The checkbox is built before the done check but is used only in the undone row. Its
        // content description is always the plain string, even when the label shows a size.
        CheckboxRow layoutControl = new CheckboxRow(scope);
        layoutControl.enabled = true;
        layoutControl.checked = StateUtils.isTrue(checkboxChecked);
        layoutControl.controlType = SelectionControl.CHECK_BOX;
        layoutControl.setContentDescription(StringResolver.getString(componentContext, 2132039787));
        layoutControl.padding(Edges.VERTICAL, 10.0f);
        CheckboxLabel textStyle;
        String cbLabel;
        // A size label is shown only when isLayout is set and a download size is known. Either
        // way, the label text goes in as secondary text.
        if (isLayout && sizeLabel != null) {
            textStyle = CheckboxLabel.create(scope);
            cbLabel = UiFactory.formatCachedPair(componentContext, sizeLabel.sizeText, sizeLabel.sizeLabel,
                    2132039788);
        } else {
            textStyle = CheckboxLabel.create(scope);
            cbLabel = StringResolver.getString(componentContext, 2132039787);
        }
        textStyle.setSecondaryText(cbLabel);
        layoutControl.label = textStyle;
        SheetAction2 checkboxClick = SheetAction2.create(checkboxChecked, 17);
        layoutControl.clickHandler = new ButtonActionSpec(null, null, checkboxClick);
        Component2 checkboxComponent = layoutControl.build(callerContext);
        boolean isDone = StateUtils.isTrue(doneClicked);
        ComponentBox env = BoxUtils.fillMaxWidth(BoundsReader.flex(ComponentBox.EMPTY, null, 1.0f, null, null));
        // After a done click, the row holds only handleContinue's output, with a bottom margin
        // from a dimension resource.
        if (isDone) {
            long imageMargin = StringResolver.getDimension(componentContext, 2132410430);
            ComponentBox box = LayoutHelpers.paddingHorizontalBottom(env,
                    StringResolver.horizontalSpacing(componentContext), imageMargin);
            Alignment2 align1 = Alignment2.FLEX_END;
            ArrayList zChildren = CollectionFactory.newArrayList();
            zChildren.add(handleContinue(activity, this.userSession, doneClicked, this.installController,
                    StateUtils.isTrue(checkboxChecked)));
            return new ComponentResult(box, null, null, null, null, align1, null, null, zChildren, false);
        }
        ComponentBox paddedEnv = BoxUtils.padding(env,
                Dimension2.of(StringResolver.horizontalSpacing(componentContext)),
                null, null, null, null, null,
                Dimension2.of(StringResolver.bottomSpacing(componentContext)));
        Alignment2 align = Alignment2.FLEX_END;
        ArrayList zChildren = CollectionFactory.newArrayList();
        if (isHubStyle) {
            zChildren.add(credentialActions);
        }
        if (checkboxComponent != null) {
            zChildren.add(checkboxComponent);
        }
        String doneText = StringResolver.getString(componentContext, 2132026367);
        Integer doneBg = LazyMode.FIRST;
        // The done handler captures the done flag, the install state from this render and the
        // logger, then is attached to the button after the checkbox.
        TaskDispatcher5 doneHandler = TaskDispatcher5.create(doneClicked, installState, this, qpl, 37);
        zChildren.add(new FDSButton(null, null, doneBg, doneBg, doneBg, doneText, doneHandler, false, true));
        return new ComponentResult(paddedEnv, null, null, null, null, align, null, null, zChildren, false);
    }
}
