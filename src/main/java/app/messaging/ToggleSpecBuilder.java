/*
 * Fills a ToggleSpec with a required color scheme (bit 0) and user session (bit 1), plus an
 * optional checked state kept in step with the base builder's selected flag. build checks the bits
 * with checkRequiredPropsAlt, prepares and returns spec.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;

public final class ToggleSpecBuilder extends ComponentBuilder4 {
   public ComponentContext context;
   public ToggleSpec spec;
   public BitSet definedProps;
   public String[] requiredPropNames;

   public ToggleSpecBuilder(final Component c, final ComponentContext context, final int defStyleAttr) {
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
    * Selection through the base API lands in spec.checkedState. setChecked calls
    * super.setSelected, so this override is not re-entered. The checked state sets no definedProps
    * bit.
    */
   @Override
   public void setSelected(final boolean checked) {
      this.setChecked(checked);
   }

   public void setChecked(final boolean checked) {
      super.setSelected(checked);
      this.spec.checkedState = checked;
   }

   @Override
   public ToggleSpec build() {
      ComponentBuilder4.checkRequiredPropsAlt(this.definedProps, this.requiredPropNames);
      this.prepareBuild();
      return this.spec;
   }
}
