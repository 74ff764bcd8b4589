/*
 * Fills an ImageComponent3's prop fields in place and tracks the two required props, colour scheme
 * and dimensions, in a bit set that build checks. URIs can be added one at a time or as a list.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public final class ImageComponentBuilder extends ComponentBuilder4 {
   public final String[] requiredPropNames = {"colorScheme", "profileConfig"};
   /**
    * Bit 0 is set by setColorScheme and bit 1 by setDimensions, matching the order of
    * requiredPropNames.
    */
   public final BitSet setProps = new BitSet(2);
   public ImageComponent3 component;
   public ComponentContext componentContext;


   public ImageComponentBuilder(ComponentContext context, ImageComponent3 component) {
      super(component, context, 0);
      this.component = component;
      this.componentContext = context;
      this.setProps.clear();
   }

   /**
    * build fails in checkArgs unless both required bits are set; onBuild runs only when the
    * feature flag is on, and the same instance is returned every time.
    */
   public ImageComponent3 build() {
      ComponentBuilder4.checkArgs(this.setProps, this.requiredPropNames, 2);
      if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
         onBuild();
      }

      return this.component;
   }

   /**
    * Null URIs are ignored; the shared EMPTY_LIST is swapped for a new ArrayList before the first
    * add.
    */
   public void addUri(Uri uri) {
      if (uri != null) {
         ImageComponent3 component = this.component;
         List uris = component.uris;
         if (uris == Collections.EMPTY_LIST) {
            uris = new ArrayList<>();
            component.uris = uris;
         }

         uris.add(uri);
      }
   }

   public void setDimensions(AvatarSpec dimensions) {
      this.component.dimensions = dimensions;
      this.setProps.set(1);
   }

   /**
    * When the current list is empty, the passed list itself is stored, so later adds go into that
    * same list object.
    */
   public void addUris(List argument) {
      if (argument != null) {
         if (this.component.uris.isEmpty()) {
            this.component.uris = argument;
            return;
         }

         this.component.uris.addAll(argument);
      }

   }

   public void setColorScheme(MigColorScheme colorScheme) {
      this.component.colorScheme = colorScheme;
      this.setProps.set(0);
   }
}
