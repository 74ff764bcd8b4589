/*
 * Pairs container arguments with a user session as a value compared, hashed and printed on both.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class PrefetchToken {
   public ContainerArgs args;
   public FbUserSession session;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.PrefetchToken) {
            app.messaging.PrefetchToken token = (app.messaging.PrefetchToken)other;
            // Both the args and the session must match, so the same arguments under another
            // session give a distinct token.
            if (!Equality.areEqual(this.args, token.args) || !Equality.areEqual(this.session, token.session)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int hash = HashHelper.startHash(this.args);
      // The args seed the hash and the session is folded in after them.
      return HashHelper.addHash(this.session, hash);
   }

   public String toString() {
      ContainerArgs args = this.args;
      FbUserSession session = this.session;
      StringBuilder builder = StringBuilders.withObject(args, "PrefetchToken(args=");
      // The label placed before the session comes from a shared string pool entry rather than a
      // literal.
      return ToStringHelper.appendLast(session, StringPool.get(676), builder);
   }
}
