/*
 * Lays out a notification permission row inside a column: a top spacer, a toggle whose callback
 * handles the permission request, a weight spacer, a padded text label and a bottom spacer, with
 * the two float arguments setting the heights of the outer spacers. The toggle's callback is a
 * PermissionLambda built from the context, launcher, permission state, logger, result callback and
 * requiresPermission flag. It is remembered across recompositions until one of those inputs
 * changes.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.Modifier;

public final class NotificationPermissionRow extends LambdaBase implements Function4 {
    public final boolean $requiresPermission;
    public final MutableState $hasNotifyPermission$delegate;
    public final AnalyticsLogger $interactionLogger;
    public final PermissionPlatform $platform;
    public final Function1 $onPermissionResult;
    public final PermissionLauncher $permissionLauncher;
    public final Context $context;
    public final TextPaddingValues $rowPadding;
    public final BrowserConfig $direction;

    public NotificationPermissionRow(Context context, PermissionLauncher permissionLauncher, TextPaddingValues textPaddingValues, MutableState mutableState, BrowserConfig browserConfig, AnalyticsLogger analyticsLogger, Function1 function1, boolean z) {
        super(4);
        this.$requiresPermission = z;
        this.$hasNotifyPermission$delegate = mutableState;
        this.$interactionLogger = analyticsLogger;
        this.$platform = null;
        this.$onPermissionResult = function1;
        this.$permissionLauncher = permissionLauncher;
        this.$context = context;
        this.$rowPadding = textPaddingValues;
        this.$direction = browserConfig;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        float floatValue = ((FloatComparator) obj).value;
        float floatValue2 = ((FloatComparator) obj2).value;
        Composer composer = (Composer) obj3;
        int intValue = CollectionFactory.asInt(obj4);
        if ((intValue & 6) == 0) {
            intValue |= HatchMessageHelpers.pickFlag4Or2(composer, floatValue);
        }
        if ((intValue & 48) == 0) {
            intValue |= HatchMessageHelpers.pickFlag32Or16(composer, floatValue2);
        }
        // Two-argument skip check: when both floats are reported unchanged and recomposition is
        // not forced (masked value 146), the earlier output is kept and nothing below runs.
        if (!LayoutHelpers.flagBit(composer, intValue, IteratorUtil.notEqual(intValue & 147, 146))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier rememberOffset = OffsetBuilder.rememberOffset(composer, Modifiers.defaultModifier, 0);
        // Padding of 16, 0, 16 and 16 is applied to the column's modifier before it is
        // materialized, so it surrounds everything in the row.
        Modifier padding = PaddingModifier.padding(rememberOffset, 16.0f, 0.0f, 16.0f, 16.0f);
        boolean z2 = this.$requiresPermission;
        MutableState mutableState = this.$hasNotifyPermission$delegate;
        AnalyticsLogger analyticsLogger = this.$interactionLogger;
        Function1 function1 = this.$onPermissionResult;
        PermissionLauncher permissionLauncher = this.$permissionLauncher;
        Context context2 = this.$context;
        TextPaddingValues textPaddingValues = this.$rowPadding;
        BrowserConfig browserConfig = this.$direction;
        Measurer create = ComposeHelpers.createMeasurer(composer, 0);
        Composer composerImpl = (Composer) composer;
        int hashLongField = ComposeHelpers.hashLongField(composerImpl);
        CompositionContext nodeStateOf = composerImpl.getCurrentCompositionLocalMap();
        Modifier materialized = ModifierCompositor.materialize(composer, padding);
        Function0 constructor = NodeConstructors.constructor;
        // Emitting the column needs an applier; without one the guard runs and an exception is
        // thrown, so no node is created.
        if (composerImpl.getApplier() == null) {
            ConnectorGuard.check();
            throw ExceptionFactory.createAndThrow();
        }
        UiHelpers2.createNode(composer, composerImpl, constructor);
        LayoutHelper.measureLayout(composer, create, nodeStateOf, materialized, hashLongField);
        ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
        SpacerHelpers.spacerOfHeight(composer, companion, floatValue);
        // The change checks are chained, so one boolean covers requiresPermission, the permission
        // state, the result callback, the logger, the launcher and the context. If any of them
        // changed, or the slot is empty on first composition, a fresh PermissionLambda is built
        // and stored.
        boolean changedInstancePair = ChangeFlags.orChangedInstances(composer, permissionLauncher, context2, ChangeTracker.changedMixedF(composer, analyticsLogger, null, function1, LayoutHelpers.orChangedObject(composer, mutableState, composer.changed(z2))));
        Object rememberedValue = composerImpl.rememberedValue();
        if (changedInstancePair || rememberedValue == ComposerEmpty.empty) {
            rememberedValue = new PermissionLambda(context2, permissionLauncher, mutableState, analyticsLogger, function1, z2);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        ButtonRows.toggleItem(scope, composer, (Function1) rememberedValue);
        SpacerHelpers.weightSpacer(composer, companion);
        String label = StringResources.get(composer, 2132036831);
        // Start and end padding come from the text padding values resolved against browserConfig
        // rather than being fixed; the vertical padding is zero.
        Modifier padding2 = PaddingModifier.padding(companion, PaddingModifier.startPadding(textPaddingValues, browserConfig), 0.0f, PaddingModifier.endPadding(textPaddingValues, browserConfig), 0.0f);
        // The text style is resolved at composition time from the current tokens and environment,
        // both read through composerImpl.
        TextComposables.text(composer, padding2, IconModel.resolve(BrowserEvents.currentTokens(composerImpl), BrowserEnvironment.current(composerImpl)), label);
        SpacerHelpers.spacerAndEnd(composer, composerImpl, companion, floatValue2, true);
        return Unit.INSTANCE;
    }
}
