/*
 * Fills a SwitchModel in which the color scheme (bit 0) and enabledState (bit 1) are required. The
 * checked flag is optional and is mirrored into the base builder's selected state. build validates
 * via checkRequiredPropsAlt, prepares and returns spec.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;

public final class SwitchSpecBuilder extends ComponentBuilder4 {
   public ComponentContext context;
   public SwitchModel spec;
   public BitSet definedProps;
   public String[] requiredPropNames;

   public SwitchSpecBuilder(final Component c, final ComponentContext context, final int defStyleAttr) {
      super(c, context, defStyleAttr);
   }

   public void setColorScheme(final MigColorScheme colorScheme) {
      this.spec.colorScheme = colorScheme;
      this.definedProps.set(0);
   }

   /**
    * Selecting through the base API sets spec.checked as well. setSwitchChecked calls
    * super.setSelected, so this override is not re-entered.
    */
   @Override
   public void setSelected(final boolean isChecked) {
      this.setSwitchChecked(isChecked);
   }

   public void setSwitchChecked(final boolean isChecked) {
      super.setSelected(isChecked);
      this.spec.checked = isChecked;
   }

   /**
    * The bit is set whatever the value, so passing false still counts as defining the prop.
    */
   public void setEnabledState(final boolean enabledState) {
      this.spec.enabledState = enabledState;
      this.definedProps.set(1);
   }

   @Override
   public SwitchModel build() {
      ComponentBuilder4.checkRequiredPropsAlt(this.definedProps, this.requiredPropNames);
      this.prepareBuild();
      return this.spec;
   }
}
