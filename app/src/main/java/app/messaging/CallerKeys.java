/*
 * Abstract GarvoriaScreenConfig2 type whose static KEYS set holds two parameter names.
 */
package app.messaging;

public abstract class CallerKeys implements GarvoriaScreenConfig2 {
    public static final java.util.Set KEYS = SetHelpers.setOfTwo("caller_name", "entrypoint");
}
