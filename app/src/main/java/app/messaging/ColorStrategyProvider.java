/*
 * Supplies an int height and an int width, each computed from a Context.
 */
package app.messaging;

import android.content.Context;

public interface ColorStrategyProvider {
	int getHeight(Context context);

	int getWidth(Context context);
}
