/*
 * Renders a single accent indicator centered on both axes inside a box given a provider and
 * default center spacing; bottomMargin sets the space below the indicator.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class EmptyComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public Dimension2 bottomMargin;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullAt(context, 0);
        Alignment3 mainAxis = Alignment3.CENTER;
        Alignment2 crossAxis = Alignment2.CENTER;
        ComponentBoxCompanion empty = ComponentBox.EMPTY;
        ComponentBox applyCenterLong = ComponentFactory2.applyCenterLong(BoundsReader.applyProvider(empty, null, ProviderFactory.getProvider(), null, null), Clock4.getDefaultSpacing());
        ArrayList children = CollectionFactory.newList();
        MigColorScheme scheme = this.colorScheme;
        // The margin goes on the indicator's own box, separate from the outer box; the indicator
        // also gets the ACCENT default and colorScheme.
        ComponentBox margin = BoxUtils.marginBottom(empty, this.bottomMargin);
        AlignmentDefaults accent = AlignmentDefaults.ACCENT;
        children.add(new AccentIndicator(margin, accent, scheme, null));
        return new ComponentResult(applyCenterLong, null, null, null, mainAxis, crossAxis, null, null, children, false);
    }
}
