/*
 * StateListener exposing an Android Context, the same shape as ContextHolder32.
 */
package app.messaging;

import android.content.Context;

public interface ContextHolder42 extends StateListener {
   Context getContext();
}
