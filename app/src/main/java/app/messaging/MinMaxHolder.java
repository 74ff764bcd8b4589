/*
 * Mutable bounds holder; both fields stay zero until assigned.
 */
package app.messaging;

public final class MinMaxHolder {

    public int minValue;
    public int maxValue;


    public MinMaxHolder() {
    }

    public MinMaxHolder(int i) {
    }
}
