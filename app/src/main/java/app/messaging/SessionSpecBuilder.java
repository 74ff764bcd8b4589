/*
 * Fills a SessionSpec with three required props: color scheme at bit 0, user session at bit 1 and
 * label at bit 2. Each setter stores its value and flags its bit. build hands the bitset and
 * requiredPropNames to checkRequiredProps, then calls prepareBuild and returns spec.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;

public final class SessionSpecBuilder extends ComponentBuilder4 {
   public ComponentContext context;
   public SessionSpec spec;
   public BitSet definedProps;
   public String[] requiredPropNames;

   public SessionSpecBuilder(final Component c, final ComponentContext context, final int defStyleAttr) {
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

   public void setLabel(final CharSequence label) {
      this.spec.label = label;
      this.definedProps.set(2);
   }

   @Override
   public SessionSpec build() {
      ComponentBuilder4.checkRequiredProps(this.definedProps, this.requiredPropNames);
      this.prepareBuild();
      return this.spec;
   }
}
