/*
 * StateListener exposing an Android Context, the same shape as ContextHolder1.
 */
package app.messaging;

import android.content.Context;

public interface ContextHolder26 extends StateListener {
   Context getContext();
}
