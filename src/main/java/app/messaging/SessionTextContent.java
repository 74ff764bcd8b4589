/*
 * Supplies bottom-sheet content from a user session and an optional piece of text, and builds an
 * AvatarComponent from them each time createColors is called. Both fields are final; the session
 * is checked in the constructor, but text is stored without a check.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;

public final class SessionTextContent extends DataClassSuper implements BottomSheetContent {
    public final FbUserSession userSession;
    public final CharSequence text;

    public SessionTextContent(FbUserSession fbUserSession, CharSequence charSequence) {
        super(0);
        Preconditions2.checkNotNullParameter(fbUserSession);
        this.userSession = fbUserSession;
        this.text = charSequence;
    }

    @Override // app.messaging.BottomSheetContent
    public Component2 createColors(ComponentContext componentContext, MigColorScheme migColorScheme) {
        // Dark mode decides the last argument passed to validatePropsWithMask: 1 when dark mode is
        // on, 0 otherwise.
        int darkModeFlag = RuntimeHelpers.isDarkMode(componentContext, migColorScheme) ? 1 : 0;
        AvatarComponentBuilder builder = AvatarComponent.create(componentContext);
        FbUserSession fbUserSession = this.userSession;
        AvatarComponent component = builder.component;
        component.userSession = fbUserSession;
        BitSet setFlags = builder.setFlags;
        // Only bit 0 is marked, after userSession is assigned; colorScheme and text are set
        // afterward without marking any further bits.
        setFlags.set(0);
        component.colorScheme = migColorScheme;
        component.text = this.text;
        ComponentBuilder4.validatePropsWithMask(setFlags, builder.requiredPropNames, darkModeFlag);
        builder.recycle();
        AvatarComponent result = builder.component;
        Preconditions2.checkNotNull(result);
        return result;
    }
}
