/*
 * Follows a shared element transition that brings a view in: prepare runs before it starts and
 * reset puts the view back as it was; start, pause and end report the transition's progress.
 */
package app.messaging;

import androidx.transition.Transition;

public interface SharedElementTransitionEnterListener {
    void onTransitionPrepare();

    void onTransitionReset();

    void onTransitionStart(Transition transition);

    void onTransitionPause(Transition transition);

    void onTransitionEnd(Transition transition);
}
