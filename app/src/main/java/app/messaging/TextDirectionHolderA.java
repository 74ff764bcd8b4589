/*
 * Pairs normal layout alignment with FIRSTSTRONG_LTR, which takes the text direction from the
 * first strongly directional character and falls back to left-to-right.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextDirectionHolderA {

    public static final Layout.Alignment alignment;
    public static final TextDirectionHeuristic direction;


    static {
        alignment = Layout.Alignment.ALIGN_NORMAL;
        direction = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }

}
