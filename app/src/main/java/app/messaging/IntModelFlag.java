/*
 * Holds a LoadingIndicatorHolder, a boolean flag and an int mode value.
 */
package app.messaging;

public final class IntModelFlag {
    public LoadingIndicatorHolder controller;
    public boolean enabled;
    public int mode;
}
