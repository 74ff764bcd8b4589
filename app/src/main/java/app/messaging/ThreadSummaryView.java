/*
 * A view that ThreadSummaryModel2 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ThreadSummaryView {
    ParentHolderA getUserField();

    ValueHolderA3 getMediaField();

    int getCountFirst();

    int getCountSecond();

    ValueHolderB4 getThreadField();
}
