package app.messaging;

import java.io.File;

/**
 * What its implementers give: on post visit, on pre visit, on visit.
 */
public interface CacheFileVisitor {
    void onPostVisit(File file);

    void onPreVisit(File file);

    void onVisit(File file);
}
