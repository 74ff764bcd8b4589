/*
 * Builds an ItemComponentAc: build hands flags and names to checkRequiredAll, then calls
 * finishBuild and returns the component field.
 */
package app.messaging;

import java.util.BitSet;

public final class ItemComponentAcBuilder extends ComponentBuilder4 {

  public ComponentContext context;

  public ItemComponentAc component;

  public BitSet flags;
  public String[] names;

  public ItemComponentAcBuilder(Component2 component, ComponentContext c, int color) {
    super(component, c, color);
  }

  @Override
  public Component2 build() {
    // If this check throws, build ends before finishBuild runs.
    checkRequiredAll(flags, names);

    finishBuild();
    return component;
  }
}
