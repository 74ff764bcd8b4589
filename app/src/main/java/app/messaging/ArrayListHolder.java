/*
 * Owns one list from CollectionFactory.newArrayList, created per instance at construction.
 */
package app.messaging;

import java.util.ArrayList;

public final class ArrayListHolder {
    public final ArrayList list = CollectionFactory.newArrayList();
}
