/*
 * One entry of the VM inventory: the web socket URL of the VM (vm_ws_url), null when absent;
 * HatchVmInventoryEntryJsonSerializer fills it.
 */
package com.meta.hatch.ui.settings.privacy.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HatchVmInventoryEntryJson extends DataClassSuper {
   public String vmWsUrl;

   public HatchVmInventoryEntryJson(int marker) {
      super(0);
   }
}
