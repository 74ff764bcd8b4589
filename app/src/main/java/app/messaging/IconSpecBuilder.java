/*
 * Fills an IconSpec whose required props are the color scheme at bit 0 and the user session at bit
 * 1. build validates them with checkRequiredPropsAlt, runs prepareBuild and returns spec.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;

public final class IconSpecBuilder extends ComponentBuilder4 {
   public ComponentContext context;
   public IconSpec spec;
   public BitSet definedProps;
   public String[] requiredPropNames;

   public IconSpecBuilder(final Component c, final ComponentContext context, final int defStyleAttr) {
      super(c, context, defStyleAttr);
   }

   /**
    * Stores 48 converted by DrawableFactory.toPixels against this builder. No definedProps bit is
    * set here, so size does not count among the flagged props.
    */
   public void setDefaultSize() {
      this.spec.size = DrawableFactory.toPixels(this, 48.0F);
   }

   public void setUserSession(final FbUserSession userSession) {
      this.spec.userSession = userSession;
      this.definedProps.set(1);
   }

   public void setColorScheme(final MigColorScheme colorScheme) {
      this.spec.colorScheme = colorScheme;
      this.definedProps.set(0);
   }

   @Override
   public IconSpec build() {
      ComponentBuilder4.checkRequiredPropsAlt(this.definedProps, this.requiredPropNames);
      this.prepareBuild();
      return this.spec;
   }
}
