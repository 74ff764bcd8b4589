/*
 * Holds a string, a list and five booleans, each null or false until a caller assigns it.
 */
package app.messaging;

import java.util.List;

public final class TextListFlagsHolder {

    public String text;
    public List items;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
    public boolean flagE;
}
