/*
 * Holds a lock object from CollectionFactory, two lists and an enabled flag that starts true.
 */
package app.messaging;

import java.util.List;

public final class ListState22 {
    public final Object lock;
    public List firstList;
    public List secondList;
    public boolean enabledFlag;

    public ListState22() {
        this.lock = CollectionFactory.newObject();
        this.firstList = CollectionFactory.newList();
        this.secondList = CollectionFactory.newList();
        this.enabledFlag = true;
    }
}
