/*
 * Pairs a context with a raw map of entries as public fields.
 */
package app.messaging;

import android.content.Context;

import java.util.Map;

public final class ContextMap {
   public Context context;
   public Map entries;
}
