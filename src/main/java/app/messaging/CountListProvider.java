/*
 * A model view: CountListWrapper implements it over a model tree. It holds only the getters that
 * the implementer marks @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface CountListProvider {
    ImmutableList getCounts();

    CountProvider getCount2();

    boolean hasCount();

    int getCount();
}
