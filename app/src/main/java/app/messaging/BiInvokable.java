/*
 * A view that MultiActionLambda, ScrollOffsetLambda, ActionLambda2, ButtonRowLambda implement. It
 * holds only the methods that the implementers mark @Override.
 */
package app.messaging;

public interface BiInvokable {
    Object invoke(Object first, Object second);
}
