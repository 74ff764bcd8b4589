/*
 * Static helpers that the audience and item models share; each does what its name says.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public final class GeometryUtils {
    private GeometryUtils() {
    }

    /**
     * An audience edge's candidate: its node child, else the edge's own tree, read as an audience
     * candidate (as ElementNode.getCandidate reads an element model's edge).
     */
    public static AudienceCandidate toAudienceCandidate(GraphQlTree edge) {
        return (AudienceCandidate) edge.fragment(DetailedNode.class, 0, "node", "candidate");
    }

    /**
     * An item's entry animation: from where the caller put it (faded out, shifted) it fades in and
     * moves back to its layout slot. The caller sets the delay and starts it.
     */
    public static Animator createAnimator(View view) {
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0.0f));
    }
}
