/*
 * Groups a context, a context holder and an owner reference, with no methods.
 */
package app.messaging;

import android.content.Context;

public final class ContextTriple {
   public Context context;
   public ContextHolder holder;
   public OwnerRef owner;
}
