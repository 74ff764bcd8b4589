/*
 * A message of a content subtype (an XMA or generic template) that the message lists and loggers
 * test for.
 */
package app.messaging;

public class ContentSubtype {
    /** The XMA type id of this content; null when the message gives none. */
    public Integer typeId;
}
