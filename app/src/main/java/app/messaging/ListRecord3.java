/*
 * Holds a text String, two raw Lists and an enabled flag.
 */
package app.messaging;

import java.util.List;

public final class ListRecord3 {
    public String text;

    public List list;

    public List list2;

    public boolean enabled;
}
