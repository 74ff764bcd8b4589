/*
 * Accepts a raw List through setItems and returns a raw List from getItems.
 */
package app.messaging;

import java.util.List;

public interface ItemHolder8 {
	void setItems(List items);
	List getItems();
}
