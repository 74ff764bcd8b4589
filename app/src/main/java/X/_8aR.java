/*
 * The raw info that a RawInfoRegistry keeps for a class. Its holders only look it up and pass it on.
 */
package X;

public final class _8aR {
}
