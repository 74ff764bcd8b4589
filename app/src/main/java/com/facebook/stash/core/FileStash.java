/*
 * A store of files by key: whether a key is held, its file, a stream or the bytes of what it
 * holds, and removal (with a reason code, for stashes that report why an entry went).
 */
package com.facebook.stash.core;

import java.io.File;
import java.io.InputStream;

public interface FileStash {
    boolean hasKey(String key);

    File getFile(String key);

    InputStream read(String key);

    byte[] readResourceToMemory(String key);

    boolean remove(String key);

    boolean remove(String key, int reason);
}
