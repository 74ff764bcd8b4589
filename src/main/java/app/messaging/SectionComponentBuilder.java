/*
 * Builder for a section component. build checks that the two required props were set, using the
 * setFlags bits and propNames, and then returns the held section.
 */
package app.messaging;

import java.util.BitSet;

public final class SectionComponentBuilder extends ComponentBuilder8 {
  public ComponentContext2 componentContext;

  public NTSubTreeSection builder;

  public BitSet setFlags;

  public String[] propNames;

  @Override
  public Component3 build() {
    // Checks two required props against setFlags before returning. A missing one fails here
    // instead of producing a half-built section.
    ComponentBuilder8.validateRequiredProps(this.setFlags, this.propNames, 2);
    return this.builder;
  }

  public SectionComponentBuilder(Component3 component, ComponentContext2 context) {
    super(component, context);
  }
}
