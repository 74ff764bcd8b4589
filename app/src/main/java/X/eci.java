package X;

/**
 * Value that PairHolderS3 and ResultListHolder keep beside their other field; neither reads a
 * member of it.
 */
public class eci {
}
