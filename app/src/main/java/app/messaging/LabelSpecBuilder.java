/*
 * Fills a LabelSpec with required color scheme, user session and subtext at bits 0, 1 and 2, plus
 * optional text and multiline state. Text goes into both spec.text and the base builder's hint.
 * The multiline flag goes into both spec.multilineState and the base selected state. Either entry
 * point therefore keeps the base builder and the spec in step.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;

public final class LabelSpecBuilder extends ComponentBuilder4 {
   public ComponentContext context;
   public LabelSpec spec;
   public BitSet definedProps;
   public String[] requiredPropNames;

   public LabelSpecBuilder(final Component c, final ComponentContext context, final int defStyleAttr) {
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
    * Makes a hint set through the base API land in spec.text too. setText calls super.setHint
    * directly, so there is no recursion.
    */
   @Override
   public void setHint(final CharSequence text) {
      this.setText(text);
   }

   public void setText(final CharSequence text) {
      super.setHint(text);
      this.spec.text = text;
   }

   public void setSubtext(final CharSequence subtext) {
      this.spec.subtext = subtext;
      // Subtext is flagged as required (bit 2), whereas text sets no bit.
      this.definedProps.set(2);
   }

   /**
    * The base selected state doubles as the multiline flag, so selecting the builder sets
    * spec.multilineState.
    */
   @Override
   public void setSelected(final boolean multilineState) {
      this.setMultilineState(multilineState);
   }

   public void setMultilineState(final boolean multilineState) {
      super.setSelected(multilineState);
      this.spec.multilineState = multilineState;
   }

   @Override
   public LabelSpec build() {
      ComponentBuilder4.checkRequiredProps(this.definedProps, this.requiredPropNames);
      this.prepareBuild();
      return this.spec;
   }
}
