/*
 * A view that ContinuationLambda, FriendsRowRenderer implement. It holds only the methods that the
 * implementers mark @Override.
 */
package app.messaging;

public interface BiCallback {
    Object invoke(Object arg0, Object arg1);
}
