/*
 * A run's format block as SelectableRecord implements it: a placeholder string and a selected flag.
 */
package app.messaging;

public interface SelectableContract {
    String getPlaceholder();

    boolean isSelected();
}
