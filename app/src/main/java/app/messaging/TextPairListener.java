/*
 * onTextPair is overloaded on ComponentScope versus ComponentContext; only the ComponentScope form
 * is abstract, and the other defaults to a no-op.
 */
package app.messaging;

public interface TextPairListener {
    boolean isMatch(String str);

    void onTextPair(ComponentScope componentScope, String str, String str2, int i, boolean z);

    default void onTextPair(ComponentContext context, String str, String str2, int currentState, boolean isAnimationActive) {
    }
}
