/*
 * Draws a clickable surface when the composer does not skip. It builds a modifier chain of default
 * padding, an elevation shadow in the given shape and colour, and click handling, then opens a
 * layout node with centred alignment and composes $content into it. Shadow and fill use separate
 * elevation values, and the layout-node steps run in a fixed order that ends in UiComposerImpl.endGroup.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickableSurfaceLambda extends LambdaBase implements SuspendFunction2 {
    public final Modifier $modifier;
    public final FrameBinder $shape;
    public final long $color;
    public final float $absoluteElevation;
    public final BorderSpec $border;
    public final AnchorAnimator $interactionSource;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final float $shadowElevation;
    public final SuspendFunction2 $content;

    public ClickableSurfaceLambda(AnchorAnimator interactionSource, Modifier modifier, FrameBinder shape, Function0 onClick, SuspendFunction2 content, float absoluteElevation, float shadowElevation, long color, boolean enabled) {
        super(2);
        this.$modifier = modifier;
        this.$shape = shape;
        this.$color = color;
        this.$absoluteElevation = absoluteElevation;
        this.$border = null;
        this.$interactionSource = interactionSource;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$shadowElevation = shadowElevation;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerImpl;
        // obj is cast directly to Composer here, and obj2 is read only as an int change mask.
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((CollectionFactory.intValueOf(obj2) & 3) == 2 && composer.getSkipping()) {
            composer.endReplaceGroup();
        } else {
            Modifier then = this.$modifier.then(PaddingSpec2.defaultSpec);
            FrameBinder frameBinder = this.$shape;
            long color = this.$color;
            // The fill colour uses $absoluteElevation while the shadow below uses
            // $shadowElevation, so the two can differ.
            long elevatedColor = SurfaceElevation.elevatedColor(composer, this.$absoluteElevation, color);
            Composer composerImpl2 = (Composer) composer;
            Object density = ComposeHelpers.getResultFromState(composerImpl2, BrowserLocals.densityLocal);
            float shadowElevation = this.$shadowElevation;
            // $shadowElevation is converted with toDp, using the density read from
            // BrowserLocals.densityLocal, before it sizes the shadow.
            Modifier shadow = SurfaceElevation.elevationShadow(then, frameBinder, ((BrowserSettings) density).toDp(shadowElevation), elevatedColor);
            AnchorAnimator interactionSource = this.$interactionSource;
            InteractionState interactionStateOf = InteractionStateHelper.interactionStateOf(composer);
            boolean z = this.$enabled;
            // The clickable modifier wraps the shadowed one, which already contains the padding,
            // so the chain order is padding, then shadow, then click.
            Modifier clickable = ClickableSpec.clickable(interactionStateOf, interactionSource, shadow, null, null, this.$onClick, z);
            SuspendFunction2 suspendFunction2 = this.$content;
            MeasurePolicy alignmentFor = AlignmentSpecs.alignmentFor(AlignmentTokens.Center, true);
            int hashLongField = ComposeHelpers.hashLongField(composerImpl2);
            CompositionLocalMap currentNode = composerImpl2.getCurrentCompositionLocalMap();
            Modifier materialize = ModifierCompositor.materialize(composer, clickable);
            Function0 function0 = NodeCallbacks.create;
            // When getApplier() is null, ConnectorGuard.fail runs and the exception from
            // ExceptionFactory.createAndThrow ends the call before any node is created.
            if (composerImpl2.getApplier() == null) {
                ConnectorGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl2, function0);
            SuspendFunction2 rememberLayoutPolicy = LayoutHelper.rememberLayoutPolicy(composer, alignmentFor, currentNode);
            // The layout policy is emitted when inserting or when localIntEquals does not match
            // hashLongField; otherwise nothing is emitted.
            if (composerImpl2.getInserting() || !BrowserHelpers.localIntEquals(composerImpl2, hashLongField)) {
                // Both branches bind composerImpl to the same composer, so A16 below always uses
                // the one the node was created on.
                composerImpl = composerImpl2;
                BrowserHelpers.emitIntValue(composer, composerImpl2, rememberLayoutPolicy, hashLongField);
            } else {
                composerImpl = composerImpl2;
            }
            LayoutHelper.updateModifier(composer, materialize, NodeCallbacks.setModifier);
            // $content is composed with 0 only after the modifier is applied, inside the node
            // opened above.
            ViewHelpers.invokeWithIndex(composer, suspendFunction2, 0);
            UiComposerImpl.endGroup(composerImpl, true);
        }
        return Unit.INSTANCE;
    }
}
