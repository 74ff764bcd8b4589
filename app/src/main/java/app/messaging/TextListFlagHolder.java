/*
 * Holds a string, a list, an int count and two flags in public fields.
 */
package app.messaging;

import java.util.List;

public final class TextListFlagHolder {

    public String text;
    public List items;
    public int count;
    public boolean flagA;
    public boolean flagB;
}
