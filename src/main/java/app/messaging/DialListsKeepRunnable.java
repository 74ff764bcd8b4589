/*
 * Writes the pending dial lists to a file in a cask directory. It writes only when the current
 * session's user id matches the holder's session and the encoded text differs from the text last
 * written. The lists are taken out under the holder's lock. They are written to a temporary file,
 * which is renamed into place, and a per-session preference mark is then set once. Any failure is
 * logged, and the lists taken out are not restored.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.storage.cask.fbapps.FBCask;

import java.io.File;
import kotlinx.serialization.KSerializer;

/**
 * Writes the pending dial lists to the kept file when they belong to the
 * current user, rewriting it only when their encoding changed.
 */
public final class DialListsKeepRunnable implements Runnable {
    public final ResourceCloseable keptDialLists;

    public DialListsKeepRunnable(ResourceCloseable keptDialLists) {
        this.keptDialLists = keptDialLists;
    }

    @Override
    public final void run() {
        ResourceCloseable keptDialLists = this.keptDialLists;

        DialLists pending;
        // The lists are read and cleared under the lock, so each pending value is consumed by only
        // one run, even when several runs are queued.
        synchronized (keptDialLists.lock) {
            pending = keptDialLists.pendingLists;
            keptDialLists.pendingLists = null;
        }

        // Lists whose holder session belongs to a different user than the current session are
        // dropped and not written.
        if (pending != null && ((FbUserSessionImpl)ServiceLocator7.getSession(keptDialLists.sessionProvider)).userId.equals(((FbUserSessionImpl)keptDialLists.userSession).userId)) {
            CodecKind codec = CodecKind.DEFAULT;
            KSerializer[] fields = DialLists.FIELDS;
            String encoded = codec.encode(pending, DialListsFormat.SERIALIZER);
            // lastEncoded changes only after a successful write. If the write fails, the same
            // lists are written again the next time they are pending.
            if(!encoded.equals(keptDialLists.lastEncoded)) {
                try {
                    File dir = keptDialLists.cachedDir;
                    // The cask directory is looked up once and then cached on the holder for later
                    // runs.
                    if (dir == null) {
                        FBCask cask = (FBCask) ServiceLocator7.get(keptDialLists.caskHolder);
                        DialListsCaskConfig config = DialListCaskKeys.KEPT_DIALS;
                        dir = cask.getDirectory(keptDialLists.userSession, config);
                        keptDialLists.cachedDir = dir;
                    }
                    File listsDir = CollectionFactory.child(dir, StringTable10.getString(453));
                    listsDir.mkdirs();
                    // Writing to a temporary file and then renaming it keeps a partly written file
                    // from replacing the kept one.
                    File tmpFile = CollectionFactory.child(listsDir, "dial_lists.tmp");
                    FileUtils3.writeString(tmpFile, encoded, CharsetConstants.UTF_8);
                    // A failed rename throws. The catch below handles it, and lastEncoded stays
                    // unchanged.
                    if(!tmpFile.renameTo(CollectionFactory.child(listsDir, StringTable10.getString(403)))) {
                        throw CollectionFactory.createException("The kept lists didn't move in");
                    }

                    PrefKey key = DialListPrefKeys.KEY;
                    FbSharedPreferences preferences = ServiceLocator7.getPreferences(keptDialLists.preferencesProvider);
                    FbUserSession session = keptDialLists.userSession;
                    boolean flag = RuntimeHelpers.readFlag(preferences, session);
                    PrefKey sessionKey = DialListPrefKeys.keyFor(session);
                    // The mark is written once and not overwritten later.
                    if (!preferences.getBoolean(sessionKey, false)) {
                        TraceUtils.putBooleanPref(preferences, sessionKey, flag);
                    }
                    keptDialLists.lastEncoded = encoded;
                    return;
                }
                catch(Exception e) {
                    // The failure is only logged, and the lists taken from pendingLists are not
                    // put back.
                    Logger4.logException(StringTable10.getString(151), e, "Could not keep the dial's lists through sign-out");
                    return;
                }

            }
        }
    }
}
