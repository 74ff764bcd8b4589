package app.messaging;

/**
 * Root of the auth substates: each one gives its label.
 */
public abstract class AuthSubstateBase {
    public abstract String getLabel();
}
