/*
 * Renders the seller reviews section of the product details screen. showSellerReviews emits
 * nothing, not even a heading, when the list is empty. Otherwise it emits a column built with
 * 16.0F spacing, a heading, and one showSellerReview row per item in iteration order. Each row
 * puts a 40.0F clipped avatar beside a weighted column. That column shows a header line, then a
 * line combining review text and rating. The header is the reviewer name if non-blank, else the
 * tags in a flow row, else nothing. Both functions compute per-parameter change flags, skip
 * unchanged content and register lambdas that call them again.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.collections.immutable.ImmutableList;
import com.meta.hatch.shopping.model.PdpSellerReview;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class PdpReviewsSection {
    /**
     * Change groups: review at mask 6 and modifier at 0x30. Bit 2 of defaultFlags means the
     * modifier was omitted and Modifier.Companion is used.
     */
    public static final void showSellerReview(Composer composer, Modifier modifier, PdpSellerReview review, int changedFlags,
            int defaultFlags) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(18535948);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = changedFlags
                    | ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, review, changedFlags) ? 1 : 0);
        } else {
            flags = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            flags |= BrowserHelpers.changedSlot1(composer, modifier);
        }
        // 18 is 0x12. The body is skipped only when bit 0 is clear and neither group reports a
        // change.
        if (LayoutHelpers.shouldExecute(composer, flags, BitFlags.differs(flags & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal colorsLocal = EnvironmentLocals.COLORS;
            Composer composerImpl = (Composer) composer;
            BrowserEnvironment colors = BrowserHelpers.getBrowserEnvironment(composerImpl, colorsLocal);
            TextStyles textStyles = ThemeProvider4.getTextStyles(composer);
            Modifier paddedModifier = LayoutHelpers.withDefaultPadding(currentModifier);
            LayoutMeasurePolicy rowArrangement = ArrangementTokens.startArrangement();
            VerticalAligner centerAlignment = AlignmentTokens.CENTER_VERTICALLY;
            // Outer row with vertically centered children: the avatar first, then the text column.
            MeasurePolicy rowPolicy = ColumnMeasure.rememberDefaultPadding(rowArrangement, composer, centerAlignment);
            int keyHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionContext localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierCompositor.materialize(composer, paddedModifier);
            Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeSetter policySetter = NodeUpdater.applyPolicy(composer, rowPolicy);
            NodeSetter localsSetter = ColorDefaults.SET_LOCALS;
            NodeSetter hashSetter = NodeUpdater.applyLocals(composer, localMap, localsSetter, keyHash);
            Function1 modifierSetter = ColorDefaults.SET_MODIFIER;
            NodeSetter modifierNodeSetter = NodeUpdater.applyModifier(composer, rowModifier, modifierSetter);
            ModifierResult rowScope = ModifierResult.INSTANCE;
            String avatarUrl = review.avatarUrl;
            // A missing avatar URL becomes an empty string, so the image call never receives null
            // and the 40.0F avatar slot is emitted for every review.
            String imageUrl = avatarUrl == null ? "" : avatarUrl;
            Modifier emptyModifier = Modifier.Companion;
            AttachmentComposablesKt.renderAttachment(composer,
                    CardShapeUtils.clip(Boxing.sized(emptyModifier, 40.0F), colors.cornerShape),
                    AttachmentPreviewContent.DEFAULT, HatchMessageHelpers.resolveHci(composerImpl), imageUrl, 3120);
            // The text column is weighted within the row that follows the fixed-size avatar.
            Modifier weightedModifier = rowScope.withWeight(emptyModifier, true);
            // The inner column's node is created and filled through the setters captured from the
            // outer row node.
            MeasurePolicy columnPolicy = BooleanStateFactory.createSpacedLayout(composer);
            int columnKeyHash = LayoutHelpers.currentHash(composerImpl);
            CompositionContext columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierCompositor.materialize(composer, weightedModifier);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            LayoutHelper.set(composer, columnPolicy, policySetter);
            LayoutHelper.set(composer, columnLocalMap, localsSetter);
            NodeUpdater.setHash(composer, modifierSetter, hashSetter, columnKeyHash);
            LayoutHelper.set(composer, columnModifier, modifierNodeSetter);
            String reviewerName = review.reviewerName;
            // Header choice: a non-blank reviewer name wins. Tags are used only when the name is
            // missing or blank and the tag list is not empty. Each of the three branches opens its
            // own keyed replace group.
            if (reviewerName != null && !StringUtils.isBlank(reviewerName)) {
                composer.startReplaceGroup(1939973314);
                String nameLabel = StringResources.stringResourceWithArg(composer, reviewerName, 2132024881);
                TextContent2.text(composer, UiHelpers2.deriveStyle(textStyles.caption), nameLabel, colors.primaryTextColor);
                UiComposerImpl.endGroup(composerImpl, false);
            } else if (!review.tags.isEmpty()) {
                composer.startReplaceGroup(1940352351);
                // The flow row's content is a composable lambda built from FileDetailsUpdater with
                // the colors, the review and the text styles.
                FlowRowLayout.layout(ArrangementTokens.defaultArrangement(), ArrangementTokens.defaultArrangement(), composer,
                        null, null, ComposableHelpers.lambda(composer, new FileDetailsUpdater(5, colors, review, textStyles),
                        -676198615), 0, 0, 1573296, 57);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1941045232);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            String reviewText = review.reviewText;
            // textMissing is 0 only for non-null, non-blank text. If the text is null or blank and
            // the rating is null, the code breaks out of ratingRow and emits no rating row. For
            // example, text "" with rating null shows nothing below the header. Any other
            // combination falls through to build the row.
            ratingRow: {
                int textMissing;
                content: {
                    if (reviewText != null) {
                        boolean blank = StringUtils.isBlank(reviewText);
                        textMissing = 0;
                        if (!blank) {
                            break content;
                        }
                    }
                    textMissing = 1;
                    // neither text nor rating: nothing to show
                    if (review.rating == null) {
                        composer.startReplaceGroup(1942064016);
                        break ratingRow;
                    }
                }
                composer.startReplaceGroup(1941175091);
                // Inner row for text and rating, reusing the vertical centering and the setters
                // captured from the outer row.
                MeasurePolicy ratingPolicy = ColumnMeasure.rememberDefaultPadding(ArrangementTokens.defaultArrangement(), composer,
                        centerAlignment);
                int ratingKeyHash = LayoutHelpers.currentHash(composerImpl);
                CompositionContext ratingLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier ratingModifier = ModifierCompositor.materialize(composer, emptyModifier);
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                LayoutHelper.set(composer, ratingPolicy, policySetter);
                LayoutHelper.set(composer, ratingLocalMap, localsSetter);
                NodeUpdater.setHash(composer, modifierSetter, hashSetter, ratingKeyHash);
                LayoutHelper.set(composer, ratingModifier, modifierNodeSetter);
                // The "" fallback below never applies on this branch, because textMissing is 0
                // only when reviewText is non-null.
                if (textMissing == 0) {
                    composer.startReplaceGroup(-755336378);
                    String text = reviewText == null ? "" : reviewText;
                    TextContent2.secondaryText(composer, textStyles.body, text, colors.secondaryTextColor);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-755059610);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                Number rating = review.rating;
                // With no rating, only the text was shown. The two replace group keys differ by
                // one so the two cases keep separate slots.
                if (rating == null) {
                    composer.startReplaceGroup(-755020830);
                } else {
                    composer.startReplaceGroup(-755020829);
                    double ratingValue = rating.doubleValue();
                    // The separator appears only between text and rating. Text "Great" with rating
                    // 4.5 gives text, separator, rating; blank text with rating 4 gives the rating
                    // alone.
                    if (textMissing == 0) {
                        composer.startReplaceGroup(-829822394);
                        String separator = StringResources.stringResource(composer, 2132024882);
                        TextContent2.separatorText(composer, textStyles.body, separator, colors.secondaryTextColor);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(-829543704);
                        UiComposerImpl.endGroup(composerImpl, false);
                    }
                    // The rating value is drawn by drawStaggered at size 12.0F.
                    AnimationDrawers.drawStaggered(composer, null, ratingValue, 12.0F, 384, 2);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                UiComposerImpl.endGroup(composerImpl, true);
            }
            // Both paths, the complete rating row and the early break, reach this shared closing
            // call.
            ComposeSupport.endGroups(composerImpl, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls showSellerReview again with the same review and flags,
            // using kind value 88.
            LayoutHelpers.updateScope(scope, HatchComposeLambda2.create(currentModifier, review, changedFlags, defaultFlags, 88));
        }
    }

    /**
     * reviews must be non-null. Change groups: reviews at mask 6 and modifier at 0x30; bit 2 of
     * defaultFlags means the modifier was omitted.
     */
    public static final void showSellerReviews(Composer composer, Modifier modifier, ImmutableList reviews, int changedFlags,
            int defaultFlags) {
        Modifier currentModifier = modifier;
        Preconditions2.checkNotNullParameter(reviews, 0);
        composer.startRestartGroup(-52259194);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, reviews, changedFlags) ? 1 : 0)
                    | changedFlags;
        } else {
            flags = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            flags |= BrowserHelpers.changedSlot1(composer, modifier);
        }
        ScopeUpdateScope scope;
        int lambdaKind;
        restart: {
            if (LayoutHelpers.shouldExecute(composer, flags, UiHelpers2.isUnmatchedMaskThree(flags))) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                // An empty list ends the restart group at once and emits nothing. The labelled
                // break then registers the restart lambda with kind 86 instead of 87; with no
                // scope the function just returns.
                if (reviews.isEmpty()) {
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        lambdaKind = 86;
                        break restart;
                    }
                    return;
                }
                Modifier paddedModifier = LayoutHelpers.withDefaultPadding(currentModifier);
                // The column, built with 16.0F, holds the heading followed by every review row.
                MeasurePolicy columnPolicy = HatchMessageHelpers.createSizedModifierFloat(composer, 16.0F);
                Composer composerImpl = (Composer) composer;
                int keyHash = ComposeHelpers.hashLongField(composerImpl);
                CompositionContext localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ModifierCompositor.materialize(composer, paddedModifier);
                Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
                if (composerImpl.getApplier() == null) {
                    ConnectorGuard.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                NodeUpdater.setAll(composer, columnPolicy, localMap, columnModifier, keyHash);
                String title = StringResources.stringResource(composer, 2132024883);
                Modifier emptyModifier = Modifier.Companion;
                Object semantics = composerImpl.rememberedValue();
                // As in the location section, the heading's semantics object is created once and
                // kept in its slot.
                TextContent2.heading(composer, LayoutHelpers.focusModifier(emptyModifier,
                        semantics == ComposerEmpty.INSTANCE ? HatchLambdaDispatcher.create(composerImpl, 69) : semantics, false),
                        ThemeProvider4.getTextStyles(composer).title, title,
                        BrowserHelpers.getBrowserEnv(composerImpl).primaryTextColor);
                // Reviews are iterated inside a group keyed -481598531, closed by endGroup after
                // the loop. Each row gets changedFlags 8, whose 6-mask group is empty, so the row
                // compares its review itself. Its defaultFlags 2 makes its modifier default to
                // EMPTY.
                Iterator iterator = BooleanStateFactory.getIteratorAfterGroup(composer, reviews, -481598531);
                while (iterator.hasNext()) {
                    PdpSellerReview review = (PdpSellerReview) iterator.next();
                    LazyValue4[] serializers = PdpSellerReview.SERIALIZERS;
                    showSellerReview(composer, null, review, 8, 2);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.skipToGroupEnd();
            }
            // The normal and skipped paths both end here and register the lambda with kind 87.
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            lambdaKind = 87;
        }
        // Shared registration: the lambda carries the reviews, flags and whichever kind value the
        // path above chose.
        LayoutHelpers.updateScope(scope, new HatchComposeLambda2(currentModifier, reviews, changedFlags, defaultFlags, lambdaKind));
    }
}
