/*
 * Declares batch start and end signals around items that carry an Integer code, three strings and
 * a raw Map.
 */
package app.messaging;

import java.util.Map;

public interface BatchListener {
	void onBatchEnd();

	void onBatchItem(Integer code, String prevText, String text, String type, Map actionSource);

	void onBatchStart();
}
