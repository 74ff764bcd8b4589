/*
 * Copies a NavigationTrigger's fields and its computed entry point into an Intent under the
 * extra_entry_point_* keys.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.messaging.send.trigger.NavigationTrigger;

public abstract class NavigationTriggerExtras {
   public static void putEntryPointExtras(Intent intent, NavigationTrigger trigger) {
      // A null trigger adds nothing and leaves the intent untouched.
      if (trigger != null) {
         intent.putExtra("extra_entry_point_is_legacy", trigger.isLegacy);
         intent.putExtra("extra_entry_point_base_tag", trigger.baseTag);
         intent.putExtra("extra_entry_point_section_tag", trigger.sectionTag);
         intent.putExtra("extra_entry_point_custom_tags", trigger.params);
         intent.putExtra("extra_entry_point_extra_data", trigger.extraData);
         // Unlike the keys above, this one stores the value from getEntryPoint() rather than a
         // plain field.
         intent.putExtra("extra_entry_point_messenger_entry_point_tag", trigger.getEntryPoint());
      }

   }
}
