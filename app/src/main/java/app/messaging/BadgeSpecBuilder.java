/*
 * Fills an ActionButtonFactory spec whose required props are tracked in definedProps: active at
 * bit 0, color scheme at bit 1 and user session at bit 2. Text and visible state are optional and
 * are also pushed to the base builder through super.setHint and super.setSelected, so the base
 * builder and the spec hold the same value. build checks the bits with checkRequiredProps, calls
 * prepareBuild and returns spec.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;

public final class BadgeSpecBuilder extends ComponentBuilder4 {
   public ComponentContext context;
   public ActionButtonFactory spec;
   public BitSet definedProps;
   public String[] requiredPropNames;

   public BadgeSpecBuilder(final Component c, final ComponentContext context, final int defStyleAttr) {
      super(c, context, defStyleAttr);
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
    * Routes hint calls made through the base API into setText, so spec.text stays in step. setText
    * calls super.setHint rather than this.setHint, which would loop back here forever.
    */
   @Override
   public void setHint(final CharSequence text) {
      this.setText(text);
   }

   public void setText(final CharSequence text) {
      super.setHint(text);
      this.spec.text = text;
   }

   public void setActive(final boolean active) {
      this.spec.active = active;
      this.definedProps.set(0);
   }

   /**
    * Base-class selection calls become the visible state, which updates both the base flag and
    * spec.visibleState.
    */
   @Override
   public void setSelected(final boolean visibleState) {
      this.setVisibleState(visibleState);
   }

   public void setVisibleState(final boolean visibleState) {
      super.setSelected(visibleState);
      this.spec.visibleState = visibleState;
   }

   @Override
   public ActionButtonFactory build() {
      ComponentBuilder4.checkRequiredProps(this.definedProps, this.requiredPropNames);
      this.prepareBuild();
      return this.spec;
   }
}
