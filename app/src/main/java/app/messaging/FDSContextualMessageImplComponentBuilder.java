/*
 * Builds an FDSContextualMessageImplComponent: build runs checkRequiredCount over flags and names
 * with a count of 5, then calls finishBuild and returns the component field.
 */
package app.messaging;

import com.facebook.fds.contextualmessage.FDSContextualMessageImplComponent;

import java.util.BitSet;

public final class FDSContextualMessageImplComponentBuilder extends ComponentBuilder4 {

  public ComponentContext context;

  public FDSContextualMessageImplComponent component;

  public BitSet flags;
  public String[] names;

  public FDSContextualMessageImplComponentBuilder(
      Component2 component, ComponentContext c, int color) {
    super(component, c, color);
  }

  @Override
  public Component2 build() {
    // If this check throws, build ends before finishBuild runs, so no finished component is
    // returned.
    checkRequiredCount(flags, names, 5);
    finishBuild();
    return component;
  }
}
