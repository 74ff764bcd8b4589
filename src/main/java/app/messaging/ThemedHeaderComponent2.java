/*
 * Renders a centered box holding one themed header. The header is built from the render context's
 * Android context. The same color scheme is applied to the box style and to the header. The user
 * session is stored, but render never reads it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ThemedHeaderComponent2 extends BaseComponent {
    public final FbUserSession userSession;
    public final MigColorScheme colorScheme;

    /**
     * Both arguments are null-checked before any field is assigned, so an instance never holds a
     * null session or scheme.
     */
    public ThemedHeaderComponent2(FbUserSession userSession, MigColorScheme colorSet) {
        Preconditions2.requireNonNull(userSession);
        Preconditions2.requireNonNullValue(colorSet);
        super();
        this.userSession = userSession;
        this.colorScheme = colorSet;
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkNotNullParameter(c, 0);
        Alignment3 alignment = Alignment3.CENTER;
        Alignment2 verticalAlignment = Alignment2.CENTER;
        ComponentBox style = BoxBuilder.alignedBox(ComponentBox.EMPTY, alignment);
        MigColorScheme colorScheme = this.colorScheme;
        // The box is centered, has the scheme applied and then gets weighting from the default
        // provider. That gives the header's container its full style before the child is added.
        ComponentBox boxStyle = BoxBuilder.weightedBox(Component2.withScheme(style, colorScheme), null, ProviderFactory.defaultFloat(), null, null);
        ArrayList arrayList = CollectionFactory.newArrayList();
        ThemedHeaderBuilder headerBuilder = ThemedHeaderFactory.createBuilder(c.context);
        headerBuilder.setColorScheme(colorScheme);
        arrayList.add(headerBuilder.build());
        // Both alignments are CENTER and fill the fifth and sixth result arguments. The single
        // header is the only child.
        return new ComponentResult(boxStyle, null, null, null,
                alignment, verticalAlignment, null, null, arrayList, false);
    }
}
