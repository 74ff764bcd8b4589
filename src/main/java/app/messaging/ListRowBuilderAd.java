/*
 * Builder whose build passes itself, setPropsBits and requiredProps to AppHelpers.setFlagsAndBuild
 * and returns spec; setTitle stores into spec.title and setEnabled into spec.selected.
 */
package app.messaging;

import java.util.BitSet;

public final class ListRowBuilderAd extends ComponentBuilder4 {

    public ComponentTextSpec spec;

    public ComponentContext context;

    public BitSet setPropsBits;

    public String[] requiredProps;

    @Override
    public Component2 build() {
        AppHelpers.setFlagsAndBuild(this, setPropsBits, requiredProps);
        return this.spec;
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        this.spec.title = charSequence;
    }

    /**
     * The flag is stored as selected, and like setTitle this setter marks no bit in setPropsBits.
     */
    @Override
    public void setEnabled(boolean z) {
        this.spec.selected = z;
    }

    public ListRowBuilderAd(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
