/*
 * Renders a seller block for a product page: a header label, then a row with an optional circular
 * avatar beside a column of name, rating and listing count. The row becomes clickable only when
 * the seller's profile URI is non-blank. Its click lambda captures the action handler, analytics
 * context, callback, seller and both tags. Every parameter's three-bit slot in changed is resolved
 * into dirty before the body runs, so unchanged input lets the whole body be skipped. Each
 * optional piece opens a replace group in both branches, so the slot table keeps the same shape
 * whether or not the piece is shown.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.meta.hatch.shopping.model.PdpRating;
import com.meta.hatch.shopping.model.PdpSeller;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SellerComposables {
    /**
     * Requires pdpSeller, primaryTag and analyticsContext to be non-null. Bit 0x20 of defaults
     * means the caller omitted the modifier, which then becomes Modifier.Companion. changed is passed
     * untouched to the restart lambda at the end.
     */
    public static final void renderSellerSection(Composer composer, Modifier modifier3, PdpSeller pdpSeller,
            AnalyticsContext analyticsContext, String primaryTag, String secondaryTag, Function1 function1,
            int changed, int defaults) {
        Modifier modifier = modifier3;
        // argsValid is 1 only when both seller and callback are non-null; it later serves as the
        // enabled flag of the clickable row.
        int argsValid = ArgumentChecks.requireBothNonNull(pdpSeller, function1) ? 1 : 0;
        Preconditions2.checkParamNotNull(primaryTag, 2);
        Preconditions2.checkNotNull(analyticsContext);
        composer.startRestartGroup(6576653);
        int dirty;
        // Zero bits in a parameter's slot of changed mean the caller is unsure, so the composer
        // compares the value itself. Slots are seller 0x6, callback 0x30, primaryTag 0x180,
        // analyticsContext 0xc00, secondaryTag 0x6000 and modifier 0x30000.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.pairCountFor(BrowserHelpers.hasChangedInstance(composer, pdpSeller, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.instanceFlag1(composer, function1);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedSlot2(composer, primaryTag);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedFlagsSlot3(composer, analyticsContext);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedSlot4(composer, secondaryTag);
        }
        int modifierDefault = defaults & 0x20;
        // 196608 equals 0x30000, the whole modifier slot; OR-ing it in for an omitted modifier
        // marks that slot as static.
        int modifierFlags = 196608;
        if (modifierDefault == 0) {
            if ((changed & 0x30000) == 0) {
                modifierFlags = BrowserHelpers.changedSlot5(composer, modifier3);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        // When no dirty bit reports a change and skipping is allowed, the body is bypassed and the
        // else branch skips to the group end.
        if (LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskOne(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            ProvidableCompositionLocal actionHandlerKey = ThemeKey2.LOCAL_ACTION_HANDLER;
            ComposerCore composerCore = (ComposerCore) composer;
            Object actionHandler = ComposeHelpers.getResultFromState(composerCore, actionHandlerKey);
            BrowserEnvironment palette = BrowserHelpers.currentEnvironment(composerCore);
            TypographySet typography = ThemeProvider4.typography(composer);
            String profileUri = pdpSeller.profileUri;
            // A blank URI counts as missing, so a profileUri of " " yields a row without a click
            // handler.
            if (profileUri == null || StringUtils.isBlank(profileUri)) {
                profileUri = null;
            }
            Modifier withDefaultPadding = LayoutHelpers.withDefaultPadding(modifier);
            LayoutHelpersKt arrangement = ArrangementTokens.defaultArrangement();
            HorizontalAlign horizontalAlign = AlignmentValues.DEFAULT_HORIZONTAL;
            MeasurePolicy columnPolicy = MeasurePolicyFactory.rememberDefaultSpec(arrangement, composer, horizontalAlign);
            int columnKeyHash = LayoutHelpers.hashLong(composerCore.keyState);
            CompositionLocalMap columnLocalMap = ComposerCore.currentLocalMap(composerCore);
            Modifier columnModifier = ModifierCompositor.materialize(composer, withDefaultPadding);
            Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
            // Nodes can only be emitted through an applier; without one, composition stops here
            // before any node is started.
            if (composerCore.applier == null) {
                ConnectorGuard.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerCore, nodeFactory);
            // These setters are reused below for the row, the text column and the rating row, so
            // every node is filled the same way.
            SuspendFunction2 setMeasurePolicy = LayoutHelper.applyMeasurePolicy(composer, columnPolicy);
            SuspendFunction2 setLocalMap = ColorDefaults.SET_LOCAL_MAP;
            SuspendFunction2 setKeyHash = NodeUpdater.applyLocals(composer, columnLocalMap, setLocalMap, columnKeyHash);
            Function1 keyHashSetter = ColorDefaults.SET_KEY_HASH;
            SuspendFunction2 setModifier = NodeUpdater.applyModifier(composer, columnModifier, keyHashSetter);
            String headerText = StringResources.stringResource(composer, 2132024884);
            Modifier modifierScope = Modifier.Companion;
            // The header's semantics block is built only when the slot still holds the EMPTY
            // sentinel, as on first composition; later passes reuse the remembered one.
            Object headerSemantics = ComposerCore.rememberedValue(composerCore);
            Object empty = ComposerEmpty.EMPTY;
            Modifier headerModifier = LayoutHelpers.focusModifier(modifierScope,
                    headerSemantics == empty ? SemanticsLambdas.create(composerCore, 70) : headerSemantics, false);
            IconModel headerStyle = typography.headline;
            long primaryText = palette.textPrimary;
            TextContent2.renderLabel(composer, headerModifier, headerStyle, headerText, primaryText);
            Modifier rowModifier;
            if (profileUri != null) {
                composer.startReplaceGroup(-748013574);
                CornerShape shape = LayoutHelpers.roundedShape(0);
                // The click lambda is rebuilt when the URI differs, the action handler instance
                // differs, or the dirty bits of any captured parameter report a change. For the
                // seller, bits 0xe equal to 4 mean changed, while the 8 bit defers to an instance
                // comparison.
                boolean clickInvalid = ComposeHelpers.hasFlagOrValue(composer, profileUri,
                        composer.changedInstance(actionHandler) | ((dirty & 0x380) == 256) | UiHelpers2.isChanged(dirty)
                        | ChangedFlagHelpers.isChanged(dirty)
                        | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(pdpSeller)),
                        HatchMessageHelpers.isChanged(dirty));
                Object onClick = ComposerCore.rememberedValue(composerCore);
                if (clickInvalid || onClick == empty) {
                    onClick = new SellerClickLambda(actionHandler, analyticsContext, function1, pdpSeller, profileUri,
                            primaryTag, secondaryTag, 2);
                    ComposerCore.updateRemembered(composerCore, onClick);
                }
                // The clickable is enabled only when argsValid is 1.
                rowModifier = Clickables.clickable(modifierScope, shape, null, (Function0) onClick, argsValid != 0);
                ComposerCore.endGroup(composerCore, false);
            } else {
                // The empty group keeps the group layout identical to the clickable branch, and
                // the row keeps the unmodified scope.
                composer.startReplaceGroup(-747252059);
                ComposerCore.endGroup(composerCore, false);
                rowModifier = modifierScope;
            }
            VerticalAlign verticalAlign = AlignmentValues.DEFAULT_VERTICAL;
            // Same emission order as the outer column: remember the policy, capture the key hash
            // and local map, materialize the modifier, start the node, then push each value
            // through the shared setters.
            MeasurePolicy rowPolicy = RowPolicyFactory.rememberRowPolicy(ArrangementTokens.defaultArrangement(), composer, verticalAlign);
            int rowKeyHash = LayoutHelpers.hashLongField(composerCore);
            CompositionLocalMap rowLocalMap = ComposerCore.currentLocalMap(composerCore);
            Modifier rowMaterialized = ModifierCompositor.materialize(composer, rowModifier);
            UiHelpers2.createNode(composer, composerCore, nodeFactory);
            LayoutHelper.set(composer, rowPolicy, setMeasurePolicy);
            LayoutHelper.set(composer, rowLocalMap, setLocalMap);
            NodeUpdater.setHash(composer, keyHashSetter, setKeyHash, rowKeyHash);
            RowLayoutScope rowScope = NodeUpdater.setAndGet(composer, rowMaterialized, setModifier);
            String avatarUrl = pdpSeller.avatarUrl;
            // The avatar is drawn only for a non-blank URL, sized, clipped to a circle and backed
            // by the palette's avatar colour. Both branches open a group that the single endGroup
            // below closes.
            if (avatarUrl != null && !StringUtils.isBlank(avatarUrl)) {
                composer.startReplaceGroup(246367907);
                AttachmentComposablesKt.renderAttachment(composer,
                        CardShapeUtils.background(Boxing.clipCircle(Modifiers.avatarSize(modifierScope)), palette.avatarBackground),
                        AttachmentPreviewContent.DEFAULT_SCALE, HatchMessageHelpers.currentImageLoader(composerCore), avatarUrl, 3120);
            } else {
                composer.startReplaceGroup(246367906);
            }
            ComposerCore.endGroup(composerCore, false);
            Modifier textColumnModifier = rowScope.applyWeight(modifierScope, argsValid != 0);
            MeasurePolicy textColumnPolicy = MeasurePolicyFactory.rememberDefaultSpec(ArrangementTokens.spacedArrangement(), composer, horizontalAlign);
            int textColumnKeyHash = LayoutHelpers.hashLongField(composerCore);
            CompositionLocalMap textColumnLocalMap = ComposerCore.currentLocalMap(composerCore);
            Modifier textColumnMaterialized = ModifierCompositor.materialize(composer, textColumnModifier);
            UiHelpers2.createNode(composer, composerCore, nodeFactory);
            LayoutHelper.set(composer, textColumnPolicy, setMeasurePolicy);
            LayoutHelper.set(composer, textColumnLocalMap, setLocalMap);
            NodeUpdater.setHash(composer, keyHashSetter, setKeyHash, textColumnKeyHash);
            LayoutHelper.set(composer, textColumnMaterialized, setModifier);
            String displayName = pdpSeller.displayName;
            // A null or blank name falls back to a string resource.
            if (displayName != null && !StringUtils.isBlank(displayName)) {
                composer.startReplaceGroup(732588348);
            } else {
                composer.startReplaceGroup(732590301);
                displayName = StringResources.stringResource(composer, 2132024875);
            }
            ComposerCore.endGroup(composerCore, false);
            TextContent2.renderText(composer, IconModel.withWeight(typography.subtitle, FontWeights.EMPHASIS), displayName, primaryText);
            PdpRating pdpRating = pdpSeller.rating;
            double average;
            // A null rating or an average of 0.0 or below hides the whole rating row.
            if (pdpRating != null && (average = pdpRating.average) > 0.0) {
                composer.startReplaceGroup(1235861575);
                // One decimal in the default locale: 4.66 becomes "4.7", or "4,7" in locales that
                // use a comma as the decimal separator.
                String format = String.format(Locale.getDefault(), "%.1f",
                        Arrays.copyOf(new Object[]{Double.valueOf(average)}, argsValid));
                int count = pdpRating.count;
                Integer countValue = count;
                String description;
                String countText;
                // With count 12, both the accessibility description and the visible count text
                // include it. With count 0, the description takes only the rating and countText
                // stays null, so only the number is drawn.
                if (count > 0) {
                    composer.startReplaceGroup(652174671);
                    description = StringResources.formatString(composer, format, countValue, 2132024880);
                    ComposerCore.endGroup(composerCore, false);
                    composer.startReplaceGroup(652568464);
                    countText = StringResources.stringResourceWithArg(composer, countValue, 2132024873);
                    ComposerCore.endGroup(composerCore, false);
                } else {
                    composer.startReplaceGroup(652409248);
                    description = StringResources.stringResourceWithArg(composer, format, 2132024879);
                    ComposerCore.endGroup(composerCore, false);
                    composer.startReplaceGroup(652568463);
                    ComposerCore.endGroup(composerCore, false);
                    countText = null;
                }
                StyledTextBuilder builder = new StyledTextBuilder(16);
                long secondaryText = palette.textSecondary;
                // The rating is drawn in the secondary colour. The catch pops the style before
                // rethrowing, so the builder's style stack is balanced on failure as well as on
                // success.
                int styleIndex = builder.pushStyle(new TextSpanStyle(null, null, null, null, null, 65534, secondaryText, 0L, 0L));
                try {
                    builder.append(format);
                } catch (Throwable th) {
                    builder.pop(styleIndex);
                    throw th;
                }
                builder.pop(styleIndex);
                // For count 12 the line reads the rating, a space, then the count string in the
                // tertiary colour.
                if (countText != null) {
                    builder.append(" ");
                    long tertiaryText = palette.textTertiary;
                    styleIndex = builder.pushStyle(new TextSpanStyle(null, null, null, null, null, 65534, tertiaryText, 0L, 0L));
                    try {
                        builder.append(countText);
                    } catch (Throwable th) {
                        builder.pop(styleIndex);
                        throw th;
                    }
                    builder.pop(styleIndex);
                }
                SelectionAnchor styledText = builder.toStyledText();
                // The rating row's semantics are rebuilt whenever the description string changes,
                // so the spoken text follows the current rating and count.
                boolean descriptionChanged = composer.changed(description);
                Object ratingSemantics = ComposerCore.rememberedValue(composerCore);
                Modifier ratingModifier = LayoutHelpers.focusModifier(modifierScope,
                        descriptionChanged || ratingSemantics == empty
                                ? DescriptionLambdas.create(composerCore, description, 69) : ratingSemantics,
                        argsValid != 0);
                MeasurePolicy ratingPolicy = RowPolicyFactory.rememberRowPolicy(ArrangementTokens.spacedArrangement(), composer, verticalAlign);
                int ratingKeyHash = LayoutHelpers.hashLongField(composerCore);
                CompositionLocalMap ratingLocalMap = ComposerCore.currentLocalMap(composerCore);
                Modifier ratingMaterialized = ModifierCompositor.materialize(composer, ratingModifier);
                UiHelpers2.createNode(composer, composerCore, nodeFactory);
                LayoutHelper.set(composer, ratingPolicy, setMeasurePolicy);
                LayoutHelper.set(composer, ratingLocalMap, setLocalMap);
                NodeUpdater.setHash(composer, keyHashSetter, setKeyHash, ratingKeyHash);
                LayoutHelper.set(composer, ratingMaterialized, setModifier);
                // Receives the unrounded average, so 4.66 is drawn while "4.7" is printed.
                AnimationDrawers.drawStaggered(composer, null, average, 14.0F, 384, 2);
                TextComposable.styledText(composer, null, null, styledText, typography.body, null, null, 0, argsValid, 0,
                        1572864, 0, 1978, false);
                ComposerCore.endGroup(composerCore, argsValid != 0);
            } else {
                composer.startReplaceGroup(1235861574);
            }
            ComposerCore.endGroup(composerCore, false);
            // The count is read through intValue, so 3.9 shows as 3, and zero, negative or null
            // hides the label.
            Number number = pdpSeller.listingCount;
            if (number != null && number.intValue() > 0) {
                composer.startReplaceGroup(1237543728);
                String countLabel = StringResources.stringResourceWithArg(composer, String.valueOf(number.intValue()), 2132024876);
                TextContent2.renderText(composer, typography.body, countLabel, palette.textSecondary);
            } else {
                composer.startReplaceGroup(1237543727);
            }
            BooleanStateFactory.setBooleanPatternTwo(composerCore, false, argsValid != 0);
            ComposerCore.endGroup(composerCore, argsValid != 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it; only
        // then is no restart lambda registered.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Lets the runtime call this section again with the same arguments.
            LayoutHelpers.updateScope(scopeUpdate, new BrowserSheetLambda(modifier, analyticsContext, pdpSeller, function1,
                    secondaryTag, primaryTag, changed, defaults, argsValid));
        }
    }
}
