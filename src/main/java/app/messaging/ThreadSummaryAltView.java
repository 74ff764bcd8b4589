/*
 * A model view: ThreadSummaryModelAlt implements it over a model tree. It holds only the getters
 * that the implementer marks @Override.
 */
package app.messaging;

public interface ThreadSummaryAltView {
    ParentHolderB getUserFieldAlt();

    ValueHolderC2 getMediaFieldAlt();

    int getCountFirst();

    int getCountSecond();

    ValueHolderD2 getThreadFieldAlt();
}
