/*
 * A message of a content subtype (an XMA or generic template) that the message lists and loggers
 * test for.
 */
package app.messaging;

import android.net.Uri;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentSubtype {
    /** The XMA type id of this content; null when the message gives none. */
    public Integer typeId;
    /** The kind of section this content is; null when the message gives none. */
    public Integer kind;
    /** The title and subtitle the content shows; null when the message gives none. */
    public String title;
    public String subtitle;
    /** The content's image; null when it has none. */
    public Uri uri;
    /** The XMA attachment type the loggers key on (such as bizai_1p_appointment_card). */
    public String attachmentType;
    /** The content type the click loggers report as content_type; null when the message gives none. */
    public String contentType;
    /** The content's items (its call-to-action entries) and bindings, in order. */
    public List items;
    public List bindings;
    /** The binding the content's view is rendered and logged with. */
    public Binding binding;
    /** The icon row's label (empty for none), its image provider and its size code (22 or other). */
    public String label;
    public FloatProvider provider;
    public Number size;
    /** The metadata that the message carries, each under its key. */
    public final Map<ComposerFactory, MessageMetadata3> metadata = new HashMap<>();

    /** The metadata carried under key, or null when there is none. */
    public MessageMetadata3 findByKey(ComposerFactory key) {
        return metadata.get(key);
    }
}
