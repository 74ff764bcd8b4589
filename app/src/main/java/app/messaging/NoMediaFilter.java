/*
 * File-name filter that accepts every entry except one named exactly .nomedia; the directory
 * argument is ignored.
 */
package app.messaging;

import java.io.File;
import java.io.FilenameFilter;

public final class NoMediaFilter implements FilenameFilter {
   public NoMediaFilter() {
   }

   public NoMediaFilter(int i) {
   }

   @Override
   public boolean accept(File dir, String name) {
      boolean accepted;
      // The comparison is case-sensitive, so .NOMEDIA passes.
      if(!".nomedia".equals(name)) {
         accepted = true;
      } else {
         accepted = false;
      }

      return accepted;
   }
}
