/*
 * Wraps FileCopier.readFile on one fixed file, so the read can be handed to an executor instead of
 * run inline.
 */
package app.messaging;

import java.io.File;

public final class ReadKeptRunnable implements Runnable {
   public final File file;
   public static final String __redex_internal_original_name = "MsgrQuicksnapKeptDialLists$readKept$1";

   public ReadKeptRunnable(File file) {
      super();
      this.file = file;
   }

   @Override
   public final void run() {
      FileCopier.readFile(this.file);
   }
}
