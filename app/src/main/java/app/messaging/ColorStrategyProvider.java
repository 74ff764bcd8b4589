/*
 * Supplies an int height and an int width, each computed from a Context.
 */
package app.messaging;

import android.content.Context;

public interface ColorStrategyProvider {
	default int getHeight(Context context) {
	    return 0;
	}

	default int getWidth(Context context) {
	    return 0;
	}
}
