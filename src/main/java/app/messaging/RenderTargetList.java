/*
 * Holds a pending OutputTarget and two target lists, all empty at construction. hasEnabledTarget
 * stops at the first holder that is active and whose source is enabled; an empty list gives false.
 */
package app.messaging;

import java.util.ArrayList;

public final class RenderTargetList {
   public OutputTarget pendingTarget;
   public ArrayList queuedTargets;
   public ArrayList<RenderTargetHolder2> targets;

   public RenderTargetList() {
      this.pendingTarget = null;
      this.queuedTargets = JavaUtil.newArrayList();
      this.targets = JavaUtil.newArrayList();
   }

   public boolean hasEnabledTarget() {
      int index = 0;

      boolean found;
      while (true) {
         if (index >= this.targets.size()) {
            found = false;
            break;
         }

         RenderTargetHolder2 holder = (RenderTargetHolder2)this.targets.get(index);
         if (holder.isActive && holder.source.isEnabled()) {
            found = true;
            break;
         }

         ++index;
      }

      return found;
   }
}
