/*
 * Renders a single settings-style list row in the given color scheme, made from two localized
 * strings and a required click listener, with an optional divider. render creates a list builder,
 * adds one default setting item to it, and returns the builder's container.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class FooterComponent3 extends BaseComponent {
    public ClickListener8 footerConfig;
    public boolean showDivider;
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    @Override
    public Component2 render(ComponentContext3 context){
        Preconditions2.checkNotNullArg(context);
        ComponentListBuilder builder = BundleReader.createBuilder()
                .build(context.componentContext, this.colorScheme);
        String itemText = StringResources2.getString(context, 2132038452);
        String itemValue= StringResources2.getString(context, 2132038451);
        ClickListener8 listener = this.footerConfig;
        // footerConfig is required; rendering fails here if it was never set, before any item is
        // added.
        Preconditions2.checkNotNullArg(listener);
        // The strings go in value first, then text, and showDivider is forwarded unchanged.
        ComponentListBuilder.addSettingItemDefault(builder,
                listener,
                itemValue,
                itemText,
                this.showDivider);

        return builder.buildContainer();
    }
}
