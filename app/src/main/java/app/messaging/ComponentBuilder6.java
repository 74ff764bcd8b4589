/*
 * Builder subclass whose build step checks the required props recorded in definedProps against
 * propNames, releases the builder, and then returns the node that the parent builder filled in.
 */
package app.messaging;

import java.util.BitSet;

public final class ComponentBuilder6 extends ComponentBuilder4 {
   public ComponentContext context;
   public Component node;
   public BitSet definedProps;
   public String[] propNames;

   public ComponentBuilder6(Component2 component, ComponentContext context, int index) {
      super(component, context, index);
   }

   @Override
   public Component2 build() {
      ComponentBuilder4.checkRequired(this.definedProps, this.propNames, 5);
      this.release();
      return this.node;
   }
}
