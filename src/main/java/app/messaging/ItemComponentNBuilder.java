/*
 * Builds an ItemComponentN by passing itself, flags and names to AppHelpers.setFlagsAndBuild, then
 * returning the component field.
 */
package app.messaging;

import java.util.BitSet;

public final class ItemComponentNBuilder extends ComponentBuilder4 {

  public ComponentContext context;

  public ItemComponentN component;

  public BitSet flags;
  public String[] names;

  public ItemComponentNBuilder(Component2 component, ComponentContext c, int color) {
    super(component, c, color);
  }

  @Override
  public Component2 build() {
    // Unlike the checkRequired builders, build makes no direct finishBuild call here.
    AppHelpers.setFlagsAndBuild(this, flags, names);
    return component;
  }
}
