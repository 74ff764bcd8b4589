/*
 * Builds an ActionSpec held in the action field, and records each required prop it sets as a bit
 * in definedProps. Both build and collectAction pass that bitset and requiredPropNames to
 * ComponentBuilder4.checkRequiredPropsAlt, then call prepareBuild, before handing the spec on.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractCollection;
import java.util.BitSet;

public final class ActionSpecBuilder extends ComponentBuilder4 {
   public ActionSpec action;
   public ComponentContext context;
   public BitSet definedProps;
   public String[] requiredPropNames;

   /**
    * Runs the same check-and-prepare sequence as build, but adds the spec to targetCollection
    * instead of returning it. Nothing is added when action is null.
    */
   public static void collectAction(final ActionSpecBuilder builder, final AbstractCollection targetCollection) {
      ComponentBuilder4.checkRequiredPropsAlt(builder.definedProps, builder.requiredPropNames);
      builder.prepareBuild();
      if (builder.action != null) {
         targetCollection.add(builder.action);
      }

   }

   public ActionSpecBuilder(final Component c, final ComponentContext context, final int defStyleAttr) {
      super(c, context, defStyleAttr);
   }

   public void setUserSession(final FbUserSession userSession) {
      this.action.userSession = userSession;
      // Bit 0 marks userSession as set. setCount uses bit 1.
      this.definedProps.set(0);
   }

   public void setCount(final int count) {
      this.action.count = count;
      this.definedProps.set(1);
   }

   @Override
   public Component build() {
      ComponentBuilder4.checkRequiredPropsAlt(this.definedProps, this.requiredPropNames);
      this.prepareBuild();
      return this.action;
   }
}
