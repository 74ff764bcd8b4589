/*
 * Handles the result of a refresh for one row: each outcome logs a message, and a success then
 * shows the row found at the stored index.
 */
package app.messaging;

/**
 * Success also shows the row at index. Failure only logs.
 */
public final class RefreshCallback4 implements VoidListener2 {
   public final int index;
   public final DebugLogger logger;

   public RefreshCallback4(DebugLogger logger, int index) {
      this.logger = logger;
      this.index = index;
   }

   @Override
   public void onFailure() {
      this.logger.log("Refresh Failed!");
   }

   @Override
   public void onSuccess() {
      DebugLogger debugLogger = this.logger;
      debugLogger.log("Refresh Success!");
      // The index is resolved through rowAt only when success arrives.
      debugLogger.showRow(debugLogger.rowAt(this.index));
   }
}
