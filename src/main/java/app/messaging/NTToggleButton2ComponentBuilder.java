/*
 * Builds an NTToggleButton2Component: build hands flags and names to checkRequiredAll, then calls
 * finishBuild and returns the component field as a Component2.
 */
package app.messaging;

import java.util.BitSet;

public final class NTToggleButton2ComponentBuilder extends ComponentBuilder4 {

  public ComponentContext context;

  public NTToggleButton2Component component;

  public BitSet flags;
  public String[] names;

  public NTToggleButton2ComponentBuilder(
      Component2 component, ComponentContext c, int color) {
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
