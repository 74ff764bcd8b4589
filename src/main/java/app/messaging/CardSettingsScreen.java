/*
 * Wraps a single CardSettingsItem in a container. The container's background is built from a box
 * with the default float and a SwitchContinuation bound to this component with id 130. Every field
 * of the component is passed straight into the item, with paddingEnd boxed as an Integer and two
 * fixed resource ids added.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class CardSettingsScreen extends BaseComponent {
    public CardSettingsViewModel viewModel;
    public boolean isHighlighted;
    public int paddingTop;
    public int paddingEnd;
    public MigColorScheme colorScheme;
    public CardSettingsViewState viewState;
    public String label;
    public boolean isVisible;
    public int paddingStart;
    public boolean isEnabled;
    public boolean isCompact;
    public FbUserSession userSession;

    @Override
    public ComponentResult render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);
        ComponentBox background = BackgroundBuilder.withBackground(
                BoxBuilder.boxOf(ComponentBox.EMPTY, null,
                        ProviderFactory.defaultFloat(), null, null),
                SwitchContinuation.create(this, 130));
        ArrayList components = CollectionFactory.newList();
        // The item gets nothing from the render context. Padding, label, flags, session, view
        // state and view model go through unchanged.
        components.add(new CardSettingsItem(this.userSession, null, this.viewState,
                this.viewModel, this.colorScheme,
                Integer.valueOf(this.paddingEnd), this.label,
                this.paddingStart, this.paddingTop,
                2132022296, 2132019357,
                this.isCompact, this.isEnabled, this.isHighlighted,
                false, false, false, this.isVisible, false));
        return new ContainerComponent(background, null, null, null, null, null, null, null, components, false);
    }
}
