/*
 * Renders a message's attachments as fixed-width cards. AttachmentList lays out a heading and a
 * column, and calls AttachmentRow once per entry. Each row draws an AttachmentItem card, followed
 * by the entry's trimmed caption. AttachmentItem chooses between a media preview (an image, or a
 * video with a play overlay) and an icon-plus-label row, based on the entry's type and on whether
 * it has a usable media URI. Each composable opens a restart group, computes dirty bits to decide
 * whether to run or skip, and on exit registers a lambda that reruns it; group starts and ends
 * must stay paired and in order.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;

import com.meta.hatch.model.HatchAttachmentFile;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AttachmentSection {
    /**
     * Builds one card, 150 wide, with 12-radius rounded corners on the card background. The label
     * is the trimmed entry label, or a per-type string resource when the label is null or blank.
     * The accessibility description is the trimmed caption, falling back to that label. A null
     * entry.type fails on intValue(), and a type outside 0..4 fails through Errors.noWhenBranch.
     */
    public static final void AttachmentItem(ComposeNetworkState composer, Modifier modifier, AttachmentEntry entry,
            int changed, int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-763973656);
        int dirty;
        // When the caller's bits under mask 6 are zero, the composer is asked whether entry
        // changed and its answer is merged into dirty; otherwise the caller's bits are used as
        // given.
        if ((changed & 6) == 0) {
            dirty = IteratorUtil.changedObjectFlagBit1(composer, entry) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // Bit 2 of defaults means modifier was omitted, so dirty gets 48 without asking the
        // composer, and the body replaces modifier with Modifier.Companion.
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= IteratorUtil.changedStableFlagBit5(composer, modifier);
        }
        // The body runs only when shouldExecute allows it for these dirty bits; otherwise
        // skipToGroupEnd keeps what was emitted last time.
        if (MapperUtil.shouldExecute(composer, dirty, StringUtils2.differs(dirty & 19, 18))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal environmentKey = EnvironmentLocals.ENVIRONMENT;
            ComposerCore composerCore = (ComposerCore) composer;
            BrowserEnvironment browserEnvironment = IteratorUtil.currentEnvironment(composerCore, environmentKey);
            String label = entry.label;
            String name;
            // Each branch opens a replace group with its own key, so the composer can tell which
            // branch ran before; both groups are closed by the single endGroup after the branch.
            if (label != null && (name = StringUtils2.trimmed(label)) != null && name.length() > 0) {
                composer.startReplaceGroup(260729751);
            } else {
                composer.startReplaceGroup(260731704);
                // Fallback label by attachment type
                int labelRes;
                // Only types 0 to 4 have a fallback label; the icon switch below covers the same
                // five types and throws for the same others.
                switch (entry.type.intValue()) {
                    case 0:
                        labelRes = 2132024756;
                        break;
                    case 1:
                        labelRes = 2132024757;
                        break;
                    case 2:
                        labelRes = 2132024754;
                        break;
                    case 3:
                        labelRes = 2132024758;
                        break;
                    case 4:
                        labelRes = 2132024755;
                        break;
                    default:
                        throw Errors.noWhenBranch();
                }
                name = StringResources.get(composer, labelRes);
            }
            ComposerCore.endGroup(composerCore, false);
            String caption = entry.caption;
            String description;
            // A null caption, or one such as "  " that trims to empty, makes description equal
            // name.
            if (caption == null || (description = StringUtils2.trimmed(caption)) == null || description.length() <= 0) {
                description = name;
            }
            AttachmentMedia media = entry.media;
            String mediaUri;
            String previewUri;
            // A null media, a null uri or a uri of only spaces leaves previewUri null, which rules
            // out the preview.
            if (media == null || (mediaUri = media.uri) == null || (previewUri = StringUtils2.trimmed(mediaUri)) == null
                    || previewUri.length() <= 0) {
                previewUri = null;
            }
            ShapeSpec cornerShape = ShapeFactory.rounded(12.0F);
            // Only the first two attachment types get a media preview
            boolean showsPreview;
            if (previewUri != null) {
                Integer type = entry.type;
                showsPreview = type == IntValues.FIRST || type == IntValues.SECOND;
            } else {
                showsPreview = false;
            }
            Modifier clipped = Boxing.clip(Modifiers.width(currentModifier, 150.0F), cornerShape);
            long cardBackground = browserEnvironment.cardBackground;
            ShapeType rectangle = RectangleShapes.RECTANGLE;
            Modifier withBackground = CardShapeUtils.background(clipped, rectangle, cardBackground);
            Modifier frame;
            Modifier baseModifier;
            // With a preview, frame adds nothing, so the media fills the clipped card. Without
            // one, the card gets a cardBorder border on the same rounded shape plus 12 padding
            // around the icon row. baseModifier is EMPTY either way and seeds the child modifiers.
            if (showsPreview) {
                frame = Modifier.Companion;
                baseModifier = frame;
            } else {
                baseModifier = Modifier.Companion;
                frame = PaddingModifier.padding(
                        BorderModifier.border(baseModifier, cornerShape, browserEnvironment.cardBorder), 12.0F);
            }
            Modifier framed = withBackground.then(frame);
            // The description semantics live in a slot and are rebuilt only when description
            // changes or the slot is still empty.
            boolean descriptionChanged = composer.changed(description);
            Object remembered = ComposerCore.nextSlot(composerCore);
            Modifier boxModifier = MapperUtil.semanticsModifier(framed,
                    descriptionChanged || remembered == ComposerEmpty.VALUE
                            ? DescriptionSemantics.forText(composerCore, description, 29)
                            : remembered,
                    false);
            Alignment center = AlignmentTokens.CENTER;
            MeasurePolicy boxPolicy = AlignmentSpecs.alignmentFor(center, false);
            int keyHash = MapperUtil.keyHashOf(composerCore.keyState);
            CompositionLocalMap locals = ComposerCore.currentLocals(composerCore);
            Modifier materialized = ModifierCompositor.materialize(composer, boxModifier);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            // Nodes can only be emitted when the composer has an applier; without one this throws
            // before createNode.
            if (composerCore.applier == null) {
                ApplierCheck.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeUtil.createNode(composer, composerCore, constructor);
            // These update blocks are reused below, so the nested overlay and row nodes get their
            // policy, locals, key hash and modifier set the same way.
            ComposeBlock policyBlock = NodeUpdates.setMeasurePolicy(composer, boxPolicy);
            ComposeBlock localsBlock = ColorDefaults.SET_LOCALS;
            ComposeBlock keyBlock = NodeUpdates.setLocals(composer, locals, localsBlock, keyHash);
            Function1 setModifier = ColorDefaults.SET_MODIFIER;
            ComposeBlock modifierBlock = NodeUpdates.setModifier(composer, materialized, setModifier);
            OnboardingColors boxScope = OnboardingColors.INSTANCE;
            if (showsPreview && previewUri != null) {
                composer.startReplaceGroup(2064091886);
                // Type FIRST shows a cropped image filling the card; the other previewable type
                // goes through the video branch.
                if (entry.type == IntValues.FIRST) {
                    composer.startReplaceGroup(-1180340238);
                    MediaViews.image(composer, boxScope.matchParentSize(baseModifier), ContentScales.CROP,
                            HatchMessageHelpers.resolveMediaLoader(composerCore), previewUri, 3120);
                } else {
                    composer.startReplaceGroup(2064316574);
                    String mimeType;
                    if (media == null || (mimeType = media.mimeType) == null) {
                        mimeType = "video/*";
                    }
                    Long size = entry.size;
                    HatchAttachmentFile hatchAttachmentFile = new HatchAttachmentFile(null, null, size, previewUri, name,
                            mimeType, null, false);
                    MediaViews.video(composer, boxScope.matchParentSize(baseModifier), hatchAttachmentFile,
                            HatchMessageHelpers.resolveMediaLoader(composerCore), 0, 0);
                    // The overlay is a nested box that fills the card in the overlay colour, with
                    // a play icon tinted overlayIcon and placed by its own center alignment
                    // policy.
                    Modifier overlay = CardShapeUtils.background(
                            Boxing.clipDefault(Modifiers.fillMaxSize(baseModifier)), rectangle,
                            browserEnvironment.overlay);
                    MeasurePolicy overlayPolicy = AlignmentSpecs.alignmentFor(center, false);
                    int overlayKeyHash = MapperUtil.currentKeyHash(composerCore);
                    CompositionLocalMap overlayLocals = ComposerCore.currentLocals(composerCore);
                    Modifier overlayMaterialized = ModifierCompositor.materialize(composer, overlay);
                    NodeUtil.createNode(composer, composerCore, constructor);
                    NodeUpdates.update(composer, overlayPolicy, policyBlock);
                    NodeUpdates.update(composer, overlayLocals, localsBlock);
                    NodeUpdates.updateKey(composer, setModifier, keyBlock, overlayKeyHash);
                    NodeUpdates.update(composer, overlayMaterialized, modifierBlock);
                    Painter playIcon = PainterResources.load(composer, 2132542151, 0);
                    ImageComposable.render(composer, Modifiers.iconSize(baseModifier), playIcon,
                            browserEnvironment.overlayIcon);
                    ComposerCore.endGroup(composerCore, true);
                }
                currentModifier = LayoutUtil.endGroupWith(composerCore, currentModifier, false);
            } else {
                composer.startReplaceGroup(2064973805);
                // The row holds the type icon tinted iconColor, a 12-wide spacer, then the label
                // in the body style recoloured to the same iconColor.
                MeasurePolicy rowPolicy = HatchMessageHelpers.rowMeasurePolicy(composer);
                int rowKeyHash = MapperUtil.currentKeyHash(composerCore);
                CompositionLocalMap rowLocals = ComposerCore.currentLocals(composerCore);
                Modifier rowMaterialized = ModifierCompositor.materialize(composer, baseModifier);
                NodeUtil.createNode(composer, composerCore, constructor);
                NodeUpdates.update(composer, rowPolicy, policyBlock);
                NodeUpdates.update(composer, rowLocals, localsBlock);
                NodeUpdates.updateKey(composer, setModifier, keyBlock, rowKeyHash);
                NodeUpdates.update(composer, rowMaterialized, modifierBlock);
                // Icon by attachment type
                int iconRes;
                switch (entry.type.intValue()) {
                    case 0:
                        iconRes = 2132542028;
                        break;
                    case 1:
                        iconRes = 2132542179;
                        break;
                    case 2:
                        iconRes = 2132542189;
                        break;
                    case 3:
                        iconRes = 2132542188;
                        break;
                    case 4:
                        iconRes = 2132542190;
                        break;
                    default:
                        throw Errors.noWhenBranch();
                }
                Painter icon = PainterResources.load(composer, iconRes, 0);
                Modifier iconModifier = Modifiers.iconSize(baseModifier);
                long iconColor = browserEnvironment.iconColor;
                ImageComposable.render(composer, iconModifier, new TintFilter(iconColor, 5), icon);
                SpacerComposable.width(composer, baseModifier, 12.0F);
                TextComposable.label(composer,
                        TextStyleSpec.withColor(IteratorUtil.currentEvents(composerCore).bodyStyle, iconColor), name, 5,
                        1, 1597440);
                // The first call closes the row node and the second closes this branch's replace
                // group, in that order.
                ComposerCore.endGroup(composerCore, true);
                ComposerCore.endGroup(composerCore, false);
            }
            ComposerCore.endGroup(composerCore, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda reruns AttachmentItem with the entry, modifier, changed and defaults it
            // was given.
            MapperUtil.updateScope(scope, HatchComposeLambda.create(entry, currentModifier, changed, defaults, 35));
        }
    }

    /**
     * Stacks an AttachmentItem card and, when the caption is non-blank, the trimmed caption as
     * footnote text below it. The column has a required width of 150, which matches the card.
     */
    public static final void AttachmentRow(ComposeNetworkState composer, Modifier modifier, AttachmentEntry entry,
            int changed, int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-946717012);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = IteratorUtil.changedObjectFlagBit1(composer, entry) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= IteratorUtil.changedStableFlagBit5(composer, modifier);
        }
        if (MapperUtil.shouldExecute(composer, dirty, NodeUtil.shouldRecompose(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            Modifier rowModifier = Modifiers.requiredWidth(currentModifier, 150.0F);
            MeasurePolicy columnPolicy = HatchMessageHelpers.columnMeasurePolicy(composer);
            ComposerCore composerCore = (ComposerCore) composer;
            int keyHash = GroupUtil.keyHash(composerCore);
            CompositionLocalMap locals = ComposerCore.currentLocals(composerCore);
            Modifier materialized = ModifierCompositor.materialize(composer, rowModifier);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            if (composerCore.applier == null) {
                ApplierCheck.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeUtil.createNode(composer, composerCore, constructor);
            NodeUpdates.setNode(composer, columnPolicy, locals, materialized, keyHash);
            // Only entry's bits (dirty & 14) are passed on, e.g. dirty 50 gives 2. defaults 2
            // makes AttachmentItem treat the null modifier as omitted and use Modifier.Companion.
            AttachmentItem(composer, null, entry, dirty & 14, 2);
            String caption = entry.caption;
            String trimmedCaption;
            if (caption != null && (trimmedCaption = StringUtils2.trimmed(caption)) != null
                    && trimmedCaption.length() > 0) {
                // Distinct keys for the caption and no-caption groups let the composer tell
                // whether the text was present last time.
                composer.startReplaceGroup(2057817948);
                ApprovalBadgeContent.text(composer, TextSize.FOOTNOTE, trimmedCaption, 2, 1597488, 44, true);
            } else {
                composer.startReplaceGroup(2057817947);
            }
            GroupUtil.endLayout(composerCore, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            MapperUtil.updateScope(scope, HatchComposeLambda.create(entry, currentModifier, changed, defaults, 36));
        }
    }

    /**
     * Emits nothing for an empty entry list. Otherwise it shows a full-width row holding a heading
     * from a string resource and a column with one AttachmentRow per entry, in list order.
     */
    public static final void AttachmentList(ComposeNetworkState composer, Modifier modifier,
            CountedListContent countedListContent, int changed, int defaults) {
        Modifier currentModifier = modifier;
        Preconditions.checkParameterNotNull(countedListContent, 0);
        composer.startRestartGroup(-120669753);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = IteratorUtil.changedObjectFlagBit1(composer, countedListContent) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= IteratorUtil.changedStableFlagBit5(composer, modifier);
        }
        ScopeUpdateScope scope;
        HatchComposeLambda hatchComposeLambda;
        if (MapperUtil.shouldExecute(composer, dirty, StringUtils2.differs(dirty & 19, 18))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            List list = countedListContent.entries;
            // The restart group is already open, so this early return must end it itself and still
            // register a restart lambda, keeping the groups balanced and letting the list compose
            // again later.
            if (list.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    hatchComposeLambda = HatchComposeLambda.create(countedListContent, currentModifier, changed,
                            defaults, 33);
                    MapperUtil.updateScope(scope, hatchComposeLambda);
                    return;
                }
                return;
            }
            FillModifier fillMaxWidth = Modifiers.FILL_MAX_WIDTH;
            Modifier outerModifier = currentModifier.then(fillMaxWidth);
            MeasurePolicy outerPolicy = MeasurePolicyFactory.rememberSpecCached(ArrangementTokens.start(), composer,
                    AlignmentTokens.CENTER_VERTICALLY, 6);
            ComposerCore composerCore = (ComposerCore) composer;
            int keyHash = MapperUtil.keyHashOf(composerCore.keyState);
            CompositionLocalMap locals = ComposerCore.currentLocals(composerCore);
            Modifier materialized = ModifierCompositor.materialize(composer, outerModifier);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            if (composerCore.applier == null) {
                ApplierCheck.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeUtil.createNode(composer, composerCore, constructor);
            ComposeBlock policyBlock = NodeUpdates.setMeasurePolicy(composer, outerPolicy);
            ComposeBlock localsBlock = ColorDefaults.SET_LOCALS;
            ComposeBlock keyBlock = NodeUpdates.setLocals(composer, locals, localsBlock, keyHash);
            Function1 setModifier = ColorDefaults.SET_MODIFIER;
            ComposeBlock modifierBlock = NodeUpdates.setModifier(composer, materialized, setModifier);
            String title = StringResources.get(composer, 2132024753);
            TextSize textSize = TextSize.FOOTNOTE;
            ComposeModifier emptyModifier = Modifier.Companion;
            Object remembered = ComposerCore.nextSlot(composerCore);
            // The heading semantics have no key, so they are built once, when the slot is empty,
            // and reused afterwards.
            ApprovalBadgeContent.textWithModifier(composer,
                    MapperUtil.semanticsModifier(emptyModifier,
                            remembered == ComposerEmpty.VALUE ? HeadingSemantics.create(composerCore, 6) : remembered,
                            false),
                    textSize, title, 24624, 100, true);
            Modifier columnModifier = OffsetBuilder.build(composer, fillMaxWidth);
            MeasurePolicy columnPolicy = ColumnMeasure.create(ArrangementTokens.start(), composer,
                    AlignmentTokens.START, 6);
            int columnKeyHash = MapperUtil.currentKeyHash(composerCore);
            CompositionLocalMap columnLocals = ComposerCore.currentLocals(composerCore);
            Modifier columnMaterialized = ModifierCompositor.materialize(composer, columnModifier);
            NodeUtil.createNode(composer, composerCore, constructor);
            NodeUpdates.update(composer, columnPolicy, policyBlock);
            NodeUpdates.update(composer, columnLocals, localsBlock);
            NodeUpdates.updateKey(composer, setModifier, keyBlock, columnKeyHash);
            NodeUpdates.update(composer, columnMaterialized, modifierBlock);
            Iterator iterator = LayoutUtil.startListIterator(composer, list, -1016927240);
            while (iterator.hasNext()) {
                // Each row gets changed 0, so it asks the composer whether its entry changed;
                // defaults 2 gives it Modifier.Companion.
                AttachmentRow(composer, null, (AttachmentEntry) iterator.next(), 0, 2);
            }
            // Closes the column and the outer row; this is the only path that emits nodes.
            LayoutUtil.endNodes(composerCore, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        hatchComposeLambda = HatchComposeLambda.create(countedListContent, currentModifier, changed, defaults, 34);
        MapperUtil.updateScope(scope, hatchComposeLambda);
    }
}
