/*
 * Contract for objects that can supply a display name string.
 */
package app.messaging;

public interface DisplayNamed {
    String getDisplayName();
}
