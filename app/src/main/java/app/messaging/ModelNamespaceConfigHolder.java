/*
 * Builds at class load a NamespaceConfig for model apexrt_ns_model that requires a meta.json file
 * and a .cptm/.hash suffix pair.
 */
package app.messaging;

import java.util.Collections;
import java.util.Set;

public final class ModelNamespaceConfigHolder {
    public static final ModelNamespaceConfigHolder instance = new ModelNamespaceConfigHolder(0);
    public static final NamespaceConfig namespaceConfig;
    static {
        // Collections.singleton gives an immutable one-element set, so no required file can be
        // added later.
        Set set = Collections.singleton("meta.json");
        FileSuffixes fileSuffixes = new FileSuffixes();
        fileSuffixes.first = ".cptm";
        fileSuffixes.second = ".hash";
        NamespaceConfig config = new NamespaceConfig();
        config.modelName = "apexrt_ns_model";
        config.requiredFiles = set;
        config.requiredPair = fileSuffixes;
        // The limit is 67108864 bytes, i.e. 64 × 1024 × 1024.
        config.maxEntryBytes = 67108864L;
        set.isEmpty();
        namespaceConfig = config;
    }

    public ModelNamespaceConfigHolder() {}

    public ModelNamespaceConfigHolder(int i) {}
}
