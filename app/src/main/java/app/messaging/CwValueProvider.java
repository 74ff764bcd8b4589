/*
 * Returns a CwValue, either with no arguments or for a given String.
 */
package app.messaging;

public interface CwValueProvider {
    CwValue getValue();

    CwValue getValue(String str);
}
