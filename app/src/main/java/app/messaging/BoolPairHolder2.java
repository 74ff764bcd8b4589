/*
 * Final holder of two public booleans, first and second, both false until assigned.
 */
package app.messaging;

public final class BoolPairHolder2 {
    public boolean first;
    public boolean second;
}
