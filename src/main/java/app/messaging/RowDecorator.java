/*
 * A view that TopPaddingDecorator implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface RowDecorator {
    LayoutComponent transform(LayoutComponent component, ComponentContext2 componentContext2, Object obj, Object obj2);
}
