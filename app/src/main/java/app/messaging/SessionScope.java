/*
 * ScopeKind that holds one TitleProvider, fixed at construction.
 */
package app.messaging;

public final class SessionScope implements ScopeKind {
   public final TitleProvider source;

   public SessionScope(TitleProvider source) {
      this.source = source;
   }
}
