/*
 * Accumulates props for one MontageItemComponent instance. A bitset of eight entries, aligned with
 * the prop names array and cleared at construction, tracks which props were set. build passes the
 * bits and names to a helper and then returns the same component object it wrapped, not a copy.
 */
package app.messaging;

import java.util.BitSet;

public final class MontageItemComponentBuilder extends ComponentBuilder4 {
    public MontageItemComponent component;
    public ComponentContext componentContext;
    public final String[] propNames = new String[]{"fbUserSession", "highlightsStoriesViewModelItem", "innerTilePadding", "migColorScheme", "model", "tileHeight", "tilePadding", "tileWidth"};
    public final BitSet initializedProps = ComponentHelpers.newBitSet(8);

    public MontageItemComponentBuilder(ComponentContext componentContext, MontageItemComponent montageItemComponent) {
        super(montageItemComponent, componentContext, 0);
        this.component = montageItemComponent;
        this.componentContext = componentContext;
        this.initializedProps.clear();
    }

    @Override
    public Component2 build() {
        InternalHelpers.applyBitsAndLog(this, this.initializedProps, this.propNames, 8);
        return this.component;
    }
}
