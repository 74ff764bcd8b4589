/*
 * Builds a CallToActionButtonContainer: build hands the flags BitSet and names array to
 * checkRequired, then calls finishBuild and returns the component field.
 */
package app.messaging;

import java.util.BitSet;

public final class CallToActionButtonContainerBuilder extends ComponentBuilder4 {

  public ComponentContext context;

  public CallToActionButtonContainer component;

  public BitSet flags;
  public String[] names;

  public CallToActionButtonContainerBuilder(
      Component2 component, ComponentContext c, int color) {
    super(component, c, color);
  }

  @Override
  public Component2 build() {
    // If this check throws, build ends before finishBuild runs, so nothing is returned.
    checkRequired(flags, names);
    finishBuild();
    return component;
  }
}
