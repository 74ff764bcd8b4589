/*
 * Computes one duration constant once, from 250 through Clock4.durationOf.
 */
package app.messaging;

public abstract class DurationHolderA2 {

    public static final long duration;


    static {
        duration = Clock4.durationOf(250);
    }

}
