/*
 * Writes a garvoria log source's children and key as log tags, and writes nothing when the source or
 * its children list is null.
 */
package app.messaging;

import java.util.ArrayList;
import androidx.core.util.LogWriter;

public abstract class GarvoriaErrorReporter {
    public static void reportErrorDetails(GarvoriaScreenQuery garvoriaInspectable) {
        GarvoriaLogSource garvoriaLogSource = garvoriaInspectable.logSource;
        if (garvoriaLogSource != null) {
            ArrayList children = garvoriaLogSource.getChildren();
            if (children != null) {
                // Children are joined one per line and passed through StringTruncator with a limit
                // of 2000 before tagging; the key tag is added only when the key is non-null.
                String joined = StringTruncator.truncate(IteratorUtil.joinItems("\n", children), 2000);
                Preconditions2.checkNotNullResult(joined);
                LogWriter.putTag(LogKeyConstants.GARVORIA_CHILDREN_DUMP, joined);
                String key = garvoriaLogSource.getKey();
                if (key != null) {
                    LogWriter.putTag(LogKeyConstants.GARVORIA_SOURCE_KEY, key);
                }
            }
        }
    }
}
