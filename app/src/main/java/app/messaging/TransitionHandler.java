/*
 * A view that ThreadHeaderTransitionHandler, TypingIndicatorAnimator implement. It holds only the
 * methods that the implementers mark @Override.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function0;

public interface TransitionHandler {
    boolean animateIn(RecyclerView.ViewHolder holder, Function0 function0, Function0 function02);

    boolean animateWhenReady(Function0 onAnimationStart, Function0 onAnimationComplete);

    boolean animateWhenVisible(RecyclerView.ViewHolder holder, Function0 function0, Function0 function02);

    boolean isRunning();

    void cancelAnimation(RecyclerView.ViewHolder holder);

    void cancelAll();
}
