/*
 * Stores one set of arguments for HatchBrowserDestinationKt.DestinationIconButton and replays them
 * each time invoke runs with a composer. Nothing is computed here: the constructor's values reach
 * the callee unchanged, apart from the changed bits, which first pass through
 * ChangeFlags.changeBits.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

// Composable wrapper that stores an icon, content description resource and argument, modifier, selected state, onClick callback and enabled flag, and forwards them to HatchBrowserDestinationKt.DestinationIconButton.
public final class HatchBrowserDestinationButton extends LambdaBase implements SuspendFunction2 {
    public final int icon;
    public final int contentDescription;
    public final Modifier modifier;
    public final String contentDescriptionArgument;
    public final boolean enabled;
    /**
     * Declared as the boxed Boolean, unlike enabled, so it may hold null as well as true or false,
     * and it is forwarded as is.
     */
    public final Boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    /**
     * icon, contentDescription, changed and defaultFlags are four adjacent int parameters, so a
     * call site that mixes them up still compiles. Keep this order in step with the invoke call.
     */
    public HatchBrowserDestinationButton(Modifier modifier, Boolean selected, String contentDescriptionArgument, Function0 onClick, int icon, int contentDescription, int changed, int defaultFlags, boolean enabled) {
        super(2);
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.contentDescriptionArgument = contentDescriptionArgument;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // Casts (v0, v1) to a Composer and invokes HatchBrowserDestinationKt.DestinationIconButton with all fields; always returns Unit
    @Override
    public Object invoke(Object v0, Object v1) {
        Composer composer = LayoutHelpers.castToComposer(v0, v1);
        int icon = this.icon;
        int contentDescription = this.contentDescription;
        Modifier modifier = this.modifier;
        String contentDescriptionArgument = this.contentDescriptionArgument;
        boolean enabled = this.enabled;
        Boolean selected = this.selected;
        Function0 onClick = this.onClick;
        // Arguments follow the constructor's order, with enabled last after the two flag ints.
        HatchBrowserDestinationKt.DestinationIconButton(composer, modifier, selected, contentDescriptionArgument, onClick, icon, contentDescription, ChangeFlags.changedFlags(changed), defaultFlags, enabled);
        return Unit.INSTANCE; // kotlin.Unit
    }

}
