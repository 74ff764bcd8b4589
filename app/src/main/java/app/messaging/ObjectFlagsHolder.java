/*
 * Holds an archive source, an Object value and two boolean flags.
 */
package app.messaging;

public final class ObjectFlagsHolder {
    public ArchiveSource2 item;
    public Object value;
    public boolean flagA;
    public boolean flagB;
}
