/*
 * Fills a RadioSpec whose required props are the color scheme (bit 0) and the user session (bit
 * 1). Disabled and selected state are optional. Whichever setter the caller uses, each is written
 * both to the base builder, through super.setDisabled or super.setSelected, and to the matching
 * spec field.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;

public final class RadioSpecBuilder extends ComponentBuilder4 {
   public ComponentContext context;
   public RadioSpec spec;
   public BitSet definedProps;
   public String[] requiredPropNames;

   public RadioSpecBuilder(final Component c, final ComponentContext context, final int defStyleAttr) {
      super(c, context, defStyleAttr);
   }

   public void setUserSession(final FbUserSession userSession) {
      this.spec.userSession = userSession;
      this.definedProps.set(1);
   }

   public void setColorScheme(final MigColorScheme colorScheme) {
      this.spec.colorScheme = colorScheme;
      this.definedProps.set(0);
   }

   /**
    * Funnels base-class disable calls through setDisabledState, so spec.disabledState cannot drift
    * from the base flag. setDisabledState calls super to avoid re-entering this method.
    */
   @Override
   public void setDisabled(final boolean disabledState) {
      this.setDisabledState(disabledState);
   }

   public void setDisabledState(final boolean disabledState) {
      super.setDisabled(disabledState);
      this.spec.disabledState = disabledState;
   }

   /**
    * Selection through the base API likewise updates spec.selectedState.
    */
   @Override
   public void setSelected(final boolean selectedState) {
      this.setSelectedState(selectedState);
   }

   public void setSelectedState(final boolean selectedState) {
      super.setSelected(selectedState);
      this.spec.selectedState = selectedState;
   }

   @Override
   public RadioSpec build() {
      ComponentBuilder4.checkRequiredPropsAlt(this.definedProps, this.requiredPropNames);
      this.prepareBuild();
      return this.spec;
   }
}
