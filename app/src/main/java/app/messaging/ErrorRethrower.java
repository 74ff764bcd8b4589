/*
 * Rethrows only VirtualMachineError, ThreadDeath and LinkageError; any other throwable, and null,
 * returns normally.
 */
package app.messaging;

public abstract class ErrorRethrower {
   public static void rethrowFatal(Throwable error) {
      if (error instanceof VirtualMachineError
         || error instanceof ThreadDeath
         || error instanceof LinkageError) {
         throw (Error)error;
      }
   }
}
