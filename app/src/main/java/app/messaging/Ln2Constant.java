/*
 * Holds the natural log of 2, about 0.6931, computed at class load.
 */
package app.messaging;

public abstract class Ln2Constant {
    public static final double value = Math.log(2.0);
}
