package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.storage.cask.fbapps.FBCask;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

/**
 * Persists the cardTimes map as JSON in the session's cask directory. It writes a temporary file
 * first and then renames it to the final name, so the final file is only replaced after a full
 * write.
 */
public final class CardHolder {
    public ServiceLocator7 provider;
    public FbUserSession session;

    public LazyValue4 cardTimes;

    public static final void saveCardTimes(CardHolder cardHolder) {
        // Locking on the holder keeps two concurrent saves from writing the same temporary file at
        // once.
        synchronized (cardHolder) {
            try {
                FBCask fBCask = (FBCask) ServiceLocator7.get(cardHolder.provider);
                ScopeVersion scopeVersion = TokenHolderK.value;
                File directory = fBCask.getDirectory(cardHolder.session, scopeVersion);
                File resolveChild = CollectionFactory.resolveChild(directory, "card_times.tmp");
                Map map = (Map) StateUtils.read(cardHolder.cardTimes);
                JSONObject jSONObject = new JSONObject(map);
                kotlin.io.FilesKt.writeText(resolveChild, CoroutineUtils.toText(jSONObject), CharsetConstants.UTF_8);
                File resolveChild2 = CollectionFactory.resolveChild(directory, "card_times");
                // A failed rename throws into the catch below. Every failure is only logged, so
                // callers get no signal that the save did not happen.
                if (!resolveChild.renameTo(resolveChild2)) {
                    throw CollectionFactory.createError("Card times didn't move in");
                }
            } catch (Exception e) {
                Logger4.logError("MsgrQuicksnapSentCardTimesStore", e, "Could not keep the archive's card times");
            }
        }
    }
}
