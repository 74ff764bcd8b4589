/*
 * Wraps the content with two style entries, each paired with a media token key. One is a persona
 * style computed inside a scope keyed on the user session and scheme. The other is a holder
 * carrying the color scheme. Both go with the content to DrawableFactory.createStyled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class SchemeStyledContainer extends BaseComponent {
    public Component2 content;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkNotNullArg(ca, 0);
        MigColorScheme scheme = this.colorScheme;
        // A null scheme fails here, before the holder or the persona style is built.
        Preconditions2.checkNotNullArg(scheme, 0);

        SchemeHolder args = new SchemeHolder();
        args.colorScheme = scheme;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        PersonaStyle personaStyle;
        ca.beginScope(-255065195, 0);
        try {
            Object[] deps = new Object[] {this.userSession, scheme};
            personaStyle = (PersonaStyle) SwitchLambda5.launchWrapped(ca, this, deps, 68);
        } finally {
            ca.endScope();
        }

        Pair2 colorPair = Pair2.of(MediaTokens.mediaKeySecond, args);
        Pair2[] styles = BooleanUtils2.arrayOf(
                MediaTokens.mediaKeyFirst, personaStyle, colorPair);

        return DrawableFactory.createStyled(this.content, null, styles);
    }
}
