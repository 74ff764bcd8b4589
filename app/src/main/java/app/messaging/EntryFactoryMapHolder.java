/*
 * Pairs an EntryFactory with a raw HashMap; this class creates neither.
 */
package app.messaging;

import java.util.HashMap;

public final class EntryFactoryMapHolder {
    public EntryFactory factory;
    public HashMap map;
}
