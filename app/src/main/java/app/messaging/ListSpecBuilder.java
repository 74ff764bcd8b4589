/*
 * Fills a ListSpec in which the color scheme (bit 0) and user session (bit 1) are required, while
 * the child component and the items are optional and untracked. build passes the bits to
 * checkRequiredPropsAlt, calls prepareBuild and returns spec.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;
import java.util.List;

public final class ListSpecBuilder extends ComponentBuilder4 {
   public ComponentContext context;
   public ListSpec spec;
   public BitSet definedProps;
   public String[] requiredPropNames;

   public ListSpecBuilder(final Component c, final ComponentContext context, final int defStyleAttr) {
      super(c, context, defStyleAttr);
   }

   public void setUserSession(final FbUserSession userSession) {
      this.spec.userSession = userSession;
      this.definedProps.set(1);
   }

   /**
    * Not tracked in definedProps. The stored value is what UiHelpers.shallowCopyOrNull returns, not
    * the argument itself.
    */
   public void setComponent(final Component component) {
      this.spec.component = UiHelpers.shallowCopyOrNull(component);
   }

   public void setColorScheme(final MigColorScheme colorScheme) {
      this.spec.colorScheme = colorScheme;
      this.definedProps.set(0);
   }

   /**
    * A null argument is ignored. When spec.items is empty, the caller's list object replaces it
    * rather than being copied, and later calls append into that same object. For example,
    * addItems(a) with a non-empty a, then addItems(b), leaves spec.items == a with b's elements
    * added to a.
    */
   public void addItems(final List items) {
      if (items != null) {
         if (this.spec.items.isEmpty()) {
            this.spec.items = items;
         } else {
            this.spec.items.addAll(items);
         }
      }
   }

   @Override
   public ListSpec build() {
      ComponentBuilder4.checkRequiredPropsAlt(this.definedProps, this.requiredPropNames);
      this.prepareBuild();
      return this.spec;
   }
}
