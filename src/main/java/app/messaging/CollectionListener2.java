/*
 * Declares a pair of callbacks, each handed a ControllerHolder5 on add or remove.
 */
package app.messaging;

public interface CollectionListener2 {
	void onAdd(ControllerHolder5 controllerHolder5);

	void onRemove(ControllerHolder5 controllerHolder5);
}
