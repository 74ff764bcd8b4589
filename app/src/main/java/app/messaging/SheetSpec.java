/*
 * A sheet: a surface in its colour scheme's surface colour, for the signed-in session, shown
 * enabled or not. SheetComponent sets its props.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class SheetSpec extends Component2 {
    public MigColorScheme colorScheme;
    public FbUserSession session;
    public boolean enabled;

    public SheetSpec() {
        super(SheetSpec.class);
    }

    @Override
    public View createView(ComponentContext c) {
        View view = new View(c.androidContext);
        view.setBackgroundColor(colorScheme.getSurfaceColor());
        view.setEnabled(enabled);
        return view;
    }
}
