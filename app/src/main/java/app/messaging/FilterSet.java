/*
 * What a camera layer's binding keeps under a filter key: the wrapper of the filter controller
 * that holds the filters, and the filter models listed under that key.
 */
package app.messaging;

import java.util.ArrayList;

public final class FilterSet {
    public FilterControllerWrapper wrapper;
    public ArrayList filters;

    public FilterSet() {
    }

    /**
     * The int argument is ignored; this constructor behaves like the no-argument one.
     */
    public FilterSet(int unused) {
    }
}
