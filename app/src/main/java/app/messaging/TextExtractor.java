/*
 * Turns a media data request into text, and offers one shared default implementation.
 */
package app.messaging;

import androidx.media3.datasource.DataSpec;

public interface TextExtractor {
    TextExtractor DEFAULT = new DefaultTextExtractor();

    String extractText(DataSpec request);
}
