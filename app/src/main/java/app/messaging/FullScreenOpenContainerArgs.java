/*
 * Collects container arguments, a user session and a no-argument function stored as
 * fragmentCreator. Together they form a value that is compared, hashed and printed on all three
 * fields.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FullScreenOpenContainerArgs {
   public ContainerArgs args;
   public ExecutorContext foaUserSession;
   public Function0 fragmentCreator;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.FullScreenOpenContainerArgs) {
            app.messaging.FullScreenOpenContainerArgs containerArgs = (app.messaging.FullScreenOpenContainerArgs)other;
            // Equality includes the stored function as well as the arguments and session, and the
            // check stops at the first field that differs.
            if (!Equality.areEqual(this.args, containerArgs.args) || !Equality.areEqual(this.foaUserSession, containerArgs.foaUserSession) || !Equality.areEqual(this.fragmentCreator, containerArgs.fragmentCreator)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The hash chains args, then the session, then the function, in the same order equals checks
      // them; keep this chain and equals aligned when adding a field.
      int hash = HashHelper.startHash(this.args);
      int combined = HashHelper.addHash(this.foaUserSession, hash);
      return HashHelper.addHash(this.fragmentCreator, combined);
   }

   public String toString() {
      ContainerArgs args = this.args;
      ExecutorContext foaUserSession = this.foaUserSession;
      // Args and session are appended onto one builder with their labels, and the function is
      // added last before the closing text.
      return ToStringHelper.appendLast(this.fragmentCreator, ", fragmentCreator=",
              StringBuilders.withObject(args, "FullScreenOpenContainerArgs(args=").append(", foaUserSession=").append(foaUserSession));
   }
}
