/*
 * Builds a compact button-style row that shows text. Its colour scheme comes from the caller or
 * the service locator, and its session and two size settings come from the RowContext. The builder
 * is configured step by step, and apply() runs before the component is built from it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class RowItemB extends BaseComponent {
    public final MigColorScheme colorScheme;
    public final RowContext sizeResolver;
    public final CharSequence text;
    public final FbUserSession userSession;

    public RowItemB(FbUserSession session, RowContext sizeResolver, MigColorScheme colorScheme, CharSequence text) {
        this.userSession = session;
        this.sizeResolver = sizeResolver;
        this.text = text;
        this.colorScheme = colorScheme;
    }

    @Override // app.messaging.BaseComponent
    public Component render(ComponentState state) {
        Preconditions2.checkArgs(state, 0);
        MigColorScheme migColorScheme = this.colorScheme;
        // The fallback scheme is fetched on every render but is used only when the colorScheme
        // field is null.
        MigColorScheme migColorScheme2 = (MigColorScheme) ServiceLocator2.getService(82401);
        if (migColorScheme != null) {
            migColorScheme2 = migColorScheme;
        }
        ButtonAccessibilityBuilder k = ViewHelpers.createFlaggedBuilder(state.androidContext, false);
        k.setColorScheme(migColorScheme2);
        // The session is taken from sizeResolver rather than from the userSession field.
        k.setSession(this.sizeResolver.getSession());
        k.setCompact();
        k.setText(this.text);
        // MEDIUM is passed as the default, with LazyMode.SMALL paired with SMALL and
        // LazyMode.XSMALL paired with XSMALL.
        InternalHelpers.applyValue(k, (SheetKey2) this.sizeResolver.pick(SheetKey2.MEDIUM, new IntegerObjectPairHolder[]{new IntegerObjectPairHolder(LazyMode.SMALL, SheetKey2.SMALL), new IntegerObjectPairHolder(LazyMode.XSMALL, SheetKey2.XSMALL)}));
        // Every size in this pick is one step smaller than in the line above. The default is
        // SMALL, and the pairs map to XSMALL and XXSMALL.
        UiFactory.setStateE(k, (SheetKey2) this.sizeResolver.pick(SheetKey2.SMALL, new IntegerObjectPairHolder[]{new IntegerObjectPairHolder(LazyMode.SMALL, SheetKey2.XSMALL), new IntegerObjectPairHolder(LazyMode.XSMALL, SheetKey2.XXSMALL)}));
        k.setIcon(ResultWrapper.forSize(SheetKey2.XSMALL));
        // apply() runs after every setter and before ResultWrapper.build reads the builder.
        k.apply();
        return ResultWrapper.build(k);
    }
}
