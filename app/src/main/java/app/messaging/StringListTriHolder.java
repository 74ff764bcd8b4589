/*
 * Holds two Strings, first and second, plus a raw List.
 */
package app.messaging;

import java.util.List;

public final class StringListTriHolder {
    public String first;
    public String second;
    public List list;
}
