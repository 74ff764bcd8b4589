/*
 * Pairs an IdentityValidator with a ValidationSession in public fields.
 */
package app.messaging;

public final class IdentityValidatorHolder {
    public IdentityValidator validator;
    public ValidationSession session;
}
