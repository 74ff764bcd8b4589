/*
 * A row that carries a long id and can be compared with another RowComponent.
 */
package app.messaging;

public interface RowComponent {
    long getId();

    default boolean isSameRow(RowComponent rowComponent) {
        return false;
    }

    boolean isContentEqual(RowComponent rowComponent);
}
