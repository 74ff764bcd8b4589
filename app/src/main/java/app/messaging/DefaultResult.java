/*
 * Stateless CodeResultBase exposing two shared instances; the int constructor ignores its
 * argument.
 */
package app.messaging;

public final class DefaultResult extends CodeResultBase {
   public static final DefaultResult INSTANCE = new DefaultResult();

   public static final DefaultResult DEFAULT = new DefaultResult(0);

   public DefaultResult() {
   }

   public DefaultResult(int marker) {
   }
}
