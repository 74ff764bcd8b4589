/*
 * Renders a full-size row. When the composer state has a title, the row holds one touchable,
 * selectable button labelled with that title and limited to three lines; with no title the row has
 * no children.
 */
package app.messaging;

import android.text.Layout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class StatusTextRow extends BaseComponent {
    public MigColorScheme colorScheme;
    public ComposerState2 composerState;
    public FbUserSession session;

    @Override
    public Component2 render(ComponentContext3 cc) {
        Preconditions2.checkNotNull(cc, 0);
        int maxLines = 3;
        Alignment3 alignment = Alignment3.FLEX_START;
        Alignment2 gravity = Alignment2.FLEX_END;

        ComponentBox root = UiHelpers.sizeTo100(DrawableFactory.createEmptyBox());
        // The small and large paddings fill the first and last slots, and the five middle slots
        // are null.
        root = BoxUtils.createLayoutBox(root, SpacingFactory.smallPadding(), null, null, null, null, null, SpacingFactory.largePadding());

        ArrayList val = CollectionFactory.newArrayList();
        String titleValue = this.composerState.title;
        // composerState must be non-null, and only its title decides whether the button is added.
        if (titleValue != null) {
            ButtonAccessibilityBuilder button = DrawableFactory.createButton(cc.hostContext, titleValue);
            button.setLabel(titleValue);
            MigColorScheme colorScheme = this.colorScheme;
            button.setColorScheme(colorScheme);
            button.setTouchable();
            button.setSelectable();
            button.setTextAlignment(Layout.Alignment.ALIGN_NORMAL);
            button.setMaxLines(maxLines);
            // finish is called after all setters and before addBuilt adds the built button to the
            // list.
            button.finish();
            ListUtils.addBuilt(button, val);
        }

        // FLEX_START alignment and FLEX_END gravity are passed to the result together with the
        // possibly empty child list.
        Component2 result = new ComponentResult(root, null, null, null, alignment, gravity, null, null, val, false);
        return result;
    }
}
