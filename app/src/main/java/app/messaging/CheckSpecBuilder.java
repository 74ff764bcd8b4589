/*
 * Fills a CheckSpec whose required props are focusable, color scheme and user session, tracked as
 * bits 0, 1 and 2 of definedProps. checkedState is optional and is mirrored into the base
 * builder's selected state. build runs checkRequiredProps on those bits, then prepareBuild, and
 * returns the same spec instance the setters have been mutating.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;

public final class CheckSpecBuilder extends ComponentBuilder4 {
   public ComponentContext context;
   public CheckSpec spec;
   public BitSet definedProps;
   public String[] requiredPropNames;

   public CheckSpecBuilder(final Component c, final ComponentContext context, final int defStyleAttr) {
      super(c, context, defStyleAttr);
   }

   public void setFocusable(final boolean focusable) {
      this.spec.focusable = focusable;
      this.definedProps.set(0);
   }

   public void setUserSession(final FbUserSession userSession) {
      this.spec.userSession = userSession;
      this.definedProps.set(2);
   }

   public void setColorScheme(final MigColorScheme colorScheme) {
      this.spec.colorScheme = colorScheme;
      this.definedProps.set(1);
   }

   /**
    * Redirects base-class setSelected calls here so that any selection also updates
    * spec.checkedState. setCheckedState must call super.setSelected to avoid re-entering this
    * override.
    */
   @Override
   public void setSelected(final boolean checkedState) {
      this.setCheckedState(checkedState);
   }

   public void setCheckedState(final boolean checkedState) {
      super.setSelected(checkedState);
      this.spec.checkedState = checkedState;
   }

   @Override
   public CheckSpec build() {
      ComponentBuilder4.checkRequiredProps(this.definedProps, this.requiredPropNames);
      this.prepareBuild();
      return this.spec;
   }
}
