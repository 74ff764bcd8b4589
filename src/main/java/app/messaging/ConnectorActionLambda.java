/*
 * Holds two composable bodies in one three-argument lambda, chosen by kind. For a nonzero kind, it
 * receives a checked flag and builds a padded modifier that is tagged only when checked equals
 * flag, plus a remembered toggle. It then picks a label from checked, compact and the presentation
 * type, and shows an action card whose click callback and busy state come from the store and
 * request. For kind 0, it shows a connector header. For status ordinals 0 and 1 it adds a spacer
 * and a clickable action, ordinal 2 adds nothing, and any other ordinal throws.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.meta.hatch.model.InternalLinkActionCardPresentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The untyped fields change meaning with kind. Kind 0 casts modifier to a ConnectorSpec,
 * presentation to a ConnectorStatus and action to a Function0. Other kinds cast modifier to a
 * Modifier, presentation to a link card presentation, controller to a ChatMessageStore and request
 * to a ConnectorRequest2.
 */
public final class ConnectorActionLambda extends LambdaBase implements Function3 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    public final Object modifier;
    public final Object presentation;
    public final boolean flag;
    public final boolean compact;
    public final Object action;
    public final Object request;
    public final Object controller;

    public ConnectorActionLambda(Object controller, Object modifier, Object request, Object presentation, Object action,
            int kind, boolean flag, boolean compact) {
        super(3);
        this.kind = kind;
        this.modifier = modifier;
        this.presentation = presentation;
        this.flag = flag;
        this.compact = compact;
        this.action = action;
        this.request = request;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2) {
        Composer composer;
        if (kind != 0) {
            boolean checked = CollectionUtils2.toBoolean(arg0);
            composer = (Composer) arg1;
            int changed = CollectionUtils2.toInt(arg2);
            // When the caller left the slot-0 bits (mask 6) unset, the change flag for checked is
            // computed from the composer and merged in.
            if ((changed & 6) == 0) {
                changed |= ChangeFlags.slot0BooleanFlag(composer, checked);
            }
            // The body runs only when the composer cannot skip. Otherwise skipToGroupEnd moves past the
            // group so the slot positions stay aligned.
            if (LayoutHelpers.invokeAfterJoin(composer, changed, IntChecks.notEqual(changed & 0x13, 18))) {
                Modifier base = LayoutHelpers.withDefaultPadding((Modifier) modifier);
                Modifier tagged = checked == flag ? TestTagModifier.testTag(base, "hatch-connector-connect") : base;
                boolean flagSet = HatchMessageHelpers.hasFlag4(changed);
                Composer impl = (Composer) composer;
                Object rememberedToggle = impl.rememberedValue();
                // The toggle callback is rebuilt when hasFlag4 reports its bit set or the slot is
                // empty; otherwise the remembered one is reused.
                Modifier focused = LayoutHelpers.focusModifier(tagged,
                        flagSet || rememberedToggle == ComposerEmpty.VALUE ? ToggleAction.create(impl, 5, checked)
                                : rememberedToggle,
                        false);
                // checked takes precedence over compact. The presentation type is read only when
                // neither is set: "connector_add_account" and "connector_scope" each pick their
                // own string, and any other type gets the default.
                int labelRes;
                if (checked) {
                    labelRes = 2132024995;
                } else if (compact) {
                    labelRes = 2132024905;
                } else {
                    String actionType = ((InternalLinkActionCardPresentation) presentation).type;
                    if ("connector_add_account".equals(actionType)) {
                        labelRes = 2132024978;
                    } else {
                        boolean isScope = "connector_scope".equals(actionType);
                        labelRes = 2132024994;
                        if (isScope) {
                            labelRes = 2132024977;
                        }
                    }
                }
                String label = StringResources.get(composer, labelRes);
                ChatMessageStore store = (ChatMessageStore) controller;
                ConnectorRequest2 connectorRequest = (ConnectorRequest2) request;
                boolean busy = store.isBusy(connectorRequest);
                Object clickAction = action;
                // The click callback is rebuilt when the action, store or request changes, and the
                // card shows busy while the store reports this request as busy.
                boolean clickChanged = HatchBridgeKt.changedMixedB(composer, clickAction, store, connectorRequest);
                Object rememberedClick = impl.rememberedValue();
                ActionCardContent.show(composer, focused, label,
                        (Function0) (clickChanged || rememberedClick == ComposerEmpty.VALUE
                                ? HatchActionInvoker.createAndRegister(impl, connectorRequest, store, clickAction, 77)
                                : rememberedClick),
                        24576, 16360, busy);
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            composer = (Composer) arg1;
            int changed = CollectionUtils2.toInt(arg2);
            if (LayoutHelpers.invokeAfterJoin(composer, changed, UiHelpers2.isUnmatchedMaskOne(changed, arg0))) {
                ConnectorSpec spec = (ConnectorSpec) modifier;
                ConnectorTextComposable.showHeader(composer, null, spec.header, spec.body, 0, 4);
                // Ordinals 0 and 1 share the spacer-and-action layout and ordinal 2 opens an empty
                // replace group. Any other ordinal throws, so a new status value must be handled
                // here.
                int ordinal = ((ConnectorStatus) presentation).ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        throw UiHelpers2.createGroupScope(composer, -1145999892);
                    }
                    composer.startReplaceGroup(-1145977144);
                } else {
                    SpacerComposable.spacer(composer, LayoutHelpers.applyIntAndGetUnit(composer, -1166184750), 32.0F);
                    boolean enabled = flag;
                    boolean compactMode = compact;
                    Function0 onAction = (Function0) action;
                    FillModifier fill = Modifiers.FILL;
                    Object callbackTarget = controller;
                    Composer impl = (Composer) composer;
                    Object callback = impl.rememberedValue();
                    Object empty = ComposerEmpty.VALUE;
                    // This callback has no change key, so it is created once per slot and kept
                    // across recompositions.
                    if (callback == empty) {
                        callback = InterpolatorMap.createCallback(callbackTarget, 132);
                        impl.updateRememberedValue(callback);
                    }
                    Modifier clickable = ClickModifier.of(fill, (Function1) callback);
                    Object requestTarget = request;
                    // Only the request object keys the remembered action that is combined with the
                    // clickable modifier.
                    boolean requestChanged = composer.changed(requestTarget);
                    Object rememberedAction = impl.rememberedValue();
                    ConnectorTextComposable.showAction(composer,
                            ModifierSelector.combine(clickable, requestChanged || rememberedAction == empty
                                    ? InterpolatorMap.rememberAction(impl, requestTarget, 133)
                                    : rememberedAction),
                            onAction, 0, 0, enabled, compactMode);
                }
                // Closes whichever replace group the ordinal branch opened; a thrown ordinal never
                // reaches this line.
                LayoutHelpers.endReplaceGroup(composer, false);
            } else {
                composer.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
