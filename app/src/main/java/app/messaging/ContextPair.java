/*
 * Pairs a context with two state items; all three fields start null.
 */
package app.messaging;

import android.content.Context;

public final class ContextPair {
   public Context context;
   public StateItem first;
   public StateItem second;
}
