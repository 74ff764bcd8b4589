/*
 * Accepts one java.io.File and returns nothing, so it fits a lambda.
 */
package app.messaging;

import java.io.File;

public interface FileHandler {
    void accept(File file);
}
