/*
 * A view that PhotoMetrics implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PhotoMetricsFields {
    int getTotalCount();

    int getSecondaryCount();

    UserList4Fields getTagList();

    CaptionListView getExif();

    boolean hasTotalCount();

    boolean hasSecondaryCount();
}
