/*
 * Holds two boxed Booleans and a label; unlike primitive booleans, the boxed flags can be null.
 */
package app.messaging;

public final class BooleanStringHolder {
    public Boolean first;
    public Boolean second;
    public String label;
}
