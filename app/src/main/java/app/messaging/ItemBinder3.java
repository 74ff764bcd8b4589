/*
 * Receives an ElementInfo with an int position, and offers a reset.
 */
package app.messaging;

public interface ItemBinder3 {
	void onItemBound(ElementInfo elementInfo, int position);

	void reset();
}
