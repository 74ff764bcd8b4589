/*
 * The component of a colour swatch row: ColorSwatchLayoutCreator copies into it the session it
 * renders under, the colour scheme and the swatch's colour, accent and border colours.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ColorSwatchRow extends Component2 {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public int color;
    public int accent;
    public int border;
}
