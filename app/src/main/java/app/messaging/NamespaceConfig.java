/*
 * What a model namespace must hold: the model's name, the files it requires, the suffix pair of its
 * entries and the largest size an entry may have.
 */
package app.messaging;

import java.util.Set;

public final class NamespaceConfig {
    public String modelName;
    public Set requiredFiles;
    public FileSuffixes requiredPair;
    public long maxEntryBytes;
}
