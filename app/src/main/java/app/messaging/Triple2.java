/*
 * Holds an object, an int and another object in final fields; equality is by identity, as no
 * equals is defined.
 */
package app.messaging;

public final class Triple2 {
    public final Object first;
    public final int second;
    public final Object third;

    public Triple2(Object obj, int i, Object obj2) {
        this.first = obj;
        this.second = i;
        this.third = obj2;
    }
}
