/*
 * Builds an ItemComponentAk: build hands the flags BitSet and names array to checkRequired, then
 * calls finishBuild and returns the component field.
 */
package app.messaging;

import java.util.BitSet;

public final class ItemComponentAkBuilder extends ComponentBuilder4 {

  public ComponentContext context;

  public ItemComponentAk component;

  public BitSet flags;
  public String[] names;

  public ItemComponentAkBuilder(Component2 component, ComponentContext c, int color) {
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
