/*
 * Bundles a user session, a color scheme and a Function0 provider into one value; equals checks
 * userSession, colorScheme and provider in that order and returns false at the first mismatch.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class ThemedUserState extends DataClassSuper {
   public Function0 provider;
   public MigColorScheme colorScheme;
   public FbUserSession userSession;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ThemedUserState) {
            ThemedUserState that = (ThemedUserState)other;
            if(!Preconditions2.areEqual(this.userSession, that.userSession) || !Preconditions2.areEqual(this.colorScheme, that.colorScheme) || !Preconditions2.areEqual(this.provider, that.provider)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The hash starts from userSession, folds in colorScheme, then provider, so the outermost
      // call receives provider while the innermost seed comes from userSession.
      return CoroutineUtils.combineObjectHash(this.provider, StringFormatter3.combineNullable(this.colorScheme, CoroutineUtils.identityHash(this.userSession)));
   }

   public ThemedUserState() {
      super(0);
   }
}
