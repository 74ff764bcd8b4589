/*
 * Finds the storage directory for StorageKeys.BANK_AND_ECHO through a lazily resolved provider,
 * and its canonical path.
 */
package app.messaging;

import java.io.File;
import java.io.IOException;

public final class CacheDirProvider {
    public final LazyProvider4 storageProvider = ProviderFactory.lazy(131206);

    public final File getStorageDirectory() {
        return ((StorageDirectoryProvider) this.storageProvider.provider.get()).getDirectory(null, StorageKeys.BANK_AND_ECHO);
    }

    /**
     * When canonicalization throws IOException, the error is logged and null is returned, so
     * callers must handle null.
     */
    public final String getStorageCanonicalPath() {
        try {
            return getStorageDirectory().getCanonicalPath();
        } catch (IOException e) {
            Logger4.error("BankAndEchoStoreUtil", "failed to get bank and echo storage url", e);
            return null;
        }
    }
}
