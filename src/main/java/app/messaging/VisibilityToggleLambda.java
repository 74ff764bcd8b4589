/*
 * Composable body for a show/hide toggle. The visible flag picks both the icon,
 * FileTypeValue.SHOWN or HIDDEN, and the string resource passed as its text, and the control
 * receives the captured callback. It draws only when flagBit accepts the flags and otherwise skips
 * the group.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibilityToggleLambda extends LambdaBase implements SuspendFunction2 {
    public final boolean visible;
    public final Function0 onVisibilityChange;
    public final boolean enabled;

    public VisibilityToggleLambda(Function0 function0, boolean z, boolean z2) {
        super(2);
        this.visible = z;
        this.onVisibilityChange = function0;
        this.enabled = z2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer skipWrappedComposer = (Composer) obj;
        int i = CollectionFactory.asInt(obj2);
        if (LayoutHelpers.flagBit(skipWrappedComposer, i, MessagingHelpers2.notEqual(i & 3, 2))) {
            Painter icon = IconPainterFactory.create(skipWrappedComposer, this.visible ? FileTypeValue.SHOWN : FileTypeValue.HIDDEN);
            int resId = this.visible ? 2132021902 : 2132021918;
            String string = StringResources.getString(skipWrappedComposer, resId);
            long color = UiHelpers2.lookupOwnerEntry(skipWrappedComposer).color;
            // The test tag gives UI tests a fixed handle on this control whatever its visible
            // state.
            Modifier tagModifier = TestTagModifier.testTag(Modifier.Companion, "hatch-credential-visibility");
            Function0 function0 = this.onVisibilityChange;
            boolean z = this.enabled;
            // The color comes from the owner entry looked up on this composer, and the enabled
            // flag is passed last.
            ConnectorDialogComposable.show(skipWrappedComposer, tagModifier, icon, string, function0, 16.0f, 24.0f, 1772552, 0, color, z);
            return Unit.INSTANCE;
        }
        skipWrappedComposer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
