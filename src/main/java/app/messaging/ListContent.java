/*
 * Draws a record's detail view with a restart-group composer: a summary card, a file-name row with
 * a badge and an icon button, a status block, a card that shows loading, empty or a titled list, a
 * pair of confirm buttons, and an overlay dialog. Every function follows the same sequence: open a
 * restart group, fold per-parameter change bits into a mask, skip the body when the tracked
 * parameters report no change, and on exit hand the scope a lambda that reruns the function with
 * the same arguments. Parents pass their own change bits to children by shifting mask slots, so a
 * child can avoid comparing values again. Every node creation first checks that the composer has
 * an applier.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.collections.immutable.ImmutableList;

import android.text.BidiFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.KotlinVersion.Companion;

/**
 * The static draw functions share one mask layout: parameter slot i covers bits 3i+1 to 3i+3, and
 * a separate flags int marks parameters left at their default.
 */
public abstract class ListContent {
    /**
     * Slot 0 holds summary and slot 1 holds mod. Flags bit 1 means mod was defaulted. The card is
     * a column containing a row (title over subtitle), a spacer, and a column (header, then a
     * small colored dot).
     */
    public static final void DrawSummaryCard(Composer composer, Modifier mod, SummaryCardData summary, int rawChanged, int flags) {
        composer.startRestartGroup(1641178054);
        int changed;
        // Zero in bits 1–2 means no change state was passed in for summary, so the composer
        // compares it and ORs the result into the mask. Otherwise the incoming bits are used as
        // given.
        if ((rawChanged & 6) == 0) {
            changed = rawChanged | BrowserHelpers.changedSlot0(composer, summary);
        } else {
            changed = rawChanged;
        }
        // A defaulted mod gets its slot forced to 0x30 so it is never compared. The default
        // Modifier.Companion is substituted inside the body instead.
        int modFlags = flags & 2;
        if (modFlags != 0) {
            changed |= 0x30;
        } else if ((rawChanged & 0x30) == 0) {
            changed |= BrowserHelpers.changedSlot1(composer, mod);
        }
        // Skip the body when none of the tracked parameters changed
        if (LayoutHelpers.shouldCompose(composer, changed, IteratorUtil.differs(changed & 0x13, 18))) {
            if (modFlags != 0) {
                mod = Modifier.Companion;
            }
            // The level ordinal picks the dot color used at the end of the card. Ordinals 0–2 pass
            // fixed constants through LayoutHelpers.shiftLeft32, ordinal 3 reads the theme content
            // color, and any other ordinal throws.
            int ordinal = summary.level.ordinal();
            Composer composerImpl;
            long bgColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw UiHelpers2.createGroupScope(composer, 919116009);
                        }
                        // Each color branch opens its own keyed group. This keeps the slot layout
                        // consistent when the level changes between passes.
                        composer.startReplaceGroup(919123410);
                        Companion colorsKey = EnvironmentLocals.COLORS;
                        composerImpl = (Composer) composer;
                        bgColor = BrowserHelpers.colorsFor(composerImpl, colorsKey).contentColor;
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composerImpl = HatchChatUtils.startBooleanGroup(composer, 919120887, false);
                        bgColor = LayoutHelpers.shiftLeft32(4294916912L);
                    }
                } else {
                    composerImpl = HatchChatUtils.startBooleanGroup(composer, 919119223, false);
                    bgColor = LayoutHelpers.shiftLeft32(4294942474L);
                }
            } else {
                composerImpl = HatchChatUtils.startBooleanGroup(composer, 919117495, false);
                bgColor = LayoutHelpers.shiftLeft32(4280660313L);
            }

            // Each call wraps the result of the previous one: default padding, then full width,
            // then 14 of padding on all sides.
            Modifier card = PaddingModifier.padding(Modifiers.fillWidth(LayoutHelpers.withDefaultPadding(mod)), 14.0F);
            // Reuses the remembered focus value when one exists. On first composition the slot
            // holds ComposerEmpty.EMPTY, so a new one is built with HatchMultiLambda.create.
            Object existing = composerImpl.rememberedValue();
            Modifier focusedCard = LayoutHelpers.focusModifier(card,
                    existing == ComposerEmpty.EMPTY ? HatchMultiLambda.create(composerImpl, 52) : existing, true);
            AlignmentToken alignment = AlignmentTokens.START;
            // The outer column uses center arrangement and start alignment. The same alignment
            // token is reused for the inner column further down.
            MeasurePolicy cm = ColumnMeasure.measureColumn(ArrangementTokens.CENTER, composer, alignment);
            int hashLong = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap state = composerImpl.getCurrentCompositionLocalMap();
            Modifier mod2 = ModifierCompositor.materialize(composer, focusedCard);
            Function0 function0 = ColorDefaults.CREATE_NODE;
            // A node cannot be created without an applier. ConnectorGuard reports the problem, and
            // the thrown exception aborts this composition.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function0);
            // The updaters returned for the outer column are passed again to the inner row and
            // column. All three nodes therefore get their policy, locals, hash key and modifier
            // applied the same way.
            NodeUpdater policyUpdater = NodeUpdater.applyPolicy(composer, cm);
            NodeUpdater localsUpdate = ColorDefaults.UPDATE_LOCALS;
            NodeUpdater localsUpdater = NodeUpdater.applyLocals(composer, state, localsUpdate, hashLong);
            Function1 hashUpdate = ColorDefaults.UPDATE_HASH;
            NodeUpdater modifierUpdater = NodeUpdater.applyModifier(composer, mod2, hashUpdate);
            WeightedRow gem = WeightedRow.INSTANCE;
            Modifier empty = Modifier.Companion;
            // The row takes a weighted share of the outer column's width, with fill enabled.
            Modifier row1 = gem.fillWeight(empty, true);

            MeasurePolicy rowMeasure = BooleanStateFactory.createSpacedLayout(composer);
            int hashLongField = LayoutHelpers.hashLongField(composerImpl);
            CompositionLocalMap rowState = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMod = ModifierCompositor.materialize(composer, row1);
            UiHelpers2.createNode(composer, composerImpl, function0);
            // The updates run in a fixed order: policy, locals, hash key, then modifier. This
            // mirrors the setup of the outer node.
            LayoutHelper.set(composer, rowMeasure, policyUpdater);
            LayoutHelper.set(composer, rowState, localsUpdate);
            NodeUpdater.setHash(composer, hashUpdate, localsUpdater, hashLongField);
            LayoutHelper.set(composer, rowMod, modifierUpdater);

            String upperCaseTitleText = summary.title;
            Companion companion5 = EnvironmentLocals.TYPOGRAPHY;
            // The title uses the body style at medium weight with the primary text color. The
            // subtitle below uses the caption style with the secondary text color.
            IconModel bodyStyle = BrowserHelpers.typographyFor(composerImpl, companion5).bodyStyle;
            FontWeight weight = FontWeights.MEDIUM;
            IconModel icon1 = IconModel.withWeight(bodyStyle, weight);

            Companion companion6 = EnvironmentLocals.COLORS;
            AgentBanner.text(composer, icon1,
                    upperCaseTitleText, BrowserEnvironment.primaryTextColor(composerImpl, companion6));

            String trimmedSubtitleText = summary.subtitle;
            AgentBanner.text(composer, BrowserEvents.captionStyle(composerImpl, companion5),
                    trimmedSubtitleText, BrowserEnvironment.secondaryTextColor(composerImpl, companion6));

            // Closes the row node. The spacer and the second column that follow are siblings of
            // the row inside the outer column.
            UiComposerImpl.endGroup(composerImpl, true);

            SpacerComposable.spacer(composer, Modifiers.size(empty, 12.0F));

            Modifier row2 = gem.fillWeight(empty, true);
            // This inner column uses top arrangement instead of the outer column's center
            // arrangement.
            MeasurePolicy columnMeasure = ColumnMeasure.measureColumnTop(ArrangementTokens.TOP, composer, alignment);
            int hashLongField2 = LayoutHelpers.hashLongField(composerImpl);
            CompositionLocalMap columnState = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMod = ModifierCompositor.materialize(composer, row2);
            UiHelpers2.createNode(composer, composerImpl, function0);
            LayoutHelper.set(composer, columnMeasure, policyUpdater);
            LayoutHelper.set(composer, columnState, localsUpdate);
            NodeUpdater.setHash(composer, hashUpdate, localsUpdater, hashLongField2);
            LayoutHelper.set(composer, columnMod, modifierUpdater);

            String formattedHeaderText = summary.header;
            IconModel headerIcon = IconModel.withWeight(
                    BrowserHelpers.typographyFor(composerImpl, companion5).bodyStyle, weight);

            long headerColor = BrowserEnvironment.secondaryTextColor(composerImpl, companion6);

            // The header takes the weighted share of the column with fill disabled, so the dot
            // below keeps its own size.
            AgentBanner.textWithModifier(composer, gem.fillWeight(empty, false), headerIcon, formattedHeaderText, headerColor);

            SpacerComposable.spacer(composer, Modifiers.size(empty, 8.0F));
            // The dot is a 6-unit box clipped with 50-percent rounded corners and filled with the
            // bgColor chosen from the level.
            CardShapeUtils.coloredBox(composer, Boxing.clip(Modifiers.size(empty, 6.0F), DimensionDp.roundedPercent(50)), bgColor);

            // The returned modifier replaces mod, and this value is what the restart lambda
            // captures below.
            mod = HatchChatUtils.endNodeGroup(composerImpl, mod, true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a lambda holding mod, summary, the raw mask and the flags, so this
        // card can redraw on its own.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate, RecomposeLambdaFactory.create(mod, summary, rawChanged, flags, 149));
        }
    }

    /**
     * Slot 0 holds record and slot 1 holds mod, with flags bit 1 marking mod as defaulted. The row
     * holds a tinted badge, a weighted spacer, and a 48-minimum icon button whose callback carries
     * the record and a label built from its title.
     */
    public static final void DrawFileName(Composer composer, Modifier mod, ListenerRecord record, int rawChanged, int flags) {
        Modifier modifier = mod;
        composer.startRestartGroup(-1556598492);
        int changed;
        if ((rawChanged & 6) == 0) {
            changed = rawChanged | BrowserHelpers.changedSlot0(composer, record);
        } else {
            changed = rawChanged;
        }
        int modFlags = flags & 2;
        if (modFlags != 0) {
            changed |= 0x30;
        } else if ((rawChanged & 0x30) == 0) {
            changed |= BrowserHelpers.changedSlot1(composer, mod);
        }
        if (LayoutHelpers.shouldCompose(composer, changed, IteratorUtil.differs(changed & 0x13, 18))) {
            if (modFlags != 0) {
                modifier = Modifier.Companion;
            }
            Companion handlerKey = ActionLocals.HANDLER;
            Composer composerImpl = (Composer) composer;
            // onAction is read from the ActionHandler stored under ActionLocals.HANDLER. It is one
            // of the keys that decides whether the button callback is rebuilt.
            Function1 onAction = ((ActionHandler) ComposeHelpers.getResultFromState(composerImpl, handlerKey)).onAction;
            Object localObject = HatchMessageHelpers.resolveLocalObject(composerImpl);
            // unicodeWrap adds directional marks around the title. This stops a right-to-left
            // title from reordering the text of the formatted label it is inserted into.
            String wrappedTitle = BidiFormatter.getInstance().unicodeWrap(record.title);
            Preconditions2.checkResult(wrappedTitle);
            String actionLabel = StringResources.formatString(composer, wrappedTitle, 2132037603);
            Modifier mod2 = LayoutHelpers.withDefaultPadding(modifier);
            MeasurePolicy centered = BooleanStateFactory.createCenteredLayout(composer);
            int hashLongField = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap state = composerImpl.getCurrentCompositionLocalMap();
            Modifier mod3 = ModifierCompositor.materialize(composer, mod2);
            Function0 function0 = ColorDefaults.CREATE_NODE;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function0);
            NodeUpdater.setAll(composer, centered, state, mod3, hashLongField);

            WeightedRow gem = WeightedRow.INSTANCE;
            String badgeText = StringResources.string(composer, 2132037604);
            IconModel icon = IconModel.withWeight(BrowserEvents.labelStyle(composerImpl), FontWeights.SEMIBOLD);

            Companion companion = EnvironmentLocals.COLORS;
            // The theme content color is used both as the badge text color and, at 0.1 strength,
            // as the badge tint.
            long color = BrowserHelpers.colorsFor(composerImpl, companion).contentColor;
            Modifier empty = Modifier.Companion;
            // The badge stacks a 4-unit rounded shape, the tint, and then symmetric padding of 8
            // and 4 around the text.
            AgentBanner.textWithModifier(composer,
                    PaddingModifier.padding(CardShapeUtils.tinted(Boxing.clipRounded(empty, 4.0F), 0.1F, BrowserHelpers.colorsFor(composerImpl, companion).contentColor), 8.0F, 4.0F),
                    icon, badgeText, color);

            // The weighted spacer with fill takes the remaining width, which pushes the icon
            // button to the far end of the row.
            SpacerComposable.rowSpacer(gem, composer, empty, true);
            Painter painter = Resolver.painter(composer, 2132542146, 0);
            String contentDescription = StringResources.string(composer, 2132019332);

            Modifier3Holder:
            {
            }
            Modifier mod4 = Modifiers.wrapSize(empty);
            // The button modifier wraps its content, centers it, and enforces a minimum size of
            // 48.
            Modifier selectableMod = Modifiers.minSize(Modifiers.wrapContentSize(AlignmentTokens.CENTER, mod4, true), 48.0F);

            // The callback is rebuilt when onAction, actionLabel or localObject changed, or when
            // the record's change bits ask for it. Otherwise the remembered instance is reused, so
            // iconButton receives an identical callback and can skip.
            boolean callbackChanged = BrowserHelpers.changedEither(composer, onAction, actionLabel,
                    composer.changedInstance(localObject) | HatchBridge.changedLowBits(changed));
            Object key = composerImpl.rememberedValue();
            if (callbackChanged || key == ComposerEmpty.EMPTY) {
                key = new HatchUiActionCallback(localObject, onAction, record, actionLabel, 20);
                composerImpl.updateRememberedValue(key);
            }
            ConnectorDialogComposable.iconButton(composer, selectableMod, painter, contentDescription, (Function0) key, 3080, 240, false);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate, RecomposeLambdaFactory.create(modifier, record, rawChanged, flags, 148));
        }
    }

    /**
     * Unlike its siblings, this function names its mask parameter `changed` and its default-flags
     * parameter `rawChanged`. Slots are record 0, content 1, isLoading 2, onDismiss 3, onConfirm 4
     * and modifier 5. The body is an overlay panel that calls onDismiss and wraps a DialogBody
     * lambda.
     */
    public static final void DrawActionDialog(
            Composer composer,
            Modifier modifier,
            ListenerRecord record,
            Function0 onDismiss,
            Function0 onConfirm,
            ImmutableList content,
            int changed,
            int rawChanged,
            boolean isLoading) {
        Modifier effectiveModifier = modifier;
        // The null checks run before startRestartGroup, so a null argument fails before any group
        // is opened.
        AnalyticsLoggerFactory.checkNotNulls(0, record, content, onDismiss);
        Preconditions2.checkParameter(onConfirm);
        composer.startRestartGroup(-712726323);

        int changed2;
        if ((changed & 6) == 0) {
            changed2 = BrowserHelpers.changedSlot0(composer, record) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= BrowserHelpers.changedSlot1(composer, content);
        }
        // isLoading and the two callbacks use boolean and instance comparisons instead of the
        // value comparison used for record and content.
        if ((changed & 0x180) == 0) {
            changed2 |= BrowserHelpers.changedBooleanAt2(composer, isLoading);
        }
        if ((changed & 0xc00) == 0) {
            changed2 |= BrowserHelpers.instanceFlag3(composer, onDismiss);
        }
        if ((changed & 0x6000) == 0) {
            changed2 |= BrowserHelpers.instanceFlag4(composer, onConfirm);
        }
        // Flag bit 5 marks the modifier as defaulted. In that case 196608 (0x30000) fills both
        // bits of slot 5, so the modifier is never compared.
        int modFlags = rawChanged & 0x20;
        int modBits = 196608;
        // When the modifier is not defaulted and slot 5 is zero, modBits is replaced by the
        // composer's comparison result before it is ORed in.
        if (modFlags == 0) {
            if ((0x30000 & changed) == 0) {
                modBits = BrowserHelpers.changedSlot5(composer, modifier);
                changed2 |= modBits;
            }
        } else {
            changed2 |= modBits;
        }

        if (LayoutHelpers.shouldCompose(composer, changed2, UiHelpers2.isUnmatchedMaskOne(changed2))) {
            if (modFlags != 0) {
                effectiveModifier = Modifier.Companion;
            }

            Companion companion = BackStackRemember.backStackKey;
            Composer composerImpl = (Composer) composer;
            // The navigator comes from the composition local under BackStackRemember.backStackKey,
            // and the DialogBody lambda captures it along with the resolved logger.
            ChatNavigator navigator = (ChatNavigator) ComposeHelpers.getResultFromState(composerImpl, companion);

            AnalyticsLogger logger = HatchMessageHelpers.resolveAnalyticsLogger(composerImpl);

            // The shift by 9 moves slot 3 (onDismiss) to slot 6 of the panel's mask. For example,
            // bits 0xc00 become 0x180000, which lies inside 0x380000.
            PanelKt.renderOverlayPanel(
                    composer, null, onDismiss,
                    ComposableHelpers.composableLambda(composer,
                            new DialogBody(effectiveModifier, logger, navigator, record, onConfirm, content, isLoading), 54603194),
                    (changed2 << 9) & 0x380000,
                    959);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda keeps both ints unchanged, so a rerun sees the same defaults and
            // change state as this pass.
            LayoutHelpers.updateScope(scopeUpdate, new DetailsSectionLambda(
                    onConfirm, record, effectiveModifier, onDismiss, content, changed, rawChanged, 4, isLoading));
        }
    }

    /**
     * Slots are record 0, content 1, isLoading 2 and modifier 3, with flags bit 3 marking the
     * modifier as defaulted. The order is file-name row, divider, title, optional status caption,
     * then the list-or-empty card keyed by record id.
     */
    public static final void DrawFileStatus(
            Composer composer,
            Modifier modifier,
            ListenerRecord record,
            ImmutableList content,
            int changed,
            int rawChanged,
            boolean isLoading) {
        Modifier effectiveModifier = modifier;
        composer.startRestartGroup(281855952);

        int changed2;
        if ((changed & 6) == 0) {
            changed2 = BrowserHelpers.changedSlot0(composer, record) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= BrowserHelpers.changedSlot1(composer, content);
        }
        if ((changed & 0x180) == 0) {
            changed2 |= BrowserHelpers.changedBooleanAt2(composer, isLoading);
        }
        // A defaulted modifier fills slot 3 with 0xc00, which stops any comparison of the
        // modifier.
        int modFlags = rawChanged & 8;
        if (modFlags != 0) {
            changed2 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            changed2 |= BrowserHelpers.changedSlot3(composer, modifier);
        }

        // 0x493 selects bits 1, 4, 7 and 10, which is the low bit of each of the four slots plus
        // bit 0. The flag is false only when those bits read exactly 1170.
        if (LayoutHelpers.shouldCompose(composer, changed2, IteratorUtil.differs(changed2 & 0x493, 1170))) {
            if (modFlags != 0) {
                effectiveModifier = Modifier.Companion;
            }

            // An inactive record does not hide anything here; it only dims the status caption to
            // half opacity further down.
            boolean isInteractive = record.active;
            Modifier empty = Modifier.Companion;
            // mod adds symmetric padding of 16 and 0 and is shared by the children. The outer
            // stack's modifier adds default padding and 16 on its last side only.
            Modifier mod = PaddingModifier.padding(empty, 16.0F, 0.0F);
            Modifier mod2 = PaddingModifier.padding(
                    LayoutHelpers.withDefaultPadding(effectiveModifier), 0.0F, 0.0F, 0.0F, 16.0F);

            MeasurePolicy stackPolicy = ComposeHelpers.createStackPolicy(composer, 0);
            Composer composerImpl = (Composer) composer;
            int hashLongField = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap state = composerImpl.getCurrentCompositionLocalMap();
            Modifier mod3 = ModifierCompositor.materialize(composer, mod2);
            Function0 function0 = ColorDefaults.CREATE_NODE;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function0);
            NodeUpdater.setAll(composer, stackPolicy, state, mod3, hashLongField);

            WeightedColumn column = WeightedColumn.INSTANCE;
            // Passes record's slot-0 bits through unchanged. It also sets 0x30 so DrawFileName
            // never compares the freshly built mod, and passes flags 0 because mod is supplied.
            DrawFileName(composer, mod, record, (changed2 & 0xe) | 0x30, 0);
            SpacerComposable.smallSpacer(composer, empty);
            Companion clockHolder = EnvironmentLocals.COLORS;
            HorizontalRule.draw(composer, null, 0.0F, 0, 3,
                    BrowserHelpers.colorsFor(composerImpl, clockHolder).dividerColor);
            SpacerComposable.smallSpacer(composer, empty);

            // The record title is drawn a second time here, in headline style with the primary
            // text color, below the divider.
            String fileName = record.title;
            Companion companion = EnvironmentLocals.TYPOGRAPHY;
            AgentBanner.textFull(composer, mod, BrowserHelpers.typographyFor(composerImpl, companion).headlineStyle,
                    null, null, null, null, null, fileName, null, 2, 3, 0, 48, 3120, 55288,
                    BrowserEnvironment.primaryTextColor(composerImpl, clockHolder),
                    0L, 0L, 0L, false);

            // Worked example with primary p and secondary s: ordinal 0 formats [s, p], ordinal 1
            // shows s, ordinal 2 formats [p], and ordinal 3 formats [s, p] with another resource.
            // When s is null, ordinals 0, 1 and 3 keep p.
            composer.startReplaceGroup(1639577790);
            // Combine the primary detail with the secondary one depending on the record's status
            String status = record.primaryDetail;
            // When primaryDetail is null the status falls back to secondaryDetail without looking
            // at record.status. If both are null, no caption is drawn.
            if (status == null) {
                status = record.secondaryDetail;
            } else {
                String detail;
                switch (record.status.ordinal()) {
                    case 0:
                        composer.startReplaceGroup(-2000470654);
                        detail = record.secondaryDetail;
                        if (detail != null) {
                            status = StringResources.formatString(composer, new Object[]{detail, status}, 2132037617);
                            UiComposerImpl.endGroup(composerImpl, false);
                            break;
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                        break;

                    case 1: {
                        composer.startReplaceGroup(-2000946225);
                        // This branch reads no resources, so its group is closed immediately,
                        // before the fallback is chosen.
                        UiComposerImpl.endGroup(composerImpl, false);
                        String fallback = record.secondaryDetail;
                        if (fallback != null) {
                            status = fallback;
                        }
                        break;
                    }

                    case 2:
                        composer.startReplaceGroup(-618734405);
                        status = StringResources.formatString(composer, new Object[]{status}, 2132037614);
                        UiComposerImpl.endGroup(composerImpl, false);
                        break;

                    case 3:
                        composer.startReplaceGroup(-2000807066);
                        detail = record.secondaryDetail;
                        if (detail != null) {
                            status = StringResources.formatString(composer, new Object[]{detail, status}, 2132037618);
                            UiComposerImpl.endGroup(composerImpl, false);
                            break;
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                        break;

                    // Ordinals 4 and 5 wrap only the primary detail, each with its own format
                    // resource.
                    case 4:
                        composer.startReplaceGroup(-618726595);
                        status = StringResources.formatString(composer, new Object[]{status}, 2132037616);
                        UiComposerImpl.endGroup(composerImpl, false);
                        break;

                    case 5:
                        composer.startReplaceGroup(-618723684);
                        status = StringResources.formatString(composer, new Object[]{status}, 2132037619);
                        UiComposerImpl.endGroup(composerImpl, false);
                        break;

                    // Any status ordinal beyond 5 throws through BrowserHelpers.createGroupScope.
                    default:
                        throw BrowserHelpers.createGroupScope(composer, composerImpl, -618737004, false);
                }
            }
            UiComposerImpl.endGroup(composerImpl, false);

            // The shown and hidden cases open groups with different keys. This keeps slot
            // positions stable when a status appears or disappears.
            if (status != null) {
                composer.startReplaceGroup(764152558);
                SpacerComposable.spacer(composer, empty, 2.0F);
                IconModel captionStyle = BrowserEvents.captionStyle(composerImpl, companion);
                long statusColor = BrowserHelpers.colorsFor(composerImpl, clockHolder).contentColor;
                // An inactive record adds a 0.5 alpha layer to the caption; an active record adds
                // only the empty modifier.
                AgentBanner.textFull(composer, mod.then(!isInteractive ? AlphaModifier.withAlpha(empty, 0.5F) : empty),
                        captionStyle, null, null, null, null, null, status, null,
                        2, 2, 0, 0, 3120, 55288, statusColor, 0L, 0L, 0L, false);
            } else {
                composer.startReplaceGroup(764515816);
            }
            UiComposerImpl.endGroup(composerImpl, false);

            SpacerComposable.spacer(composer, empty, 16.0F);
            // The movable group keyed on record.id ties the list's remembered state to that id. A
            // record with a different id gets fresh state instead of the previous record's.
            composer.startMovableGroup(1687231674, record.id);

            // The shift by 3 moves content from slot 1 to slot 0 and isLoading from slot 2 to slot
            // 1. Masking with 0x7e keeps just those two slots, which matches DrawListOrEmpty's
            // parameter order.
            DrawListOrEmpty(
                    composer,
                    column.fillWeight(mod, false),
                    ComposeHelpers.nameOf(record.status),
                    content,
                    (changed2 >> 3) & 0x7e,
                    0,
                    isLoading);

            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate, new ComposeLambdaHolder(record, content, effectiveModifier, changed, rawChanged, 27, isLoading));
        }
    }

    /**
     * Slots are content 0, modifier 1 and title 2, with flags bit 1 for the modifier and bit 2 for
     * the title. The function draws a spaced list through LazyListComposable, capped at a height
     * of 320.
     */
    public static final void DrawTitledList(Composer composer, Modifier modifier, String title, ImmutableList content, int rawChanged, int flags) {
        Modifier effectiveModifier = modifier;
        composer.startRestartGroup(445026037);
        int changed;
        if ((rawChanged & 6) == 0) {
            changed = BrowserHelpers.changedSlot0(composer, content) | rawChanged;
        } else {
            changed = rawChanged;
        }
        int modFlags = flags & 2;
        if (modFlags != 0) {
            changed |= 0x30;
        } else if ((rawChanged & 0x30) == 0) {
            changed |= BrowserHelpers.changedSlot1(composer, modifier);
        }
        // A defaulted title fills slot 2 with 0x180. Inside the body the title is then treated as
        // null.
        int titleFlags = flags & 4;
        if (titleFlags != 0) {
            changed |= 0x180;
        } else if ((rawChanged & 0x180) == 0) {
            changed |= BrowserHelpers.changedSlot2(composer, title);
        }

        String effectiveTitle;
        if (LayoutHelpers.shouldCompose(composer, changed, IteratorUtil.differs(changed & 0x93, 146))) {
            if (modFlags != 0) {
                effectiveModifier = Modifier.Companion;
            }
            effectiveTitle = null;
            if (titleFlags == 0) {
                effectiveTitle = title;
            }

            // The key array is empty, so the saved state built from StateInitializer is never
            // reset by a key change. It is only recreated when the slot is empty.
            Object[] identityKey = new Object[0];
            Composer composerImpl = (Composer) composer;
            Object existingTag = composerImpl.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            if (existingTag == emptyMarker) {
                existingTag = new StateInitializer(61);
                composerImpl.updateRememberedValue(existingTag);
            }
            Object stateRef = UiHelpers2.rememberSaved(composer, existingTag, identityKey);

            // listState is resolved from the composer. It feeds both the rebuild check and the
            // remembered list content below.
            Object listState = HatchMessageHelpers.resolveLocalObject(composerImpl);

            Modifier mod = Modifiers.maxHeight(LayoutHelpers.withDefaultPadding(effectiveModifier), 320.0F);

            DimensSpec spacing = DimensSpec.of(0.0F, 4.0F);
            // The list content is rebuilt when stateRef, listState or content change. It is also
            // rebuilt when slot 2 reads exactly 0x100, for example changed = 0x104 gives 0x104 &
            // 0x380 = 256, so a new HatchSwitchLambda is stored.
            boolean stateRefChanged = composer.changed(stateRef);
            boolean stateChanged = ComposeHelpers.changedAll(composer, listState, HatchMessageHelpers.changedBit(changed), stateRefChanged)
                    | ((changed & 0x380) == 256);
            Object existingListener = composerImpl.rememberedValue();
            if (stateChanged || existingListener == emptyMarker) {
                existingListener = new HatchSwitchLambda(stateRef, listState, content, effectiveTitle, 13);
                composerImpl.updateRememberedValue(existingListener);
            }

            LazyListComposable.list(spacing, composer, mod, (Function1) existingListener, 384);
        } else {
            // When the body is skipped, the incoming title is kept as is, so the restart lambda
            // still receives the caller's value.
            composer.skipToGroupEnd();
            effectiveTitle = title;
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate, new HatchActionLambda3(effectiveModifier, effectiveTitle, content, rawChanged, flags, 35));
        }
    }

    /**
     * Slots are content 0, isLoading 1, modifier 2 and title 3, with flags bit 2 for the modifier
     * and bit 3 for the title. The function draws a rounded card that shows a loading box, an
     * empty message, or DrawTitledList.
     */
    public static final void DrawListOrEmpty(Composer composer, Modifier modifier, String title, ImmutableList content, int rawChanged, int flags, boolean isLoading) {
        Modifier effectiveModifier = modifier;
        String effectiveTitle = title;
        composer.startRestartGroup(-584053752);

        int changed;
        if ((rawChanged & 6) == 0) {
            changed = BrowserHelpers.changedSlot0(composer, content) | rawChanged;
        } else {
            changed = rawChanged;
        }
        if ((rawChanged & 0x30) == 0) {
            changed |= HatchMessageHelpers.pickFlag32Or16Bool(composer, isLoading);
        }
        int modFlags = flags & 4;
        if (modFlags != 0) {
            changed |= 0x180;
        } else if ((rawChanged & 0x180) == 0) {
            changed |= BrowserHelpers.changedSlot2(composer, modifier);
        }
        int titleFlags = flags & 8;
        if (titleFlags != 0) {
            changed |= 0xc00;
        } else if ((rawChanged & 0xc00) == 0) {
            changed |= BrowserHelpers.changedSlot3(composer, title);
        }

        if (LayoutHelpers.shouldCompose(composer, changed, IteratorUtil.differs(changed & 0x493, 1170))) {
            if (modFlags != 0) {
                effectiveModifier = Modifier.Companion;
            }
            String shownTitle = null;
            if (titleFlags == 0) {
                shownTitle = title;
            }

            // The corner radius comes from the current SnowfallStyles card style, so the card
            // follows the active style without taking a parameter.
            Modifier mod = Boxing.clipRounded(
                    LayoutHelpers.withDefaultPadding(effectiveModifier),
                    SnowfallStyles.current(composer).card.cornerRadius);

            Composer composerImpl;
            long cardColor;
            // A tinted style uses the theme surface color; otherwise the card uses
            // ColorConstants.OVERLAY.
            if (SnowfallStyles.current(composer).card.tinted) {
                composer.startReplaceGroup(1365073615);
                Companion companion = EnvironmentLocals.COLORS;
                composerImpl = (Composer) composer;
                cardColor = BrowserHelpers.colorsFor(composerImpl, companion).surfaceColor;
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composerImpl = HatchChatUtils.startBooleanGroup(composer, 1365074675, false);
                cardColor = ColorConstants.OVERLAY;
            }

            Modifier cardMod = CardShapeUtils.background(mod, cardColor);
            Object existing = composerImpl.rememberedValue();
            Modifier focusedMod = LayoutHelpers.focusModifier(cardMod,
                    existing == ComposerEmpty.EMPTY ? HatchMultiLambda.create(composerImpl, 54) : existing,
                    false);

            // Loading is checked before emptiness. So isLoading = true with an empty content still
            // shows the loading box, not the empty message.
            if (isLoading) {
                composer.startReplaceGroup(-632243147);
                Modifier paddedMod = PaddingModifier.paddingDefault(focusedMod);
                MeasurePolicy cm = UiHelpers2.createBoolState(false);
                int hashLong = ComposeHelpers.hashLongField(composerImpl);
                CompositionLocalMap state = composerImpl.getCurrentCompositionLocalMap();
                Modifier mod2 = ModifierCompositor.materialize(composer, paddedMod);
                Function0 function0 = ColorDefaults.CREATE_NODE;
                if (composerImpl.getApplier() == null) {
                    ConnectorGuard.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                UiHelpers2.createNode(composer, composerImpl, function0);
                NodeUpdater.setAll(composer, cm, state, mod2, hashLong);
                VoiceOptionsContent.show(composer, null, 0, 3, 0L);
                UiComposerImpl.endGroup(composerImpl, true);
            } else if (content.isEmpty()) {
                // The empty message is padded like the loading box and uses body style with the
                // tertiary text color.
                composer.startReplaceGroup(-632044995);
                String emptyText = StringResources.string(composer, 2132037612);
                IconModel emptyStyle = BrowserEvents.bodyStyle(composerImpl, EnvironmentLocals.TYPOGRAPHY);
                long emptyTextColor = BrowserEnvironment.tertiaryTextColor(composerImpl);
                AgentBanner.textWithModifier(composer, PaddingModifier.paddingDefault(focusedMod),
                        emptyStyle, emptyText, emptyTextColor);
            } else {
                composer.startReplaceGroup(1365094288);
                // content's slot-0 bits stay in place, and the title bits move from slot 3 to slot
                // 2 of DrawTitledList. The modifier slot stays zero, so the child compares
                // focusedMod itself.
                DrawTitledList(composer, focusedMod, shownTitle, content, (changed & 0xe) | (changed >> 3) & 0x380, 0);
            }
            // Closes whichever of the three replace groups was opened above.
            UiComposerImpl.endGroup(composerImpl, false);
            // A defaulted title becomes null here, and that null is what the restart lambda
            // captures.
            effectiveTitle = shownTitle;
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate, new ListOrEmptyLambda(effectiveModifier, content, effectiveTitle, rawChanged, flags, 17, isLoading));
        }
    }

    /**
     * Slots are action 0, secondaryAction 1 and modifier 2, with flags bit 2 for the modifier. The
     * function draws two equal-width buttons in one row.
     */
    public static final void DrawConfirmButtons(Composer composer, Modifier modifier, Function0 action, Function0 secondaryAction, int rawChanged, int flags) {
        Modifier effectiveModifier = modifier;
        composer.startRestartGroup(704077842);

        int changed;
        if ((rawChanged & 6) == 0) {
            changed = BrowserHelpers.instanceFlag0(composer, action) | rawChanged;
        } else {
            changed = rawChanged;
        }
        if ((rawChanged & 0x30) == 0) {
            changed |= BrowserHelpers.instanceFlag1(composer, secondaryAction);
        }
        int modFlags = flags & 4;
        if (modFlags != 0) {
            changed |= 0x180;
        } else if ((rawChanged & 0x180) == 0) {
            changed |= BrowserHelpers.changedSlot2(composer, modifier);
        }

        if (LayoutHelpers.shouldCompose(composer, changed, IteratorUtil.differs(changed & 0x93, 146))) {
            if (modFlags != 0) {
                effectiveModifier = Modifier.Companion;
            }

            Modifier row = LayoutHelpers.withDefaultPadding(effectiveModifier);
            // The row places its children with 16 units of spacing between them.
            MeasurePolicy rowMeasure = HatchMessageHelpers.createSizedModifierFloatAlt(composer, 16.0F);
            Composer composerImpl = (Composer) composer;
            int hashLongField = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap state = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMod = ModifierCompositor.materialize(composer, row);
            Function0 function0 = ColorDefaults.CREATE_NODE;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function0);
            NodeUpdater.setAll(composer, rowMeasure, state, rowMod, hashLongField);

            WeightedRow rowScope = WeightedRow.INSTANCE;
            String cancelText = StringResources.string(composer, 2132037597);
            Modifier empty = Modifier.Companion;
            // The text button comes first and is bound to secondaryAction. Its slot-1 bits pass
            // through in place because that is also slot 1 for textButton.
            ConnectorDialogComposable.textButton(composer, rowScope.fillWeight(empty, true), cancelText, secondaryAction, changed & 0x70, 32760);

            String confirmText = StringResources.string(composer, 2132025449);
            // The filled button is bound to action. The shift by 3 moves action's bits from slot 0
            // to slot 1, and 0x6000 fills slot 4.
            ConnectorDialogComposable.filledButton(composer, rowScope.fillWeight(empty, true), confirmText, action,
                    (changed << 3) & 0x70 | 0x6000, 32744, false, true, false, false, false);

            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate, new HatchComposeLambda3(
                    effectiveModifier, action, secondaryAction, rawChanged, flags, 58));
        }
    }
}
