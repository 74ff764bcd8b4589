/*
 * Holds two TextPart fields, five strings and a raw List, all null until assigned.
 */
package app.messaging;

import java.util.List;

public final class StringsHolder {
    public TextPart first;
    public TextPart second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public List items;
}
