/*
 * Holds a LinkedHashSet, which keeps insertion order, with a reply handler, two timestamps, text
 * and two flags.
 */
package app.messaging;

import java.util.LinkedHashSet;

public final class LinkedSetHolder {

    public LinkedHashSet set;
    public ReplyHandler replyHandler;
    public long timestampA;
    public long timestampB;
    public String text;
    public boolean flagA;
    public boolean flagB;
}
