/*
 * The component of an action sheet row: ActionSheetLayoutCreator copies into it the session it
 * renders under, the colour scheme, the row's title, subtitle and caption, its badge count and
 * its click handler.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function1;

public final class ActionSheetRow2 extends Component2 {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence caption;
    public Integer badgeCount;
    public Function1 onClick;
}
