/*
 * An abstract base that implements onPut, onRemove and onOpen as no-ops, so subclasses override
 * only the callbacks they care about.
 */
package app.messaging;

import com.facebook.stash.core.FileStash;

import java.util.Map;

public abstract class StashListenerAdapter implements StashListener {
    @Override
    public void onPut(String str, int i, Map map) {
    }

    @Override
    public void onRemove(String str, int i, Map map) {
    }

    @Override
    public void onOpen(FileStash fileStash) {
    }
}
