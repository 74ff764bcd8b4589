/*
 * Mutable record of three strings and a number, all null after the default constructor.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class StringNumberHolder2 {
    public String first;
    public String second;
    public String third;
    public Number number;

    public StringNumberHolder2() {
        first = null;
        second = null;
        third = null;
        number = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * The int argument is ignored and no fence is written, but the fields start null by Java
     * defaults.
     */
    public StringNumberHolder2(int i) {}
}
