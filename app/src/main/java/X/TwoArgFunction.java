/*
 * A view that QuickEmojiPickerController$enterSearch$2 implements. It holds only the methods that
 * the implementer marks @Override.
 */
package X;

public interface TwoArgFunction {
    Object invoke(Object o, Object o1);
}
