/*
 * Resolves keys to indexes through a lazily wrapped state provider built from the given context,
 * and maps short mention prefixes to mention types. Both index methods go through the wrapper; the
 * prefix lookup needs no state.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadTypeResolver implements Lookup3 {
    public final LazyValue4 lazyResolver;
    public final FbUserSession userSession;

    public ThreadTypeResolver(FbUserSession userSession, Context context) {
        this.userSession = userSession;
        // The provider is wrapped here rather than used directly, and both index methods reach it
        // through this field.
        this.lazyResolver = LazyFactory2.create(new MetadataInitializer(context, 67));
    }

    @Override
    public int indexOfKey(StringListProvider resultWrapper, String key) {
        Preconditions2.checkNotNull(key);
        return ((MessageStateProvider) CoroutineUtils.unwrap(this.lazyResolver)).findKeyIndex(resultWrapper, key);
    }

    @Override
    public int indexOf(RowConfig resultMap, String key) {
        // Reads the lazy value and checks it first, because the lookup that follows is static and
        // does not take the instance.
        Preconditions2.checkInitialized(this.lazyResolver.getValue());
        return MessageStateProvider.findIndex(resultMap, key);
    }

    @Override
    public MentionType find(String prefix) {
        // Prefixes match exactly and case-sensitively, so "P" or "pp" return null.
        Preconditions2.checkNotNull(prefix);
        if (prefix.equals("p")) {
            return MentionType.PROFILE;
        }
        if (prefix.equals("t")) {
            return MentionType.THREAD;
        }
        if (prefix.equals("a")) {
            return MentionType.THREAD_ACTIVE;
        }
        if (prefix.equals("s")) {
            return MentionType.SILENT;
        }
        if (prefix.equals("ai")) {
            return MentionType.AI;
        }
        if (prefix.equals("im")) {
            return MentionType.AI_IMAGE;
        }
        if (prefix.equals("ad")) {
            return MentionType.ADMINS;
        }
        if (prefix.equals("hb")) {
            return MentionType.HOMEBASE;
        }
        return null;
    }
}
