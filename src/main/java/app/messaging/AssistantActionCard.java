/*
 * Renders the assistant's action card inside composition. After a skip check, it turns batch into
 * an ImmutableList through ImmutableList3.copyOf and keeps one navigator-bound lambda in the
 * composer's slot table across recompositions. It then layers padding, a shaped border with a
 * background, and a border color onto the modifier. AssistantActionCardContent.render receives the
 * result together with actions, assistantName, onOpenLink and actionsEnabled.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

// Composable that renders the assistant action card — copies the batch into an ImmutableList, remembers a navigator lambda, applies padding, border and background from the card shape and colors, and forwards everything to AssistantActionCardContent.render.
public final class AssistantActionCard extends LambdaBase implements SuspendFunction2 {
    public final List batch;
    public final ActionList2 actions;
    public final boolean actionsEnabled;
    public final ChatNavigator navigator;
    public final Function1 onOpenLink;
    public final String assistantName;
    public final Modifier modifier;
    public final MessageShape cardShape;
    public final BrowserEnvironment colors;

    public AssistantActionCard(MessageShape cardShape, Modifier modifier, ActionList2 actions, BrowserEnvironment colors, ChatNavigator navigator, String assistantName, List batch, Function1 onOpenLink, boolean actionsEnabled) {
        super(2);
        this.batch = batch;
        this.actions = actions;
        this.actionsEnabled = actionsEnabled;
        this.navigator = navigator;
        this.onOpenLink = onOpenLink;
        this.assistantName = assistantName;
        this.modifier = modifier;
        this.cardShape = cardShape;
        this.colors = colors;
    }

    // Skips when composition allows it; otherwise remembers the navigator lambda, builds the styled card modifier and calls AssistantActionCardContent.render
    @Override
    public Object invoke(Object v0, Object v1) {
        Composer composer = (Composer) v0;
        int changedBits = CollectionFactory.changedFlagsOf(v1);
        // When the flag check fails, skipToGroupEnd leaves the previously composed output in place
        // and none of the work below runs.
        if (!LayoutHelpers.flagBit(composer, changedBits, BrowserHelpers.isNotSkippingFlag(changedBits))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE; // kotlin.Unit
        }

        ImmutableList items = ExtensionsKt.toImmutableList(this.batch);
        ActionList2 actions = this.actions;
        boolean actionsEnabled = this.actionsEnabled;

        // composer.changed must run on every non-skipped pass, before nextSlot reads the stored
        // value, so that composition reads the same sequence of slots each time.
        boolean navigatorChanged = composer.changed(this.navigator);
        ChatNavigator chatNavigator = this.navigator;
        Composer composerImpl = (Composer) composer;
        Object slot = composerImpl.rememberedValue();
        // Reuse the remembered lambda unless the navigator changed or nothing is stored yet
        SuspendFunction2 navigatorContent = (SuspendFunction2) (navigatorChanged || slot == ComposerEmpty.EMPTY ? LambdaDispatcher4.createAndRegister(composerImpl, chatNavigator, 24) : slot);

        Function1 onOpenLink = this.onOpenLink;
        String assistantName = this.assistantName;
        // The modifier is built in layers: default padding on the caller's modifier, then
        // CardBorder.border with the shape, 8.0F, TimeHolder.time and colors.backgroundColor, then
        // applyBorder with colors.borderColor. Changing the order changes which layer wraps which.
        Modifier modifier = LayoutHelpers.withDefaultPadding(this.modifier);
        MessageShape cardShape = this.cardShape;
        BrowserEnvironment colors = this.colors;
        long backgroundColor = colors.backgroundColor;
        // The same 8.0F value is checked here and handed to CardBorder.border together with the
        // result.
        boolean isAtLeast8 = FloatComparator.coerceAtLeast(8.0F);
        AssistantActionCardContent.render(composer, CardShapeUtils.applyBorder(CardBorder.border(modifier, cardShape, 8.0F, TimeHolder.time, backgroundColor, isAtLeast8), cardShape, colors.borderColor), null, actions, assistantName, onOpenLink, navigatorContent, items, 0, 128, actionsEnabled);
        return Unit.INSTANCE; // kotlin.Unit
    }

}
