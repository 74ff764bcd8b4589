/*
 * Maps a driven state's status to a component. Hidden and visible statuses become a visibility
 * component with false or true, loaded media becomes a bitmap component with the caption and event
 * callback, and any other status throws. Every result uses the given modifier.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class StateDrivenComponent extends BaseComponent {
    public Modifier modifier;
    public DrivenState state;
    public Function1 onEvent;

    @Override
    public Component render(ComponentContext4 componentContext) {
        boolean z;

        DrivenState drivenState = this.state;
        DriverState dataState = drivenState.status;
        if (Preconditions2.areEqual(dataState, HiddenState.INSTANCE)) {
            z = false;
        } else if (Preconditions2.areEqual(dataState, VisibleState.INSTANCE)) {
            z = true;
        } else if (dataState instanceof LoadedMediaState) {
            ImagineMediaState media = ((LoadedMediaState) dataState).media;
            String str = drivenState.caption;
            Function1 function = this.onEvent;
            Modifier baseStyle = this.modifier;
            return new BitmapComponent(baseStyle, media, str, function);
        } else {
            throw CoroutineErrors.noWhenBranchMatched();
        }

        Modifier baseStyle2 = this.modifier;
        return new VisibilityComponent(baseStyle2, z);
    }
}
