/*
 * Builds two shared alignments at class initialization, both on the top edge with vertical bias -1
 * and differing only in the sign of the horizontal bias.
 */
package app.messaging;

import androidx.compose.ui.Alignment;

import redex.$StoreFenceHelper;

public abstract class AlignmentHolderA {

    public static final Alignment topEnd;
    public static final Alignment topStart;


    static {
        AlignmentImpl start = new AlignmentImpl();
        start.horizontalBias = -1.0f;
        start.verticalBias = -1.0f;
        // This volatile write comes after both biases are set and before topStart is published,
        // and the same step repeats for topEnd.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        topStart = start;

        AlignmentImpl end = new AlignmentImpl();
        end.horizontalBias = 1.0f;
        end.verticalBias = -1.0f;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        topEnd = end;
    }
}
