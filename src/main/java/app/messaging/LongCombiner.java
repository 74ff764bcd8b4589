/*
 * Combines two longs into one; DEFAULT is ImagePlaceholder.INSTANCE.
 */
package app.messaging;

public abstract interface LongCombiner {

    public static ImagePlaceholder DEFAULT = ImagePlaceholder.INSTANCE;

    public abstract long combineLongs(long firstHalf, long secondHalf);
}
