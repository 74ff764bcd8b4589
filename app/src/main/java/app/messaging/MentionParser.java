/*
 * Declares parseMentions, which returns a raw List built from an Editable and a MentionConfig.
 */
package app.messaging;

import android.text.Editable;

import java.util.List;

public interface MentionParser {
    List parseMentions(Editable editable, MentionConfig config);
}
