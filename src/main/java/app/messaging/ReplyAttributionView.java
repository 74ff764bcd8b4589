/*
 * Draws the quoted-reply attribution shown above a conversation item with the Compose runtime.
 * ReplyAttributionView reads item.replyAttribution and, for each attribution subtype, works out a
 * title, an optional header, media, a subtitle and a click action. It then emits a column that
 * holds an optional reply-icon header row and a rounded, width-capped bubble. The bubble's text is
 * laid out by RenderAttributionLabel as a primary line and an optional secondary line. Both
 * functions match every group they open with an end call on every path, and each exit registers a
 * restart lambda so the composer can rerun them with the same arguments.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.graphics.ColorKt;

import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.model.ReplyAttribution;
import com.meta.hatch.model.ReplyElementReference;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.google.common.primitives.Floats;

/**
 * Abstract holder for two static composable functions, so it cannot be instantiated directly.
 */
public abstract class ReplyAttributionView {
    /**
     * Emits the attribution for item, or nothing when item has no attribution or the attribution
     * resolves to nothing worth showing. changed carries the caller's per-parameter change flags,
     * and defaults marks omitted arguments: bit 2 of defaults means modifier was omitted and
     * Modifier.Companion is used. Title resolution, the early exits, media and click actions all
     * branch on the concrete attribution class, so a new subtype that is missing from the media or
     * click chains throws.
     */
    public static final void ReplyAttributionView(Composer composer, Modifier modifier, ConversationItem item, int changed, int defaults) {
        Modifier actualModifier = modifier;
        // The restart group opened here must be closed by endRestartGroup on every return path
        // below, including each early exit, or the composer's group stack is left unbalanced.
        composer.startRestartGroup(847911471);
        int dirty;
        // When neither of item's two change bits is set, the caller gave no information, so the
        // composer is asked whether item is a new instance and the answer is folded into dirty.
        if ((changed & 6) == 0) {
            dirty = ComposeRuntime.toChangedBits(ComposeState.changedInstance(composer, item, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // An omitted modifier is marked with 0x30 so it counts as unchanged; otherwise, if the
        // caller left its bits unset, the composer compares it.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeState.changedBitsSecond(composer, modifier);
        }
        ScopeUpdateScope restartScope;
        ItemRestartLambda restartLambda;
        // The body runs only when some argument changed or the composer cannot skip; otherwise
        // skipToGroupEnd keeps the previous output.
        if (LayoutHelpers.shouldExecute(composer, dirty, ComposeSupport.hasChangesIn2Slots(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            ReplyAttribution attribution = item.replyAttribution;
            int restartKind;
            // No attribution means there is nothing to draw: the restart group is closed and a
            // lambda with kind 67 is registered so a later pass can rerun this function with the
            // same item, modifier and flags. A null scope means there is nothing to rerun.
            if (attribution == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope == null) {
                    return;
                }
                restartKind = 67;
                restartLambda = ItemRestartLambda.create(item, actualModifier, changed, defaults, restartKind);
                LayoutHelpers.updateScope(restartScope, restartLambda);
                return;
            }
            // Loaded before the type checks so it can stand in as the title of element and product
            // replies whose text is missing or blank.
            String replyPrefix = StringResources.stringResource(composer, 2132025337);
            boolean isPresentation = attribution instanceof PresentationReplyAttribution;
            String title;
            // Picks the raw title per subtype. Presentations prefer subtitle over title and skip
            // the blank check, so a blank subtitle is kept as is. Element and product replies use
            // selectedText or productName, which become null when blank. Every other subtype
            // breaks out with item.displayText(), which may be null or blank.
            resolveTitle: {
                if (isPresentation) {
                    PresentationReplyAttribution presentation = (PresentationReplyAttribution) attribution;
                    title = presentation.subtitle;
                    if (title == null) {
                        title = presentation.title;
                    }
                } else {
                    if (attribution instanceof ElementReplyAttribution) {
                        title = ((ElementReplyAttribution) attribution).selectedText;
                    } else {
                        if (!(attribution instanceof ProductReplyAttribution)) {
                            title = item.displayText();
                            break resolveTitle;
                        }
                        title = ((ProductReplyAttribution) attribution).productName;
                    }
                    if (title == null || StringUtils.isBlank(title)) {
                        title = null;
                    }
                }
            }
            // A null title becomes the reply prefix for element and product replies and the empty
            // string for all others. Example: an element reply with selectedText "  " is blanked
            // to null above and ends up showing replyPrefix.
            if (title == null) {
                if (attribution instanceof ElementReplyAttribution || attribution instanceof ProductReplyAttribution) {
                    title = replyPrefix;
                    if (replyPrefix == null) {
                        title = "";
                    }
                } else {
                    title = "";
                }
            }
            boolean isMessage = attribution instanceof MessageReplyAttribution;
            // A message reply with no text and no media has nothing to show, so it exits the same
            // way as the null case, with restart kind 63.
            if (isMessage && StringUtils.isBlank(title) && ((MessageReplyAttribution) attribution).mediaUrl == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope == null) {
                    return;
                }
                restartKind = 63;
                restartLambda = ItemRestartLambda.create(item, actualModifier, changed, defaults, restartKind);
                LayoutHelpers.updateScope(restartScope, restartLambda);
                return;
            }
            boolean isFeedUnit = attribution instanceof FeedUnitReplyAttribution;
            // Feed-unit replies never carry media here, so a blank title leaves them empty and the
            // call ends with kind 64.
            if (isFeedUnit && StringUtils.isBlank(title)) {
                restartScope = composer.endRestartGroup();
                if (restartScope == null) {
                    return;
                }
                restartKind = 64;
                restartLambda = ItemRestartLambda.create(item, actualModifier, changed, defaults, restartKind);
                LayoutHelpers.updateScope(restartScope, restartLambda);
                return;
            }
            boolean isGoal = attribution instanceof GoalReplyAttribution;
            // Goal replies also have no media and exit the same way on a blank title, with kind
            // 65.
            if (isGoal && StringUtils.isBlank(title)) {
                restartScope = composer.endRestartGroup();
                if (restartScope == null) {
                    return;
                }
                restartKind = 65;
                restartLambda = ItemRestartLambda.create(item, actualModifier, changed, defaults, restartKind);
                LayoutHelpers.updateScope(restartScope, restartLambda);
                return;
            }
            // From here on, the view model, colours, the idea opener, the action dispatcher, the
            // reply style and the click handler are read from composition locals. The agent flow
            // is collected into state whose display name the header reads later.
            ProvidableCompositionLocal viewModelKey = HatchLocals.CHAT_VIEW_MODEL;
            Composer composerImpl = (Composer) composer;
            HatchChatViewModel viewModel = ComposeContext.consumeViewModel(composerImpl, viewModelKey);
            ObservedState agentState = FlowStates.collectAsState(composer, viewModel.session.agentFlow);
            ColorPalette colors = ComposeState.currentColors(composerImpl);
            Object ideaOpener = ComposeRuntime.consume(composerImpl, IdeaLocals.IDEA_OPENER);
            Object actionDispatcher = ComposeRuntime.consume(composerImpl, HatchLocals.ACTION_DISPATCHER);
            ReplyStyle style = ComposeEnvironment.currentTheme(composerImpl).replyStyle;
            Object clickHandler = ComposeContext.currentClickHandler(composerImpl);
            SenderType sender = item.sender;
            SenderType userSender = SenderType.USER;
            int fromUser = 1;
            int alignToEnd;
            // Items sent by the user always align to the end. Items from any other sender align to
            // the end only when they reply to an idea, and to the start otherwise. fromUser
            // separately selects the header text.
            if (sender != userSender) {
                fromUser = 0;
                boolean isIdeaReply = attribution instanceof IdeaReplyAttribution;
                alignToEnd = 0;
                if (isIdeaReply) {
                    alignToEnd = 1;
                }
            } else {
                alignToEnd = 1;
            }
            String mediaUrl;
            // Messages and presentations supply a media URL directly. Ideas use the widget's
            // mediaUrl unless the widget carries a preview, which is drawn instead further down.
            // Element, product, feed-unit and goal replies have none. Any other subtype throws, so
            // this chain must list every attribution kind.
            if (isMessage) {
                mediaUrl = ((MessageReplyAttribution) attribution).mediaUrl;
            } else if (isPresentation) {
                mediaUrl = ((PresentationReplyAttribution) attribution).imageUrl;
            } else if (attribution instanceof IdeaReplyAttribution) {
                IdeaWidgetData widget = ((IdeaReplyAttribution) attribution).widget;
                mediaUrl = widget.mediaUrl;
                if (widget.preview != null) {
                    mediaUrl = null;
                }
            } else {
                if (!(attribution instanceof ElementReplyAttribution) && !(attribution instanceof ProductReplyAttribution) && !isFeedUnit && !isGoal) {
                    throw CoroutineUtils.noWhenBranchMatched();
                }
                mediaUrl = null;
            }
            boolean isIdea;
            IdeaWidgetData ideaWidget;
            String subtitle;
            String header;
            // An idea reply with a widget takes the widget's description as subtitle and shows no
            // header; the empty replace group keeps the group structure the same across branches.
            if ((isIdea = attribution instanceof IdeaReplyAttribution) && (ideaWidget = ((IdeaReplyAttribution) attribution).widget) != null) {
                subtitle = ideaWidget.description;
                composer.startReplaceGroup(1430008430);
                UiComposerImpl.endGroup(composerImpl, false);
                header = null;
            } else {
                subtitle = null;
                // Non-idea replies get a header. Feed units and goals use fixed strings. Every
                // other kind uses a string formatted with the agent's current display name, with
                // one of two resources chosen by fromUser. An idea reply without a widget gets
                // neither header nor subtitle.
                if (!isIdea) {
                    int headerRes;
                    if (isFeedUnit) {
                        composer.startReplaceGroup(-1200795194);
                        headerRes = 2132025232;
                        header = StringResources.stringResource(composer, headerRes);
                    } else if (!isGoal) {
                        composer.startReplaceGroup(-1200789436);
                        int replyRes = fromUser != 0 ? 2132025237 : 2132025230;
                        header = StringResources.stringResourceWithArg(composer, ObservedState.currentValue(agentState).displayName, replyRes);
                    } else {
                        composer.startReplaceGroup(-1200792250);
                        headerRes = 2132025231;
                        header = StringResources.stringResource(composer, headerRes);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(1430008430);
                    UiComposerImpl.endGroup(composerImpl, false);
                    header = null;
                }
            }
            // Each action is read from the composer's remembered slot and rebuilt only when one of
            // its keyed inputs changed or nothing has been stored yet. Feed-unit and goal replies,
            // products without a URL, and element references without a usable target get null,
            // which leaves the bubble not clickable.
            Object onClick;
            if (isMessage) {
                composer.startReplaceGroup(1430514475);
                boolean invalid = ComposeRuntime.changedAny(composer, actionDispatcher, attribution);
                onClick = composerImpl.rememberedValue();
                if (invalid || onClick == ComposerEmpty.EMPTY) {
                    onClick = PairClickAction.remember(composerImpl, attribution, actionDispatcher, 116);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else if (isPresentation) {
                composer.startReplaceGroup(1430601089);
                boolean invalid = ComposeRuntime.changedAny(composer, actionDispatcher, attribution);
                onClick = composerImpl.rememberedValue();
                if (invalid || onClick == ComposerEmpty.EMPTY) {
                    onClick = PairClickAction.remember(composerImpl, attribution, actionDispatcher, 117);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else if (isIdea) {
                composer.startReplaceGroup(1430690648);
                boolean invalid = ComposeState.changedPair(composer, ideaOpener, attribution);
                onClick = composerImpl.rememberedValue();
                if (invalid || onClick == ComposerEmpty.EMPTY) {
                    onClick = PairClickAction.remember(composerImpl, ideaOpener, attribution, 118);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else if (attribution instanceof ProductReplyAttribution) {
                composer.startReplaceGroup(1430926310);
                String productUrl = ((ProductReplyAttribution) attribution).productUrl;
                if (productUrl != null && !StringUtils.isBlank(productUrl)) {
                    composer.startReplaceGroup(1430926310);
                    boolean invalid = ComposeRuntime.changedAnyText(composer, actionDispatcher, productUrl);
                    onClick = composerImpl.rememberedValue();
                    if (invalid || onClick == ComposerEmpty.EMPTY) {
                        // Created directly here, so the new value has to be stored explicitly with
                        // updateRememberedValue.
                        onClick = new TextClickAction(productUrl, actionDispatcher, 13);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(1430926309);
                    UiComposerImpl.endGroup(composerImpl, false);
                    onClick = null;
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else if (attribution instanceof ElementReplyAttribution) {
                composer.startReplaceGroup(1431034934);
                ReplyElementReference reference = ((ElementReplyAttribution) attribution).elementReference;
                String referenceType = reference.referenceType;
                // Element references are dispatched by referenceType. An entity chip needs a
                // chipId. A widget element is keyed on the view model, the attribution and the
                // dispatcher. Any other type gets no action.
                if ("entity_chip".equals(referenceType)) {
                    composer.startReplaceGroup(1431121424);
                    String chipId = reference.chipId;
                    if (chipId == null) {
                        composer.startReplaceGroup(1431121423);
                        UiComposerImpl.endGroup(composerImpl, false);
                        onClick = null;
                    } else {
                        composer.startReplaceGroup(1431121424);
                        boolean invalid = ComposeRuntime.changedAnyText(composer, actionDispatcher, chipId);
                        onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == ComposerEmpty.EMPTY) {
                            onClick = TextClickAction.remember(composerImpl, actionDispatcher, chipId, 14);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                } else if ("widget_element".equals(referenceType)) {
                    composer.startReplaceGroup(1431197963);
                    boolean invalid = ComposeEnvironment.changedAll(composer, viewModel, attribution, actionDispatcher);
                    onClick = composerImpl.rememberedValue();
                    if (invalid || onClick == ComposerEmpty.EMPTY) {
                        onClick = TripleClickAction.remember(composerImpl, attribution, viewModel, actionDispatcher, 68);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(1431444846);
                    UiComposerImpl.endGroup(composerImpl, false);
                    onClick = null;
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                // Only feed-unit and goal replies should reach this branch; anything else throws
                // through ComposeState.noBranchInGroup.
                if (!isFeedUnit && !isGoal) {
                    throw ComposeState.noBranchInGroup(composer, composerImpl, -1200781248, false);
                }
                composer.startReplaceGroup(1431537102);
                UiComposerImpl.endGroup(composerImpl, false);
                onClick = null;
            }
            Modifier fullWidth = LayoutHelpers.fillWidth(actualModifier);
            boolean styleChanged = composer.changed(style);
            // The background-drawing lambda is cached and recreated only when the reply style
            // changes.
            Object drawBackground = composerImpl.rememberedValue();
            if (styleChanged || drawBackground == ComposerEmpty.EMPTY) {
                drawBackground = StyleLambda.create(style, 15);
                composerImpl.updateRememberedValue(drawBackground);
            }
            Modifier columnModifier = ModifierComposition.composed(fullWidth, (Function3) drawBackground);
            AlignmentValue horizontalAlignment = alignToEnd != 0 ? AlignmentTokens.END : AlignmentTokens.START;
            // The outer column stacks the header and the bubble from the top and aligns them to
            // the end or the start according to alignToEnd.
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top(), composer, horizontalAlignment, 6);
            int columnKeyHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnContent = ModifierCompositor.materialize(composer, columnModifier);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            // Nodes can only be emitted inside a composition that has an applier; without one this
            // throws.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // The setters built here for the column are reused below for the header row and the
            // media row, so all three nodes are configured through the same setters.
            LayoutHelpers.createNode(composer, composerImpl, constructor);
            NodeSetter policySetter = NodeUpdater.applyPolicy(composer, columnPolicy);
            NodeSetter localsSetter = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            NodeSetter keyHashSetter = NodeUpdater.applyLocals(composer, columnLocals, localsSetter, columnKeyHash);
            Function1 keyHashUpdate = NodeOps.KEY_HASH_UPDATE;
            NodeSetter modifierSetter = NodeUpdater.applyModifier(composer, columnContent, keyHashUpdate);
            // The header row is emitted only when a header string was resolved. Its horizontal
            // padding is clamped at zero, and its spacing comes from the reply style.
            if (header != null) {
                Modifier headerBase = LayoutHelpers.startGroupWithModifier(composer, -273133855);
                float headerPadding = style.labelPaddingHorizontal;
                Modifier headerModifier = PaddingModifier.padding(headerBase, headerPadding < 0.0F ? 0.0F : headerPadding, 0.0F);
                MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(style.labelSpacing), composer, AlignmentTokens.CENTER_VERTICAL);
                int rowKeyHash = LayoutHelpers.compositeKeyHash(composerImpl);
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowContent = ModifierCompositor.materialize(composer, headerModifier);
                LayoutHelpers.createNode(composer, composerImpl, constructor);
                NodeUpdater.set(composer, rowPolicy, policySetter);
                NodeUpdater.set(composer, rowLocals, localsSetter);
                NodeUpdater.setHash(composer, keyHashUpdate, keyHashSetter, rowKeyHash);
                NodeUpdater.set(composer, rowContent, modifierSetter);
                IconGlyph glyph = IconGlyph.REPLY;
                long labelColor = colors.replyText;
                float iconSize = style.iconSize;
                // The icon is sized as a square from style.iconSize and shares colors.replyText
                // with the label.
                IconView.show(composer, Sizes.square(headerBase, iconSize), glyph, iconSize, 6, 0, labelColor);
                TextStyleSpec labelStyle = style.labelTextStyle;
                // A style without a label text style falls back to the default typography; each
                // branch opens its own replace group, which is closed just after.
                if (labelStyle == null) {
                    composer.startReplaceGroup(1162748418);
                    labelStyle = Typography.defaultStyle(composerImpl);
                } else {
                    composer.startReplaceGroup(1162746744);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                TextViews.label(composer, labelStyle, header, labelColor);
                // Closes the header row node; the empty group from the else branch is closed by
                // the shared endGroup below.
                UiComposerImpl.endGroup(composerImpl, true);
            } else {
                composer.startReplaceGroup(123530825);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            Modifier emptyModifier = Modifier.Companion;
            Modifier tagged = TestTags.tag(composer, emptyModifier, item.messageId, "reply");
            // the window width is packed into the upper 32 bits
            int windowWidth = (int) (((WindowInfo) ComposeRuntime.consume(composerImpl, UiLocals.WINDOW_INFO)).containerSize() >> 32);
            float availableWidth;
            // A positive packed width is converted from pixels to dp with the current density; a
            // zero or negative width falls back to the configuration's screenWidthDp.
            if (windowWidth > 0) {
                composer.startReplaceGroup(421018395);
                availableWidth = ComposeState.currentDensity(composerImpl).pxToDp(windowWidth);
            } else {
                composer.startReplaceGroup(421021674);
                availableWidth = ComposeEnvironment.currentConfiguration(composerImpl).screenWidthDp;
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The bubble is capped at the smaller of style.maxWidth and a fraction of the
            // available width. Example: maxWidth 320, available 400 dp and widthFraction 0.75 give
            // min(320, 300) = 300.
            Modifier sized = Sizes.maxWidth(tagged, Math.min(style.maxWidth, availableWidth * Floats.toFloat(style.widthFraction)));
            long tint = colors.replyTint;
            // The background is the tint at style.backgroundAlpha combined with
            // colors.replyBackground through ColorKt.A03.
            long background = ColorKt.A03(ColorOps.withAlpha(Floats.toFloat(style.backgroundAlpha), tint), colors.replyBackground);
            float corner = style.cornerRadius;
            // Negative radii are clamped to zero here and for the tail corner below.
            if (corner < 0.0F) {
                corner = 0.0F;
            }
            float tailCorner = style.tailCornerRadius;
            if (tailCorner < 0.0F) {
                tailCorner = 0.0F;
            }
            // For start-aligned bubbles the third corner argument gets corner and the fourth gets
            // tailCorner; end-aligned bubbles swap them. Example: corner 16 and tail 4 give (16,
            // 16, 16, 4) at the start and (16, 16, 4, 16) at the end.
            float bottomStartCorner = corner;
            if (alignToEnd != 0) {
                bottomStartCorner = tailCorner;
                tailCorner = corner;
            }
            Modifier bubble = Backgrounds.background(sized, Shapes.rounded(corner, corner, bottomStartCorner, tailCorner), background);
            Modifier clickModifier;
            // Without an action the bubble gets the empty modifier; the two branches use different
            // group keys so the composer keeps their slots apart.
            if (onClick == null) {
                composer.startReplaceGroup(123991422);
                UiComposerImpl.endGroup(composerImpl, false);
                clickModifier = emptyModifier;
            } else {
                composer.startReplaceGroup(123991423);
                ClickIndication indication = ComposeSupport.indication(0);
                // The wrapping action is keyed on onClick, on whether clickHandler is a new
                // instance, and on item. item counts as changed when its bits in dirty equal 4, or
                // when bit 8 is set and the composer reports a new instance.
                boolean clickInvalid = ComposeRuntime.changedWithFlags(composer, onClick, composer.changedInstance(clickHandler), (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(item));
                Object remembered = composerImpl.rememberedValue();
                clickModifier = Clickables.clickable(emptyModifier, indication, clickInvalid || remembered == ComposerEmpty.EMPTY ? TripleClickAction.remember(composerImpl, onClick, clickHandler, item, 67) : remembered);
                UiComposerImpl.endGroup(composerImpl, false);
                // Falls back to the empty modifier if clickable returns null, so the then chain
                // below always receives a modifier.
                if (clickModifier == null) {
                    clickModifier = emptyModifier;
                }
            }
            Modifier bubbleWithClick = bubble.then(clickModifier);
            float bottomPadding = style.bottomPadding;
            // Fixed paddings of 12, 8 and 12 are applied, plus a bottom padding from the style,
            // clamped at zero.
            Modifier padded = PaddingModifier.padding(bubbleWithClick, 12.0F, 8.0F, 12.0F, bottomPadding < 0.0F ? 0.0F : bottomPadding);
            content: {
                IdeaWidgetData previewWidget;
                // previewWidget stays set only for an idea reply whose widget has a preview.
                // Without a preview and without media, a non-blank title is drawn alone and a
                // blank one draws nothing. Otherwise a row holds the image and, when present, the
                // title.
                if (!isIdea || (previewWidget = ((IdeaReplyAttribution) attribution).widget) == null || previewWidget.preview == null) {
                    previewWidget = null;
                    if (mediaUrl == null) {
                        if (!StringUtils.isBlank(title)) {
                            composer.startReplaceGroup(-273028726);
                            RenderAttributionLabel(composer, padded, title, subtitle, 0, 0);
                            break content;
                        }
                        composer.startReplaceGroup(126091177);
                        break content;
                    }
                }
                composer.startReplaceGroup(-273061454);
                MeasurePolicy rowPolicy = ComposeContext.rowPolicy(composer, 10.0F);
                int rowKeyHash = LayoutHelpers.compositeKeyHash(composerImpl);
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowContent = ModifierCompositor.materialize(composer, padded);
                LayoutHelpers.createNode(composer, composerImpl, constructor);
                NodeUpdater.set(composer, rowPolicy, policySetter);
                NodeUpdater.set(composer, rowLocals, localsSetter);
                NodeUpdater.setHash(composer, keyHashUpdate, keyHashSetter, rowKeyHash);
                RowContent row = NodeUpdater.setRowModifier(composer, rowContent, modifierSetter);
                // Images are 32 when a subtitle is shown, which only idea widgets supply, and 60
                // otherwise.
                float mediaSize = subtitle != null ? 32 : 60;
                if (previewWidget != null) {
                    composer.startReplaceGroup(-2096446061);
                    PreviewImages.show(composer, null, previewWidget.previewKind, previewWidget.preview, previewWidget.previewTint, null, mediaSize, 3072, 32);
                } else if (mediaUrl != null) {
                    composer.startReplaceGroup(-2096123041);
                    HatchMediaStore mediaStore = viewModel.mediaStore;
                    // Media is drawn as a square with rounded 12-unit corners and is loaded
                    // through the view model's media store.
                    Modifier mediaModifier = Clips.rounded(Sizes.square(emptyModifier, mediaSize), 12.0F);
                    String mediaDescription;
                    // Idea media get no content description; other media use a string resource.
                    if (isIdea) {
                        composer.startReplaceGroup(-2095924518);
                        UiComposerImpl.endGroup(composerImpl, false);
                        mediaDescription = null;
                    } else {
                        composer.startReplaceGroup(-760346244);
                        mediaDescription = StringResources.getStringEndingGroup(composer, composerImpl, 2132025235);
                    }
                    MediaImages.show(composer, mediaModifier, mediaStore, mediaUrl, mediaDescription, 0);
                } else {
                    composer.startReplaceGroup(-2095815521);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                // The title takes the row's remaining width through weight, after the image.
                if (!StringUtils.isBlank(title)) {
                    composer.startReplaceGroup(-760342374);
                    RenderAttributionLabel(composer, row.weight(emptyModifier, true), title, subtitle, 0, 0);
                } else {
                    composer.startReplaceGroup(-2095724257);
                }
                // Closes the media row node; the following call closes the content branch's
                // replace group.
                ComposeRuntime.closeGroup(composerImpl, false);
            }
            ComposeRuntime.closeGroup(composerImpl, false);
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        // Every completed pass, whether it ran the body or skipped it, registers the restart
        // lambda with kind 66 so the same arguments can be replayed.
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartLambda = ItemRestartLambda.create(item, actualModifier, changed, defaults, 66);
        LayoutHelpers.updateScope(restartScope, restartLambda);
    }

    /**
     * Lays out text as the primary line of a column. secondaryText becomes a second line when it
     * is non-null and non-blank. The primary line goes through ComposeNodes.bold whenever
     * secondaryText is non-null, even if it is blank. Both lines use the style's text style, or
     * default typography when it has none, colors.replyText, and the style's maxLines raised to at
     * least 1. Bit 4 of defaults marks an omitted modifier.
     */
    public static final void RenderAttributionLabel(Composer composer, Modifier modifier, String text, String secondaryText, int changed, int defaults) {
        Modifier actualModifier = modifier;
        composer.startRestartGroup(1139211104);
        int dirty;
        // Change bits follow the order text, secondaryText, modifier, and each slot is filled from
        // the composer only when the caller left it empty.
        if ((changed & 6) == 0) {
            dirty = ComposeState.changedBitsFirst(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeState.changedBitsSecond(composer, secondaryText);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeState.changedBitsThird(composer, modifier);
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, LayoutHelpers.hasChanges3(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal colorsKey = EnvironmentLocals.COLORS;
            Composer composerImpl = (Composer) composer;
            ColorPalette colors = ComposeState.consumeColors(composerImpl, colorsKey);
            ReplyStyle style = ComposeEnvironment.currentTheme(composerImpl).replyStyle;
            TextStyleSpec textStyle = style.textStyle;
            if (textStyle == null) {
                composer.startReplaceGroup(-434780536);
                textStyle = Typography.defaultStyle(composerImpl);
            } else {
                composer.startReplaceGroup(-434782334);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            int maxLines = style.maxLines;
            // A maxLines below 1 is raised to 1; for example, 0 becomes 1.
            if (maxLines < 1) {
                maxLines = 1;
            }
            MeasurePolicy columnPolicy = ComposeLayouts.columnPolicy(composer);
            int keyHash = ComposeRuntime.currentKeyHash(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier content = ModifierCompositor.materialize(composer, actualModifier);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            LayoutHelpers.createNode(composer, composerImpl, constructor);
            // setUpNode applies the policy, locals, modifier and key hash in one call, unlike the
            // separate setters used in ReplyAttributionView.
            NodeUpdater.setAll(composer, columnPolicy, locals, content, keyHash);
            TextStyleSpec primaryStyle = secondaryText == null ? textStyle : ComposeNodes.bold(textStyle);
            long textColor = colors.replyText;
            // dirty & 0xe forwards only text's change bits to the text call.
            TextViews.text(composer, null, primaryStyle, text, maxLines, 0, dirty & 0xe, 34, textColor);
            if (secondaryText != null && !StringUtils.isBlank(secondaryText)) {
                // The else branch opens an empty replace group so that the endGroup below closes
                // one group on either path.
                TextViews.text(composer, null, textStyle, secondaryText, maxLines, 0, ComposeNodes.startGroupFlags(composer, -65551159, dirty), 34, textColor);
            } else {
                composer.startReplaceGroup(-2031944660);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // Closes the column node.
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the resolved modifier, so a rerun after a defaulted modifier
        // passes Modifier.Companion together with the original flags.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.updateScope(restartScope, new TextRestartLambda(actualModifier, text, secondaryText, changed, defaults, 6));
        }
    }
}
