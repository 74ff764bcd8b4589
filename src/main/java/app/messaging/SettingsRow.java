/*
 * Holds a settings row's text, callback, leading slot and flags, and replays
 * ActionCardContent.ActionRow with them each time invoke is called with a composer. The fields are
 * final, so the row's content is fixed per instance. Only changed is transformed, through
 * ChangeFlags.changeBits, before the call.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

// Composable wrapper that forwards title, summary, onClick callback, leading slot and the navigation/enabled flags to ActionCardContent.ActionRow.
public final class SettingsRow extends LambdaBase implements SuspendFunction2 {
    public final String title;
    public final String summary;
    public final boolean navigation;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * A composable slot passed through uncalled; ActionRow decides whether it runs.
     */
    public final SuspendFunction2 leading;
    public final int changed;
    public final int defaultFlags;

    /**
     * title and summary are adjacent Strings, and navigation and enabled are the two trailing
     * booleans. Swapping either pair compiles but changes what the row shows or does.
     */
    public SettingsRow(Modifier modifier, String title, String summary, Function0 onClick, SuspendFunction2 leading, int changed, int defaultFlags, boolean navigation, boolean enabled) {
        super(2);
        this.title = title;
        this.summary = summary;
        this.navigation = navigation;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.leading = leading;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // Calls ActionCardContent.ActionRow with all fields; always returns Unit
    @Override
    public Object invoke(Object v0, Object v1) {
        Composer composer = LayoutHelpers.castToComposer(v0, v1);
        String title = this.title;
        String summary = this.summary;
        boolean navigation = this.navigation;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        ActionCardContent.ActionRow(composer, modifier, title, summary, onClick, leading, ChangeFlags.changedFlags(changed), defaultFlags, navigation, enabled);
        return Unit.INSTANCE; // kotlin.Unit
    }

}
