/*
 * Builds an ItemComponentJ: build hands the flags BitSet and names array to checkRequired, then
 * calls finishBuild and returns the component field.
 */
package app.messaging;

import java.util.BitSet;

public final class ItemComponentJBuilder extends ComponentBuilder4 {

  public ComponentContext context;

  public ItemComponentJ component;

  public BitSet flags;
  public String[] names;

  public ItemComponentJBuilder(Component2 component, ComponentContext c, int color) {
    super(component, c, color);
  }

  @Override
  public Component2 build() {
    // If this check throws, build ends before finishBuild runs.
    checkRequired(flags, names);
    finishBuild();
    return component;
  }
}
