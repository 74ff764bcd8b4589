/*
 * Abstract base for named filters; each keeps an index, a name and a one-argument function, all
 * fixed at construction.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public abstract class Filter {
    public final int index;
    public final String name;
    public final Function1 function;

    public Filter(String string, Function1 function1, int n) {
        this.index = n;
        this.name = string;
        this.function = function1;
    }
}
