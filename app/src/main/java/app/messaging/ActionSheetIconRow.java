/*
 * The component of an action sheet row with an icon: ActionSheetIconLayoutCreator copies into it
 * the session it renders under, the colour scheme, the row's texts, its icon's type and size, its
 * badge count and its click handler.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function1;

public final class ActionSheetIconRow extends Component2 {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence caption;
    public Function1 onClick;
    public IconType iconType;
    public IconSize iconSize;
    public Integer badgeCount;
}
