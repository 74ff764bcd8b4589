/*
 * Read-only pair of String names, a display name and a short name.
 */
package app.messaging;

public interface MutationData {
    String getDisplayName();

    String getShortName();
}
