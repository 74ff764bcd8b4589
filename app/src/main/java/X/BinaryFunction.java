/*
 * A view that CloseFriendsFeedFragmentNavigation$openStatusNote$1 implements. It holds only the
 * methods that the implementer marks @Override.
 */
package X;

public interface BinaryFunction {
    Object invoke(Object scope, Object continuation);
}
