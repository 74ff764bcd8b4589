/*
 * Shows a prompt card for the newest pending permission request whose priority resolves to
 * BLOCKING, read from the repository held in the PERMISSIONS composition local. PermissionPrompt
 * picks that request, works out the assistant name, the title and description text, and the icon
 * and action lambdas, then passes them to PermissionPromptBody. PermissionPromptBody lays out a
 * shaped, shadowed surface holding the icon, a text column and the actions. Both functions take a
 * Composer first and changed and defaults bit fields last. Each opens a restart group that is
 * closed on every return path, and registers a restart callback when endRestartGroup returns a
 * scope.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.shape.RoundedCornerShape;
import X.Fz3;
import androidx.compose.runtime.ComposablesKt;
import X.GSc;
import X.GV7;
import X.GZb;
import X.GaF;
import X.Gan;
import X.GbA;
import X.GbQ;
import X.GbR;
import X.Gbq;
import X.Gc0;
import X.Gc8;
import X.Gel;
import X.Gem;
import X.Gvg;
import X.Gvh;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import X.bF6;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.flow.StateFlow;

public abstract class PermissionPromptKt {

    /**
     * A rounded shape from Gan.A04 with 20.0F, passed as the shape to Fz3.A00 and GbA.A09 in
     * PermissionPromptBody.
     */
    public static final RoundedCornerShape defaultSpacing = Gan.A04(20.0F);

    /**
     * Bit 0 of defaults means the modifier was omitted, and Modifier.Companion is used in its place. Bits 0x6
     * of changed describe the modifier and are only computed here when the caller left them zero.
     */
    public static final void PermissionPrompt(Composer composer, Modifier modifier, int changed, int defaults) {
        Modifier actualModifier = modifier;
        // The restart group opened here is closed by endRestartGroup on both the early return and
        // the normal end, and both must keep doing so.
        composer.startRestartGroup(826547555);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // OR-ing 6 fills the modifier field, so an omitted modifier is not passed to
            // changedFlag4.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ComposeShortcuts.changedFlag4(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        ScopeUpdateScope scope;
        int restartKind;
        // shouldExecute receives dirty and whether (dirty & 3) differs from 2. When it returns
        // false the body is skipped and only endReplaceGroup runs before the restart group closes.
        if (RuntimeShortcuts.shouldExecute(composer, dirty, MessagingHelpers2.notEqual(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal repositoryLocal = ViewModelKeys.PERMISSIONS;
            Composer composerImpl = (Composer) composer;
            // Only the requests StateFlow of the repository is used here.
            StateFlow requestsFlow = ((HatchAgentPermissionsRepository) ComposeHelpers.getResultFromState(composerImpl,
                    repositoryLocal)).requests;
            String description = null;
            // requestsState, obtained from GV7.A02 with the flow, holds the current request list.
            // composer.changed on its value decides below whether the remembered selection is
            // recomputed.
            State requestsState = GV7.A02(composer, requestsFlow);
            boolean requestsChanged = composer.changed(requestsState.getValue());
            Object remembered = composerImpl.rememberedValue();
            // The selection is recomputed only when the request list value changes or the slot
            // still holds the Composer.Companion.getEmpty() marker. Otherwise the stored choice is reused without
            // filtering again.
            if (requestsChanged || remembered == Composer.Companion.getEmpty()) {
                List requests = (List) requestsState.getValue();
                ArrayList blocking = CollectionFactory.newArrayList();
                for (Object request : requests) {
                    DetailsState candidate = (DetailsState) request;
                    // A request takes part only when PriorityResolver, given the request and its
                    // approvalPriority, returns BLOCKING.
                    if (PriorityResolver.priorityOf(candidate, candidate.approvalPriority) == ApprovalPriority.BLOCKING) {
                        blocking.add(request);
                    }
                }
                // Keep the blocking request with the largest timestamp
                Iterator iterator = blocking.iterator();
                Object latest;
                if (!iterator.hasNext()) {
                    latest = null;
                } else {
                    latest = iterator.next();
                    if (iterator.hasNext()) {
                        long latestTimestamp = ((DetailsState) latest).timestamp;
                        do {
                            Object next = iterator.next();
                            long nextTimestamp = ((DetailsState) next).timestamp;
                            // The comparison is strict, so on equal timestamps the earlier request
                            // in list order stays. For timestamps 5, 9, 9 the first 9 is kept.
                            if (latestTimestamp < nextTimestamp) {
                                latest = next;
                                latestTimestamp = nextTimestamp;
                            }
                        } while (iterator.hasNext());
                    }
                }
                // null is stored as well when nothing is blocking, so the empty result is reused
                // until the list value changes.
                remembered = (DetailsState) latest;
                composerImpl.updateRememberedValue(remembered);
            }
            DetailsState notice = (DetailsState) remembered;
            // With no blocking request the function returns early. The scope is still passed to
            // IndexedDispatchLambda.attach, with kind 6 instead of the 5 used at the normal end.
            if (notice == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restartKind = 6;
                    IndexedDispatchLambda.attach(actualModifier, changed, scope, defaults, restartKind);
                    return;
                }
                return;
            }
            // resolvedValue and localObject are captured by the NoticeActions lambda built below.
            Object resolvedValue = CopyArgsTransformer.resolveOpaqueValue(composerImpl);
            Object localObject = HatchMessageHelpers.resolveLocalObject(composerImpl);
            String configuredName = (String) ComposeHelpers.getResultFromState(composerImpl, AssistantNameHolder.KEY);
            String assistantName;
            // A configured name is used only when it trims to a non-blank string; otherwise
            // GZb.A00 with a fixed id supplies it. The two branches open replace groups with
            // different keys so their slots stay apart.
            if (configuredName != null && (assistantName = MessagingHelpers2.trimToString(configuredName)) != null
                    && !StringUtils.isBlank(assistantName)) {
                composer.startReplaceGroup(-256734011);
            } else {
                composer.startReplaceGroup(-256731190);
                assistantName = GZb.A00(composer, 2132024701);
            }
            // Closes whichever replace group the name branch opened.
            UiComposerImpl.endGroup(composerImpl, false);
            String template = notice.template;
            ThreadMeta meta = notice.meta;
            // Candidates are tried in order: the notice template, the key of its meta (null when
            // meta is null), then notice.locale. Null entries and entries empty after trimming are
            // skipped.
            Iterator candidates = ListBuilders.listOf(template, meta != null ? meta.key : null, notice.locale).iterator();
            int titleRes;
            // The first non-blank template becomes the description
            while (true) {
                if (candidates.hasNext()) {
                    String candidate = CollectionFactory.nextString(candidates);
                    if (candidate == null) {
                        continue;
                    }
                    String trimmed = MessagingHelpers2.trimToString(candidate);
                    if (trimmed == null || trimmed.length() <= 0) {
                        continue;
                    }
                    // Every "{assistant}" in the trimmed candidate is replaced by the assistant
                    // name chosen above.
                    description = TextHelpers.replace(trimmed, "{assistant}", assistantName);
                    if (description != null) {
                        composer.startReplaceGroup(631628947);
                        titleRes = 2132024699;
                        break;
                    }
                }
                // Reached when the candidates run out or the replace yields null. In both cases
                // description is null here, so the id set at this point is used exactly when there
                // is no description.
                composer.startReplaceGroup(631463004);
                titleRes = 2132024700;
                break;
            }
            // GZb.A02 builds the title from titleRes and the assistant name, inside the replace
            // group opened by the loop.
            String title = GZb.A02(composer, assistantName, titleRes);
            UiComposerImpl.endGroup(composerImpl, false);
            // icon and actions are composable lambdas under their own fixed keys. The icon lambda
            // captures the notice, and the actions lambda captures the notice together with
            // resolvedValue and localObject.
            ComposableLambda icon = bF6.A00(composer, NoticeLambdas.create(notice, 20), -1002111339);
            ComposableLambda actions = bF6.A00(composer, new NoticeActions(4, resolvedValue, localObject, notice), -829697258);
            // dirty & 0xe forwards the modifier's change bits to the logger, and 0x180 is OR-ed in
            // for its third parameter field.
            Modifier loggedModifier = ScreenEventLogger.logScreenEvent(composer, actualModifier,
                    AnalyticsScreen.PERMISSION_PROMPT, notice, dirty & 0xe | 0x180);
            // The semantics argument comes from the next remembered slot, and on the empty marker
            // IndexedLambdas.remember with 0 supplies it.
            Object semantics = composerImpl.rememberedValue();
            // 3456 is 0xD80, which fills the 0x180 and 0xc00 fields the body reads for icon and
            // actions. The body therefore compares only title, description and modifier itself.
            PermissionPromptBody(composer, RuntimeShortcuts.semanticsWith(loggedModifier,
                    semantics == Composer.Companion.getEmpty() ? IndexedLambdas.remember(composerImpl, 0) : semantics, false), title,
                    description, icon, actions, 3456, 0);
        } else {
            composer.endReplaceGroup();
        }
        // Both restart paths pass the original changed and defaults, not dirty, so a restarted
        // call works its bits out again.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartKind = 5;
        IndexedDispatchLambda.attach(actualModifier, changed, scope, defaults, restartKind);
    }

    /**
     * changed holds 0x6 for title, 0x30 for description, 0x180 for icon, 0xc00 for actions and
     * 0x6000 for modifier. Bit 0x10 of defaults marks an omitted modifier.
     */
    public static final void PermissionPromptBody(Composer composer, Modifier modifier, String title, String description,
            Function2 icon, Function2 actions, int changed, int defaults) {
        Modifier actualModifier = modifier;
        composer.startRestartGroup(551688086);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeShortcuts.changedFlag4(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeShortcuts.changedFlag32(composer, description);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeShortcuts.instanceFlag256(composer, icon);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeShortcuts.instanceFlag2048(composer, actions);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeShortcuts.changedFlag16384(composer, modifier);
        }
        // NodeShortcuts.anyChanged(dirty) is the condition handed to shouldExecute. On a skip, the
        // else branch only ends the replace group, and the restart scope is still registered.
        if (RuntimeShortcuts.shouldExecute(composer, dirty, NodeShortcuts.anyChanged(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal colorsLocal = DesignLocals.COLORS;
            Composer composerImpl = (Composer) composer;
            DesignColors colors = ComposeShortcuts.colors(composerImpl, colorsLocal);
            DesignTypography typography = ComposeShortcuts.typography(composerImpl);
            RoundedCornerShape shape = defaultSpacing;
            long shadowColor = colors.shadowColor;
            // The caller's modifier is wrapped by Fz3.A00 with the shape, 8.0F, the shadow color
            // twice and Gvh.A07(8.0F), then by GbA.A09 with the shape and GaF.A01 with 0.92F and
            // the surface color. Gbq.A02 then applies Gel.A00(12.0F, 8.0F) around it.
            Modifier surface = GaF.A01(GbA.A09(Fz3.A00(actualModifier, shape, 8.0F, shadowColor, shadowColor,
                    Gvh.A07(8.0F)), shape), 0.92F, colors.surfaceColor);
            Modifier padded = Gbq.A02(Gel.A00(12.0F, 8.0F), surface);
            MeasurePolicy columnPolicy = CopyArgsTransformer.columnMeasurePolicy(composer);
            // The key hash, composition locals and materialized modifier are read before the node
            // is created, and the setters below apply them to it.
            int columnKeyHash = RuntimeShortcuts.keyHashOf(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 nodeFactory = GSc.A00;
            // Node creation below depends on composerImpl.getApplier(). When it is null, the method throws
            // instead of continuing.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeShortcuts.createNode(composer, composerImpl, nodeFactory);
            // The setters obtained for the outer node are reused for the inner text node through
            // GbR.A08 and GbR.A0A.
            Function2 measurePolicySetter = GbR.A01(composer, columnPolicy);
            Function2 localsSetter = GSc.A06;
            Function2 keyHashSetter = GbR.A04(composer, columnLocals, localsSetter, columnKeyHash);
            Function1 modifierSetter = GSc.A02;
            Function2 modifierUpdater = GbR.A03(composer, columnModifier, modifierSetter);
            Gem column = Gem.A00;
            // dirty >> 6 & 0xe moves the icon field 0x180 down to 0x6 for the icon lambda's call.
            LambdaOps.invokeContent(composer, icon, dirty >> 6 & 0xe);
            Modifier.Companion companion = Modifier.Companion;
            // A 12.0F gap separates the icon from the text column.
            GbQ.A09(composer, companion, 12.0F);
            Modifier textColumnModifier = column.FMu(companion, true);
            MeasurePolicy textPolicy = ComposeSupport.rememberBoxPolicy(composer, 0);
            int textKeyHash = RuntimeShortcuts.currentKeyHash(composerImpl);
            CompositionLocalMap textLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textModifier = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
            NodeShortcuts.createNode(composer, composerImpl, nodeFactory);
            GbR.A08(composer, textPolicy, measurePolicySetter);
            GbR.A08(composer, textLocals, localsSetter);
            GbR.A0A(composer, modifierSetter, keyHashSetter, textKeyHash);
            GbR.A08(composer, textModifier, modifierUpdater);
            // The title style is built from the body typography and the colors, and
            // NodeShortcuts.textFlags derives the call's flags from dirty.
            Gc0.A0K(composer, DesignColors.titleStyle(typography.body, colors), title, 2, 2,
                    NodeShortcuts.textFlags(dirty));
            // The two keys differ so that switching between having and lacking a description does
            // not reuse the other branch's slots.
            if (description == null) {
                composer.startReplaceGroup(-1022779095);
            } else {
                composer.startReplaceGroup(-1022779094);
                Gc0.A0G(composer, Gc8.A0L(typography.caption, Gvg.A04, colors.secondaryTextColor), description);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The first endGroup closes the description replace group, and the second, with true,
            // closes the text node.
            UiComposerImpl.endGroup(composerImpl, true);
            GbQ.A09(composer, companion, 4.0F);
            // Actions get dirty >> 9, which moves the 0xc00 field down to 0x6, and the call
            // receives true as the text node's end did.
            HatchMessageHelpers.invokeAndEndNode(composerImpl, composer, actions, dirty >> 9, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // PromptBodyRestart receives the original changed and defaults, so a restarted call
            // computes its dirty bits again.
            RuntimeShortcuts.updateScope(scope,
                    new PromptBodyRestart(actualModifier, icon, actions, title, description, changed, defaults, 0));
        }
    }
}
