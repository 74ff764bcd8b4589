/*
 * A tag node (TagModel): its name, description and primary and secondary values.
 */
package app.messaging;

public interface checkNotEqualSecond {
    String getDescription();

    String getPrimaryValue();

    String getSecondaryValue();

    String getName();
}
