/*
 * Exposes a raw ArrayList and accepts an int limit through a separate method.
 */
package app.messaging;

import java.util.ArrayList;

public interface ListProvider5 {
	ArrayList getList();

	void onLimitChanged(int limit);
}
