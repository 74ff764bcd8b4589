/*
 * Combines a boolean touch decision with a void gesture hook that takes a SelectableNode.
 */
package app.messaging;

public interface Predicate2 {
    boolean handleTouch(ViewModelProvider2 viewModelProvider2, VectorMath vectorMath, long j, long j2, boolean z);

    void onGesture(SelectableNode layoutModifierNode);
}
