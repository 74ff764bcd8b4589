/*
 * Fills the props of a ComponentBuilderFactory2 and tracks its one required prop, component, in a
 * one-bit set that build() checks.
 */
package app.messaging;

import java.util.BitSet;

public final class ComponentBuilder3 extends ComponentBuilder8 {

  public final String[] REQUIRED_PROPS_NAMES = new String[]{"component"};
  private static final int REQUIRED_PROPS_COUNT = 1;

  public final BitSet propsSet = new BitSet(1);
  public ComponentBuilderFactory2 section;
  public ComponentContext2 context;

  public ComponentBuilder3(ComponentContext2 componentContext, ComponentBuilderFactory2 section) {
    super(section, componentContext);

    this.section = section;
    this.context = componentContext;
    propsSet.clear();
  }

  @Override
  public ComponentBuilderFactory2 build() {
    checkRequiredProps(propsSet, REQUIRED_PROPS_NAMES, REQUIRED_PROPS_COUNT);
    return section;
  }

  public void setComponentFromHolder(ComponentBuilder4 componentHolder) {
    section.component = componentHolder.buildComponent();
    // Both component setters set the bit even when the resulting component is null, so build()
    // only checks that a setter ran, not the value.
    propsSet.set(0);
  }

  public void setComponent(Component2 component) {
    section.component = component == null ? null : component.makeShallowCopy();
    propsSet.set(0);
  }

  public void setKey(String key) {
    ((Component3) super.baseSection).key = key;
  }


  /**
   * fullSpan is optional and sets no bit; null leaves it to the false default resolved in
   * calculateDiff.
   */
  public void setFullSpan(Boolean isFullSpan) {
    section.fullSpan = isFullSpan;
  }
}
