/*
 * Bundles an icon type, a width, a height and an enabled value, and requires a non-null icon type.
 */
package app.messaging;

public final class ValidatedArgs {
    public final int height;
    public final int width;
    public final IconType action;
    public final boolean enabled;

    public ValidatedArgs(IconType action, int width, int height, boolean enabled) {
        // This check runs before any field is set.
        Preconditions2.checkParameterNotNull(action);
        this.width = width;
        this.height = height;
        this.action = action;
        this.enabled = enabled;
    }
}
