/*
 * A view that SessionRecord2 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SessionContract {
    ComposedContract getNode();

    SeriesContract getSeries();

    String getKeyA();

    String getKeyB();

    String getKeyC();

    TypedInfo getSessionInfo();

    boolean isCollapsed();

    boolean isExpanded();
}
