/*
 * Declares a callback that receives an Android Context together with a ContextData.
 */
package app.messaging;

import android.content.Context;

public interface ContextCallback3 {
	void onContextReady(Context context, ContextData contextData);
}
