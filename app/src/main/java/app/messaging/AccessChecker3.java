/*
 * Declares a single yes-or-no check of a permission string within an access context.
 */
package app.messaging;

public interface AccessChecker3 {
    boolean isAllowed(AccessContext context, String permission);
}
