/*
 * StateListener exposing an Android Context through a single getter.
 */
package app.messaging;

import android.content.Context;

public interface ContextHolder32 extends StateListener {
   Context getContext();
}
