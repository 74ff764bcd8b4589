/*
 * Builds a row through a builder on the underlying component context, copying the user session,
 * color scheme, header, footer and content into the builder's spec. Required-prop bits 0 and 2 are
 * set by hand alongside the directly written spec fields, before content is bound and build is
 * called.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;

public final class ComposedRowComponent extends BaseComponent {

    public FbUserSession userSession;
    public ComponentBox content;
    public ThemedSpecFactory header;
    public BooleanHolderA3 footer;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkContext(c);
        ComponentContext context = c.componentContext;
        ComposedRowSpec rowSpec = new ComposedRowSpec();
        ComposedRowBuilder builder = new ComposedRowBuilder(context, rowSpec);
        builder.setUserSession(this.userSession);
        builder.spec.colorScheme = this.colorScheme;
        BitSet bits = builder.requiredProps;
        bits.set(0);
        // header and footer are written straight into the spec and not through setters, which is
        // why bit 2 is marked manually after them.
        ThemedSpecFactory header = this.header;
        ComposedRowSpec spec = builder.spec;
        spec.header = header;
        spec.footer = this.footer;
        bits.set(2);
        // content is bound last, after all spec fields are in place, and then build returns the
        // finished component.
        ClickBinder4.bind(builder, this.content);
        return builder.build();
    }
}
