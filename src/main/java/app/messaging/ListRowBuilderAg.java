/*
 * Builder whose build passes itself, setPropsBits and requiredProps to AppHelpers.setFlagsAndBuild
 * and returns spec; setEnabled routes through applyChecked so the flag reaches both the base
 * builder and spec.checked.
 */
package app.messaging;

import java.util.BitSet;

public final class ListRowBuilderAg extends ComponentBuilder4 {

    public ComponentSpecHolder spec;

    public ComponentContext context;

    public BitSet setPropsBits;

    public String[] requiredProps;

    @Override
    public Component2 build() {
        AppHelpers.setFlagsAndBuild(this, setPropsBits, requiredProps);
        return this.spec;
    }

    @Override
    public void setData(Object obj) {
        this.spec.data = obj;
    }

    @Override
    public void setEnabled(boolean z) {
        applyChecked(z);
    }

    /**
     * Runs the base setEnabled first, then mirrors the same value into spec.checked.
     */
    public void applyChecked(boolean z) {
        super.setEnabled(z);
        this.spec.checked = z;
    }

    public ListRowBuilderAg(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
