/*
 * Declares a pair of callbacks taking a HandlerHolder with either a name or a position.
 */
package app.messaging;

public interface ItemEditListener {
	void onItemRenamed(HandlerHolder handlerHolder, String name);

	void onItemInserted(HandlerHolder handlerHolder, int position);
}
