/*
 * Holds a list, an Integer, a text and a flag.
 */
package app.messaging;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ListHolder27 {
    public List list;
    public Integer integer;
    public String text;
    public boolean flag;

    /**
     * Stores all four values as given, with none checked for null; the no-argument constructor
     * leaves them at their defaults.
     */
    public ListHolder27(final Integer integer, final String text, final List list, final boolean flag) {
        this.list = list;
        this.integer = integer;
        this.text = text;
        this.flag = flag;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ListHolder27() {}
}
