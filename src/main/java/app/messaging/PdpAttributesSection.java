/*
 * Renders a product-attribute section. When str is not blank, an extra attribute is built from it,
 * named with a resource string. The non-blank entries of itemState are collected, and
 * ListUtils.difference of that list and the zero-or-one-element extra list decides what is shown.
 * An empty result draws nothing. Otherwise a filled container shows a header and then one row per
 * attribute, each with a label, a spacer and a value. Both exits hand a HatchActionLambda3, tagged
 * 12 or 13, to the restart scope.
 */
package app.messaging;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.collections.immutable.ImmutableList;

import com.meta.hatch.shopping.model.PdpAttribute;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class PdpAttributesSection {
    public static final void pdpAttributesSection(Composer composer, Modifier modifier3, String str, ImmutableList itemState, int i, int i2) {
        Modifier modifier = modifier3;
        Preconditions2.checkNotNullAt(itemState, 0);
        composer.startRestartGroup(-1708101931);
        int changedStableIfMasked;
        if ((i & 6) == 0) {
            changedStableIfMasked = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, itemState, i) ? 1 : 0) | i;
        } else {
            changedStableIfMasked = i;
        }
        if ((i & 48) == 0) {
            changedStableIfMasked |= BrowserHelpers.changedStableFlagBit5(composer, str);
        }
        // Bit 4 of i2 marks the modifier as defaulted. Its slot 384 is then set without asking the
        // composer.
        int i3 = i2 & 4;
        if (i3 != 0) {
            changedStableIfMasked |= 384;
        } else if ((i & 384) == 0) {
            changedStableIfMasked |= BrowserHelpers.changedStableFlagBit8(composer, modifier3);
        }
        ScopeUpdateScope endRestartGroup;
        int lambdaId;
        restart: {
            // The body runs only when flagBit allows it, given whether the flags masked with 147
            // differ from 146.
            if (LayoutHelpers.flagBit(composer, changedStableIfMasked, RuntimeHelpers.notEqual(changedStableIfMasked & 147, 146))) {
                if (i3 != 0) {
                    modifier = Modifier.Companion;
                }
                PdpAttribute pdpAttribute = null;
                Composer composerImpl;
                // The two branches open groups with different keys (708135227 and 708135226), so
                // the composer keeps the with-extra and without-extra layouts apart.
                if (str != null && !StringUtils.isBlank(str)) {
                    composer.startReplaceableGroup(708135227);
                    String string = StringResources.getString(composer, 2132024857);
                    Preconditions2.checkNotNull(string);
                    Preconditions2.checkNotNullValue(str);
                    pdpAttribute = new PdpAttribute();
                    pdpAttribute.name = string;
                    pdpAttribute.value = str;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    composerImpl = LayoutHelpers.castAndSetFlag(composer, false);
                } else {
                    composerImpl = HatchChatUtils.startGroupAndCast(composer, 708135226, false);
                }
                // listOfNullable gives an empty list when no extra attribute was built, and a
                // one-element list otherwise.
                List extraAttributes = Lists.listOfNullable(pdpAttribute);
                AbstractCollection newArrayList = CollectionFactory.newArrayList();
                Iterator it = itemState.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    PdpAttribute pdpAttribute2 = (PdpAttribute) next;
                    // Entries with a blank name or a blank value are dropped. For example, name
                    // "Color" with value "" never reaches the difference.
                    if (!StringUtils.isBlank(pdpAttribute2.name) && !StringUtils.isBlank(pdpAttribute2.value)) {
                        newArrayList.add(next);
                    }
                }
                AbstractCollection difference = ListUtils.difference(newArrayList, extraAttributes);
                // Nothing is drawn when no attribute is left. lambdaId 12 marks this exit.
                if (difference.isEmpty()) {
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        lambdaId = 12;
                        break restart;
                    }
                    return;
                }
                BrowserEnvironment browserEnvironment = BrowserHelpers.getBrowserEnvironment(composerImpl);
                AppTypography appTypography = ThemeProvider4.getAppTypography(composer);
                FillModifier fill = Modifiers.FILL;
                Modifier then = modifier.then(fill);
                MeasurePolicy measurePolicy = ComposerValues.createSizeModifier(composer);
                int hashLongField = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
                CompositionContext compositionContext = composerImpl.buildContext();
                Modifier compose = ModifierCompositor.materialize(composer, then);
                Function0 function0 = ColorDefaults.defaultLambda;
                if (composerImpl.getApplier() == null) {
                    ConnectorGuard.fail();
                    throw ThrowHelper.createAndThrow();
                }
                UiHelpers2.createNode(composer, composerImpl, function0);
                // The measure, placement, intrinsics and modifier setters are built once here.
                // Each row below binds them again instead of creating new ones.
                NodeSetter measureSetter = NodeUpdater.applyPolicy(composer, measurePolicy);
                NodeSetter placementSetter = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
                NodeSetter intrinsicsSetter = NodeUpdater.applyLocals(composer, compositionContext, placementSetter, hashLongField);
                Function1 modifierSetter = ColorDefaults.defaultModifier;
                NodeSetter modifierNodeSetter = NodeUpdater.applyModifier(composer, compose, modifierSetter);
                String header = StringResources.getString(composer, 2132024858);
                Modifier.Companion companion = Modifier.Companion;
                Object rememberedValue = composerImpl.rememberedValue();
                long timestamp;
                // The header uses the title style. Its focus object is created through
                // createAndRegister only when the remembered slot is EMPTY.
                TextContent2.header(composer, LayoutHelpers.focusModifier(companion, rememberedValue == ComposerEmpty.EMPTY ? HatchLambdaDispatcher.createAndRegister(composerImpl, 67) : rememberedValue, false), appTypography.titleStyle, header, timestamp = browserEnvironment.envTimestamp);
                // A replaceable group wraps the whole row loop, so the number of rows can change
                // between compositions.
                composer.startReplaceableGroup(401274489);
                for (PdpAttribute pdpAttribute3 : (AbstractCollection<PdpAttribute>) difference) {
                    HorizontalAlignmentSpec alignment = AlignmentTokens.START;
                    // Each row gets a start-aligned measure policy from rememberPadding with top
                    // arrangement, and it fills the width like the section.
                    MeasurePolicy rowMeasurePolicy = ColumnMeasure.rememberPadding(ArrangementTokens.TOP, composer, alignment);
                    int rowKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
                    CompositionContext rowContext = composerImpl.buildContext();
                    Modifier rowModifier = ModifierCompositor.materialize(composer, fill);
                    UiHelpers2.createNode(composer, composerImpl, function0);
                    NodeUpdater.set(composer, rowMeasurePolicy, measureSetter);
                    NodeUpdater.set(composer, rowContext, placementSetter);
                    NodeUpdater.setHash(composer, modifierSetter, intrinsicsSetter, rowKeyHash);
                    RowScopeHolder rowScope = NodeUpdater.setAndGet(composer, rowModifier, modifierNodeSetter);
                    String label = pdpAttribute3.name;
                    IconModel bodyStyle = appTypography.bodyStyle;
                    // The label uses the environment's label value, while the value text below
                    // uses the same envTimestamp as the header. Both use the body style.
                    TextContent2.label(composer, bodyStyle, label, browserEnvironment.envLabel);
                    AnchoredMenu.addSpacer(rowScope, composer, companion, true);
                    TextContent2.body(composer, bodyStyle, pdpAttribute3.value, timestamp);
                    UiComposerImpl.endGroup(composerImpl, true);
                }
                // endGroupsReturning closes the open groups and returns the modifier. That
                // modifier is then stored in the restart lambda, so a defaulted modifier is not
                // recomputed.
                modifier = LayoutHelpers.endGroupsReturning(composerImpl, modifier, false, true);
            } else {
                composer.endReplaceableGroup();
            }
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            lambdaId = 13;
        }
        // lambdaId 13 marks the normal exit and 12 the empty exit. Both share this single
        // updateScope call.
        LayoutHelpers.updateScope(endRestartGroup, new HatchActionLambda3(modifier, str, itemState, i, i2, lambdaId));
    }
}
