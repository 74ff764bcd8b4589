/*
 * Holds one mutable static flag, false until some code assigns it.
 */
package app.messaging;

public final class GlobalFlags {
    public static boolean enabled;
}
