/*
 * Renders a single line of caption text as a bottom-sheet row using the given color scheme. The
 * row can flex to fill or shrink, ends with an ellipsis when it is too long, and is both clickable
 * and selectable.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class CaptionComponent extends BaseComponent {
    public FbUserSession session;
    public MigColorScheme colorScheme;
    public String text;

    @Override
    public Component render(ComponentContext4 c) {
        ButtonAccessibilityBuilder row = BottomSheetRowFactory.create(c.baseContext, 0);
        row.setColorScheme(colorScheme);
        // One line plus end ellipsis means long captions are cut rather than wrapped, and flex
        // grow or shrink decides the visible width.
        row.setMaxLines(1);
        row.setFlexGrow(1.0F); 
        row.setFlexShrink(1.0F);
        
        row.setText(text);
        row.setEllipsizeEnd();
        row.setAlignStart();
        row.setClickable(true);
        row.setSelectable(true);
        
        return ViewHelpers.toComponent(row);
    }
}
