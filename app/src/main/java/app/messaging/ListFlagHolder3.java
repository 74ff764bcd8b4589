/*
 * Holds a list, an archive group source, text and two flags in public fields.
 */
package app.messaging;

import java.util.List;

public final class ListFlagHolder3 {

    public List items;
    public ArchiveGroupSource groupSource;
    public String text;
    public boolean flagA;
    public boolean flagB;
}
