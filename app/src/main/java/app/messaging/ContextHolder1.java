/*
 * StateListener that also exposes an Android Context.
 */
package app.messaging;

import android.content.Context;

public interface ContextHolder1 extends StateListener {
   Context getContext();
}
