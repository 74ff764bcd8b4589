/*
 * Renders one quicksnap archive as a clickable tile by looking up the archive for archiveId
 * through archiveLookup and returning an empty component when the lookup gives null. Otherwise
 * render derives the title, cached states, updated media state, eligibility flags and reply count
 * inside begin/end groups, then builds one accessibility label and one root modifier chain. The
 * children are added in a fixed order: media preview or placeholder, error section, state tile
 * card, reply-count overlay, own-archive button row, title and caption, each only under its own
 * condition. The public fields must be set before render, since render reads them without null
 * checks except for sessionConfig, archiveViewModel and pendingCount.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMediaType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The public fields are inputs to render and are read on every call, so they must all be set
 * before it runs.
 */
public final class QuicksnapArchiveComponent extends BaseComponent {

    /**
     * The six dimensions are assigned once in the static block below and are shared by every
     * instance.
     */
    public static final long TITLE_TOP_OFFSET;
    public static final long BODY_PADDING;
    public static final long MEDIA_CORNER_RADIUS;
    public static final long BUTTON_TOP_OFFSET;
    public static final long SUBTITLE_PADDING;
    public static final long TITLE_BOTTOM_PADDING;

    public Function1 actionHandler;
    public Function1 archiveLookup;
    public String archiveId;
    public boolean isOwnArchive;
    public long lastUpdateTime;
    /**
     * May be null; when null the editable label falls back to the normal archive label and the
     * selected badge gets no text.
     */
    public Integer pendingCount;
    public boolean isSelected;
    public boolean isEditable;
    public boolean showPreviewOnly;
    public MigColorScheme colorScheme;
    public Annotator mediaListener;
    public FbUserSession userSession;
    public FeatureGate9 archiveViewModel;
    public Function1 onRetry;
    /**
     * When non-null, first decides video eligibility and second decides the warning flag,
     * replacing the lookups made through userSession.
     */
    public U4PairHolder sessionConfig;
    public ComponentExtras extras;

    static {
        TITLE_TOP_OFFSET = DimensionUtils.nanBoxFloat(30);
        BUTTON_TOP_OFFSET = DimensionUtils.nanBoxFloat(55);
        TITLE_BOTTOM_PADDING = SpacingFactory.getDefaultSpacing();
        SUBTITLE_PADDING = DimensionUtils.nanBoxFloat(7);
        // BODY_PADDING is the same value as SUBTITLE_PADDING (7), so the caption's minimum size
        // and the title insets stay equal.
        BODY_PADDING = SUBTITLE_PADDING;
        MEDIA_CORNER_RADIUS = DimensionUtils.defaultRadius();
    }

    @Override
    public Component render(ComponentContext4 c) {
        Preconditions2.checkIndex(c, 0);
        MsgrQuicksnapArchive archive = (MsgrQuicksnapArchive) archiveLookup.invoke(archiveId);
        // The lookup happens before any group is opened, so returning early here leaves no group
        // open.
        if (archive == null) return DrawableFactory.emptyComponent();

        // Editable tiles use 28 and others use 40; the value sizes the bottom button row and the
        // selected badge background.
        long padding = DrawableFactory.resolveSize(isEditable ? 28 : 40);

        // Each group is closed again before an exception from inside it is passed on
        c.beginGroup(1580888086, 0);
        String archiveTitle;
        try {
            // The key array combines archiveId with the archive's owner and session ids; a null
            // result leaves out the whole title section near the end.
            archiveTitle = (String) QuicksnapTask2.launch(c, archive,
                    new Object[]{archiveId, archive.ownerId, archive.sessionId}, 32);
        } catch (Throwable t) {
            c.endGroup();
            throw t;
        }
        c.endGroup();

        c.beginGroup(1580888087, 0);
        Object[] emptyArgs;
        MutableStateHolder2 cacheOneState0;
        try {
            emptyArgs = EmptyArgs2.EMPTY_ARGS;
            // Both cached states are handed to the preview factory and checked again later, where
            // the error section is only added when neither is stale.
            cacheOneState0 = LayoutFactory.runInCache(c, LayoutKey.createKey(50), emptyArgs);
        } catch (Throwable t) {
            c.endGroup();
            throw t;
        }

        c.beginGroup(1580888088, 0);
        MutableStateHolder2 cacheOneState1;
        try {
            cacheOneState1 = LayoutKey.getKeyState(c, emptyArgs, 49);
        } catch (Throwable t) {
            c.endGroup();
            throw t;
        }

        boolean hasPendingSend = archive.hasPendingSend;
        // Opening is allowed when the archive is not active or a send is still pending; an active
        // archive with nothing pending gives false, which also hides the own-archive button row.
        boolean openEnabled = !archive.isActive() || hasPendingSend;

        MsgrQuicksnapMedia mediaRaw = archive.quicksnapMedia;
        // Blankness is judged on the raw media URL, before updateMedia runs, so a blank raw URL
        // keeps the preview out even if the updated media has a URL.
        boolean isMediaBlank = StringUtils.isBlank(mediaRaw.url);

        FeatureGate9 fg = archiveViewModel;
        c.beginGroup(1580888089, 0);
        MediaState2 updatedMedia;
        try {
            updatedMedia = ArchiveUpdater.updateArchive(c, fg, archive);
        } catch (Throwable t) {
            c.endGroup();
            throw t;
        }
        c.endGroup();
        // archiveState may be null; null versus present decides the label suffix, the tile card,
        // the locked description and whether the error section can show.
        ArchiveState archiveState = updatedMedia.state;
        ProviderFactory.provide(163890);

        boolean isEligible;
        U4PairHolder sessionConfig = this.sessionConfig;
        if (sessionConfig != null) {
            isEligible = BooleanUtils2.isTrue(sessionConfig.first);
        } else {
            isEligible = ArchiveEligibility.isEligible(userSession);
        }

        boolean hasReactions = archive.hasReactions;
        boolean showAnrWarning = false;
        // The warning is only considered for archives with reactions; otherwise showAnrWarning
        // stays false whatever the config says.
        if (hasReactions) {
            boolean anrEnabled;
            if (sessionConfig != null) {
                anrEnabled = BooleanUtils2.isTrue(sessionConfig.second);
            } else {
                anrEnabled = CoroutineErrors.isEnabled(CoroutineErrors.getConfig(userSession), 36322100335625618L);
            }
            showAnrWarning = anrEnabled;
        }

        // Determine if showing video
        boolean isEligibleForVideo = true;
        // Video eligibility needs both the eligibility flag and a VIDEO media type; the initial
        // true is always overwritten by one of the branches.
        if (!isEligible) {
            isEligibleForVideo = false;
        } else {
            MsgrQuicksnapMediaType mediaType = mediaRaw.type;
            isEligibleForVideo = (mediaType == MsgrQuicksnapMediaType.VIDEO);
        }

        // Reply count
        c.beginGroup(1580888090, 0);
        Integer replyCount;
        try {
            Object[] replyKey = new Object[]{archiveId, mediaRaw.mediaId};
            // The count is keyed by archiveId and the media id and may be null; showReplyCount
            // needs both video eligibility and a non-null count.
            replyCount = (Integer) ComponentRunner.run(c, new ArchiveSelector(archive, 8), replyKey);
        } catch (Throwable t) {
            c.endGroup();
            throw t;
        }
        c.endGroup();
        boolean showReplyCount = isEligibleForVideo && replyCount != null;

        // Click handler setup
        MultiFunction3 clickHandlerFn = MultiFunction3.create(30);
        Modifier componentBox = null;
        // The cast needs archiveViewModel to be an AudienceLookup at runtime; its current state
        // value becomes componentBox, which is merged into the root modifier later and stays null
        // when there is no view model.
        if (fg != null) {
            AudienceLookup audienceLookup = (AudienceLookup) fg;
            componentBox = (Modifier) audienceLookup.stateFlow.getValue();
        }
        StateRef stateRef = StateRef.of(clickHandlerFn, componentBox, 32);

        // The same clickHandler instance is used by the wrapped click callback and by the
        // ButtonClickBinder on the root modifier, so both paths act on the same state and
        // openEnabled value.
        ClickHandler5 clickHandler = new ClickHandler5(5, archiveState, this, stateRef, openEnabled);
        c.beginGroup(1580888091, 0);
        Function1 wrappedClickHandler;
        try {
            wrappedClickHandler = CallbackUtils.wrapFunction(c,
                    TaskDispatcher5.create(stateRef, archiveState, this, clickHandler, 32));
        } catch (Throwable t) {
            c.endGroup();
            throw t;
        }
        // This flag is passed into the preview factory and its key array, and it is also required
        // to be false before the error section is added.
        boolean hasArchiveState = CollectionUtils2.isPresent(archiveState);

        c.beginGroup(1580888092, 0);
        MsgrQuicksnapMedia updatedJustMedia;
        try {
            // lastUpdateTime goes through c.internLong before being passed; the updated media is
            // used only for the preview, not for the blankness check or the preview-only test.
            updatedJustMedia = QuicksnapMediaUpdater.updateMedia(c, fg, mediaRaw,
                    c.internLong(lastUpdateTime), true);
        } catch (Throwable t) {
            c.endGroup();
            throw t;
        }
        c.endGroup();

        // Media preview component
        c.beginGroup(1580888093, 0);
        Component mediaPreview;
        try {
            // The result can be null, in which case no preview child is added even when the media
            // URL is not blank.
            mediaPreview = (Component) ComponentRunner.run(c,
                    new MediaPreviewFactory(2, cacheOneState1, updatedJustMedia, cacheOneState0, this, c, archive, hasArchiveState),
                    new Object[]{updatedJustMedia.url, updatedJustMedia.thumbnailUri,
                            updatedJustMedia.previewUri, hasArchiveState});
        } catch (Throwable t) {
            c.endGroup();
            throw t;
        }
        c.endGroup();

        c.beginGroup(1580888094, 0);
        Section errorSection;
        try {
            // Built with an empty key array; it is only added as a child when there is no archive
            // state and both cached states are fresh.
            errorSection = (Section) ComponentRunner.run(c,
                    ErrorHandlerFactory.create(c, this, 120), new Object[0]);
        } catch (Throwable t) {
            c.endGroup();
            throw t;
        }
        c.endGroup();

        // Build content description
        int archiveLabelRes = isOwnArchive ? (isSelected ? 2132030522 : 2132030523) : 2132030520;
        String titleText;
        Integer count = pendingCount;
        // An editable tile with a pending count replaces the base label with a string formatted
        // with that count.
        if (isEditable && count != null) {
            titleText = StringResources2.getStringWithArg(c, count, 2132030521);
        } else {
            titleText = StringResources2.getString(c, archiveLabelRes);
        }
        // Suffixes are appended in a fixed order, each after ", ": reply count, warning, then
        // either the state label or the pending-status text. For example, a base "A" with 3
        // replies and a state gives "A, <plural for 3>, <state label>".
        if (showReplyCount) {
            if (replyCount == null) throw CollectionUtils2.illegalState("Required value was null.");
            titleText = StringUtils2.concatThreeStrings(titleText, ", ",
                    StringResolver.formatResource(c, replyCount, R.plurals.plurals_0x7f120114, replyCount.intValue()));
        }
        if (showAnrWarning) {
            titleText = StringUtils2.concatThreeStrings(titleText, ", ", StringResources2.getString(c, 2132030705));
        }
        if (archiveState != null) {
            titleText = StringUtils2.concatThreeStrings(titleText, ", ",
                    StringResources2.getString(c, archiveState.label.label));
        } else if (fg != null && archive.publishedStatus == ArchiveStatus.PENDING) {
            titleText = StringUtils2.concatThreeStrings(titleText, ", ",
                    StringResources2.getString(c, 2132030565));
        }

        // Build button
        Modifier buttonMod1 = UiFactory.applyLongPair(Modifier.Companion, lastUpdateTime);
        Modifier buttonMod2 = BoundsReader.alignTo(buttonMod1, Alignment3.CENTER);
        Modifier buttonMod3 = ButtonHelper.withBackground(DrawableFactory.createSpacer(0), buttonMod2);
        int surfaceColor = colorScheme.getSurfaceColor();
        ColorTint colorTint = new ColorTint(surfaceColor);
        Modifier buttonMod4 = ButtonHelper.withColorTint(colorTint, buttonMod3);
        Modifier buttonMod5 = ButtonHelper.withClickable(buttonMod4, wrappedClickHandler);
        Modifier buttonMod6 = ButtonHelper.withBinder(buttonMod5,
                new ButtonClickBinder(2, stateRef, clickHandler, archiveState, this, isEligibleForVideo, openEnabled));

        // Other people's archives are tagged with the platform Button class name as their role,
        // and own archives use a looked-up string.
        String buttonRole = isOwnArchive ? StringResources.getString(15) : "android.widget.Button";
        Modifier buttonWithTag = BoundsWrapper.withTag(buttonMod6, buttonRole);
        Modifier buttonWithLabel = BoundsWrapper.withLabel(buttonWithTag, titleText);

        Modifier contentDescMod = null;
        // A separate state description is attached only for other people's archives that have a
        // state; own archives rely on the label alone.
        if (archiveState != null && !isOwnArchive) {
            String lockedDesc = StringResources2.getString(c, archiveState.label.label);
            contentDescMod = ListUtils.mapOption(Modifier.Companion, new StringFormatter2(lockedDesc, 31));
        }
        // contentDescMod and componentBox may each be null when passed in here.
        Modifier rootComponent = UiFactory.mergeStyles(buttonWithLabel, contentDescMod, componentBox);

        // Build component list
        ArrayList childComps = CollectionUtils2.newList();
        // In preview-only mode the placeholder takes the place of both the media preview and the
        // error section.
        if (showPreviewOnly && (fg == null || !TextMatcher.isEmptyString(archive.quicksnapMedia.url, "file:"))) {
            childComps.add(new PreviewPlaceholderComponent(userSession,
                    UiFactory.applyLongPair(Modifier.Companion, lastUpdateTime), null, false, false));
        } else {
            if (!isMediaBlank) {
                if (mediaPreview != null) {
                    childComps.add(mediaPreview);
                }
            }
            // The error section needs both cached states to be fresh, no state flag and no state,
            // and a non-null section.
            if (!BooleanUtils3.isStale(cacheOneState0) && !BooleanUtils3.isStale(cacheOneState1)) {
                if (!hasArchiveState && archiveState == null && errorSection != null) {
                    childComps.add(errorSection);
                }
            }
        }
        // Archive state label
        if (archiveState != null) {
            TileCardComponent tileCard = new TileCardComponent();
            tileCard.item = archiveState;
            tileCard.colorScheme = colorScheme;
            TileCardComponent tileCardCopy = tileCard;
            // The volatile write orders the card's field stores before the card is added to the
            // list.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            childComps.add(tileCardCopy);
        }

        // Reply count overlay
        if (showReplyCount) {
            if (replyCount == null) throw CollectionUtils2.illegalState("Required value was null.");
            Alignment2 alignEnd = Alignment2.FLEX_END;
            Alignment3 alignEndV = Alignment3.FLEX_END;

            // The reply overlay spans the full width with a scaled margin of 100 and uses FLEX_END
            // alignments on its outer section.
            Modifier outerMod = LayoutFactory.applyScaledMargin(
                    BoundsReader.fullWidthOf(Modifier.Companion), 100.0f);

            ArrayList childList = CollectionUtils2.newList();

            // Both sides of the inner box use MEDIA_CORNER_RADIUS, so the reply text sits in a
            // square box.
            Modifier innerMod = ModifierFactory2.fixedSizeAlt(Modifier.Companion,
                    Dimension2.of(MEDIA_CORNER_RADIUS),
                    Dimension2.of(MEDIA_CORNER_RADIUS));

            ArrayList childList2 = CollectionUtils2.newList();

            String replyText = StringResources2.getStringWithArg(c, replyCount, 2132030524);
            // The shadow colour comes from the text-and-icon-on-media key so the white reply text
            // stays readable over the media.
            int shadowColor = UiFactory.resolveLayoutSize(
                    ColorKey.SHADOW_TEXT_AND_ICON_ON_MEDIA,
                    c.componentCtx);

            TextComponent replyTextComp = new TextComponent(
                    Layout.Alignment.ALIGN_NORMAL,
                    TextUtils.TruncateAt.END,
                    Typography.DEFAULT_FONT,
                    null,
                    null,
                    null,
                    VerticalAlignment.TOP,
                    TextColor.WHITE,
                    null,
                    TextStyle2.TITLE_2,
                    colorScheme,
                    null,
                    null,
                    replyText,
                    null,
                    null,
                    1.0f,
                    1.0f,
                    Float.MAX_VALUE,
                    Integer.MAX_VALUE,
                    shadowColor,
                    -1,
                    true,
                    false,
                    true,
                    false,
                    false,
                    false,
                    false
            );
            childList2.add(replyTextComp);

            childList.add(
                    new Section(
                            innerMod,
                            null, null, null, null, null, null, null,
                            childList2,
                            false
                    )
            );

            childComps.add(new Section(outerMod, null, null, null, alignEndV, alignEnd, null, null, childList, false));
        }

        // The bottom button row is shown only for own archives that can be opened.
        if (isOwnArchive && openEnabled) {
            Alignment2 alignCenterH = Alignment2.CENTER;
            Alignment3 alignEndV = Alignment3.FLEX_END;

            Modifier outerMod = BoundsReader.alignTo(
                    UiFactory.applyLongPair(BoundsReader.fullWidthOf(Modifier.Companion), padding),
                    alignEndV);

            Modifier sizeMod;
            // Editable tiles get an exact square of 7 on each side; otherwise no size is added to
            // the row modifier.
            if (isEditable) {
                long size = DimensionUtils.nanBoxFloat(7);
                sizeMod = ModifierFactory2.exactSize(Modifier.Companion, Dimension2.of(size), Dimension2.of(size));
            } else {
                sizeMod = Modifier.Companion;
            }

            Modifier combinedMod = outerMod.withModifier(sizeMod);

            ArrayList childList = CollectionUtils2.newList();
            Modifier halfHeight = BoundsReader.alignTo(
                    LayoutFactory.applyScaledMargin(BoundsReader.fullWidthOf(Modifier.Companion), 100.0f),
                    Alignment3.CENTER);

            ArrayList innerChildren = CollectionUtils2.newList();

            // An editable, selected tile shows the pending badge; every other case shows the
            // action button, which is active only when the tile is selected and not editable.
            if (isEditable && isSelected) {
                Modifier roundedMod = BackgroundStyles.applyStyles(
                        BoundsReader.alignTo(
                                UiFactory.applyLongPair(Modifier.Companion, padding),
                                Alignment3.CENTER),
                        c,
                        2132542535);

                ArrayList innerChildren2 = CollectionUtils2.newList();

                Integer pending = pendingCount;
                // With no pending count the badge list stays empty, but the list component is
                // still added.
                if (pending != null) {
                    String badgeText = StringResources2.getStringWithArg(c, pending, 2132030557);
                    TextComponent badgeTextComp = new TextComponent(
                            Layout.Alignment.ALIGN_NORMAL,
                            TextUtils.TruncateAt.END,
                            Typography.DEFAULT_FONT,
                            null,
                            null,
                            null,
                            VerticalAlignment.TOP,
                            TextColor.WHITE,
                            null,
                            TextStyle2.BODY_1_EMPHASIZED,
                            colorScheme,
                            null,
                            null,
                            badgeText,
                            null,
                            null,
                            1.0f,
                            0.0f,
                            Float.MAX_VALUE,
                            Integer.MAX_VALUE,
                            0,
                            -1,
                            true,
                            false,
                            true,
                            false,
                            false,
                            false,
                            false
                    );
                    innerChildren2.add(badgeTextComp);
                }

                Component listComp = UiFactory.createListComponent(
                        roundedMod,
                        Alignment3.CENTER,
                        alignCenterH,
                        innerChildren2);
                innerChildren.add(listComp);
            } else {
                ActionButtonBuilder builder = ActionButtonFactory.create(c.componentCtx);
                builder.setUserSession(userSession);
                builder.setActive(!isEditable && isSelected);
                builder.setColorScheme(colorScheme);
                builder.setVisibleState(true);
                Component buttonComp = builder.build();
                // A null result from the builder adds no child, while the surrounding section is
                // still added.
                if (buttonComp != null) {
                    innerChildren.add(buttonComp);
                }
            }

            childList.add(
                    new Section(
                            halfHeight,
                            null, null, null, null, alignCenterH, null, null,
                            innerChildren,
                            false
                    )
            );

            childComps.add(new Section(combinedMod, null, null, alignEndV, null, alignCenterH, null, null, childList, false));
        }

        // Title
        if (archiveTitle != null) {
            Alignment2 alignStart = Alignment2.CENTER;
            Alignment3 alignCenter = Alignment3.CENTER;

            // Nested from the inside out: full width and wrapped content, start padding 30, end
            // padding 55, top offset of the default spacing, then insets of 7 on both remaining
            // sides.
            Modifier innerMod = ModifierFactory2.insetAll(
                    ModifierFactory2.offsetTop(
                            ModifierFactory2.paddingEnd(
                                    ModifierFactory2.paddingStart(
                                            BoundsReader.wrapContent(BoundsReader.fullWidthOf(Modifier.Companion)),
                                            TITLE_TOP_OFFSET
                                    ),
                                    BUTTON_TOP_OFFSET
                            ),
                            Dimension2.of(TITLE_BOTTOM_PADDING)
                    ),
                    Dimension2.of(SUBTITLE_PADDING),
                    Dimension2.of(SUBTITLE_PADDING)
            );

            Modifier styledMod = BackgroundStyles.applyStyles(innerMod, c, 2132542534);

            ArrayList childList = CollectionUtils2.newList();
            TextComponent titleComp = new TextComponent(
                    Layout.Alignment.ALIGN_NORMAL,
                    TextUtils.TruncateAt.END,
                    Typography.DEFAULT_FONT,
                    null,
                    null,
                    null,
                    VerticalAlignment.TOP,
                    TextColor.PRIMARY,
                    null,
                    TextStyle2.TITLE_2,
                    colorScheme,
                    null,
                    null,
                    archiveTitle,
                    null,
                    null,
                    1.0f,
                    0.0f,
                    Float.MAX_VALUE,
                    Integer.MAX_VALUE,
                    0,
                    -1,
                    true,
                    false,
                    true,
                    false,
                    false,
                    false,
                    false
            );
            childList.add(titleComp);

            childComps.add(new Section(styledMod, null, null, null, alignCenter, alignStart, null, null, childList, false));
        }

        // The warning caption sits in a full-width section with FLEX_START and FLEX_END
        // alignments, with a minimum size of BODY_PADDING and 16 of padding.
        if (showAnrWarning) {
            Alignment2 alignEnd = Alignment2.FLEX_END;
            Alignment3 alignStartV = Alignment3.FLEX_START;

            Modifier outerMod = LayoutFactory.applyScaledMargin(
                    BoundsReader.fullWidthOf(Modifier.Companion), 100.0f);

            ArrayList childList = CollectionUtils2.newList();

            Modifier innerMod = BoundsWrapper.asBounded(ModifierFactory2.minSize(Modifier.Companion,
                    Dimension2.of(BODY_PADDING),
                    Dimension2.of(BODY_PADDING)));

            childList.add(CaptionComponent2.create(StringResources2.getText(c, 2132542544),
                    ListUtils.withPadding(innerMod, 16.0)));

            childComps.add(new Section(outerMod, null, null, null, alignStartV, alignEnd, null, null, childList, false));
        }

        // Every child collected above goes under the root modifier, which carries the click
        // handling, role tag and label for the whole tile.
        return UiFactory.createListComponentFlagged(rootComponent, childComps, false);
    }
}
