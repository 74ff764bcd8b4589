/*
 * A message of a content subtype (an XMA or generic template) that the message lists and loggers
 * test for.
 */
package app.messaging;

import java.util.HashMap;
import java.util.Map;

public class ContentSubtype {
    /** The XMA type id of this content; null when the message gives none. */
    public Integer typeId;
    /** The kind of section this content is; null when the message gives none. */
    public Integer kind;
    /** The metadata that the message carries, each under its key. */
    public final Map<ComposerFactory, MessageMetadata3> metadata = new HashMap<>();

    /** The metadata carried under key, or null when there is none. */
    public MessageMetadata3 findByKey(ComposerFactory key) {
        return metadata.get(key);
    }
}
