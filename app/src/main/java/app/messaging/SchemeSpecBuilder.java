/*
 * Fills a SchemeSpec in which style, color scheme and title are all required, flagged as bits 0, 1
 * and 2. build runs checkRequiredProps over those bits and prepareBuild before returning spec. No
 * setter here touches the base builder's own state.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;

public final class SchemeSpecBuilder extends ComponentBuilder4 {
   public ComponentContext context;
   public SchemeSpec spec;
   public BitSet definedProps;
   public String[] requiredPropNames;

   public SchemeSpecBuilder(final Component c, final ComponentContext context, final int defStyleAttr) {
      super(c, context, defStyleAttr);
   }

   public void setStyle(final ArcadeArgs style) {
      this.spec.style = style;
      this.definedProps.set(0);
   }

   public void setColorScheme(final MigColorScheme colorScheme) {
      this.spec.colorScheme = colorScheme;
      this.definedProps.set(1);
   }

   public void setTitle(final CharSequence title) {
      this.spec.title = title;
      this.definedProps.set(2);
   }

   @Override
   public SchemeSpec build() {
      ComponentBuilder4.checkRequiredProps(this.definedProps, this.requiredPropNames);
      this.prepareBuild();
      return this.spec;
   }
}
