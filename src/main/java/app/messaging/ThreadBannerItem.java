/*
 * Presents a banner row for one thread. getCount returns a string resource id for the banner text,
 * taken from a sticker registry, a per-thread banner store or a fixed default. hasBadge needs a
 * group thread, a user flag, a stored banner and a registry hit. onTap either opens an education
 * dialog or runs a fallback handler, and then removes the thread's banner from the store.
 * Providers are resolved per session or globally in the constructor.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class ThreadBannerItem implements RowPresenter {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final Context context;
    public final LazyProvider4 liveStateProvider;
    public final LazyProvider4 textProvider;
    public final LazyProvider4 bannerStoreProvider;
    public final LazyProvider4 clearHandlerProvider;
    public final LazyProvider4 dialogLauncherProvider;

    public ThreadBannerItem(Context context, FbUserSession userSession, ThreadKey threadKey) {
        this.userSession = userSession;
        this.threadKey = threadKey;
        this.context = context;
        this.liveStateProvider = ServiceLocator.forSession(userSession, 148271);
        this.textProvider = ServiceLocator.forSession(userSession, 114691);
        this.bannerStoreProvider = ServiceLocator.forSession(userSession, 148270);
        this.clearHandlerProvider = ServiceLocator4.create(148272);
        this.dialogLauncherProvider = ServiceLocator4.create(180254);
    }

    /**
     * The enabled state, score, subtitle and onSubscribe below are fixed: always enabled, with no
     * score, no subtitle, and no work on subscribe.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Float getScore() {
        return null;
    }

    @Override
    public CharSequence getSubtitle(Context context, MigColorScheme colorScheme, ComponentContextRef componentContextRef) {
        return null;
    }

    /**
     * Returns a resource id rather than a number of items. The argument must be a MessageHolder,
     * or the cast throws.
     */
    @Override
    public int getCount(ComponentContextRef componentContextRef) {
        Preconditions2.checkNotNull(componentContextRef);
        SendContext threadItem = ((MessageHolder) componentContextRef).item;
        BannerText bannerText;
        // An emoji or sticker item whose lookupKey is in the registry uses the registry text. Any
        // other item, or a registry miss, falls back to the banner store.
        if (!(threadItem instanceof EmojiStickerItem)
                || (bannerText = BannerTextRegistry.INSTANCE.find(((EmojiStickerItem) threadItem).lookupKey)) == null) {
            BannerStore bannerStore = (BannerStore) LazyProvider4.resolve(bannerStoreProvider);
            ThreadKey threadKey = this.threadKey;
            bannerText = (BannerText) bannerStore.bannersByThread.get(threadKey);
            // With no stored banner for this thread, the fixed resource id is returned.
            if (bannerText == null) {
                return 2132026710;
            }
        }
        return bannerText.textRes;
    }

    @Override
    public boolean hasBadge(ComponentContextRef componentContextRef) {
        boolean z = false;
        Preconditions2.checkParameter(componentContextRef, 0);
        ThreadKey threadKey = this.threadKey;
        if (!threadKey.isGroup()) {
            return false;
        }
        this.liveStateProvider.lazy.get();
        // The flag and the stored banner are both required, and the flag is read first.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getUserConfig()).getBoolean(72343570140444161L) && ((BannerStore) LazyProvider4.resolve(this.bannerStoreProvider)).bannersByThread.containsKey(threadKey)) {
            SendContext threadItem = ((MessageHolder) componentContextRef).item;
            // Even then, the badge shows only for a sticker item that has a registry entry.
            if ((threadItem instanceof EmojiStickerItem) && BannerTextRegistry.INSTANCE.find(((EmojiStickerItem) threadItem).lookupKey) != null) {
                z = true;
            }
            return z;
        }
        return false;
    }

    @Override
    public void onTap(ComponentContextRef componentContextRef) {
        FragmentActivity activity;
        Context context = this.context;
        // Only a FragmentActivity can host the dialog; for any other context the activity stays
        // null and the fallback path is taken.
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        } else {
            activity = null;
        }
        CurrentUserProvider userProvider = (CurrentUserProvider) this.textProvider.lazy.get();
        String name = userProvider.getDisplayName(true);
        // An empty display name skips both the dialog and the fallback.
        if (name.length() > 0) {
            // The dialog needs an activity that is neither finishing nor destroyed, and the
            // provider must report itself available.
            if ((activity != null && !activity.isFinishing() && !activity.isDestroyed()) && ((CurrentUserProvider) this.textProvider.lazy.get()).isAvailable()) {
                AiBotEducationUi educationUi = (AiBotEducationUi) LazyProvider4.resolve(this.dialogLauncherProvider);
                FbUserSession userSession = this.userSession;
                FragmentHostManager fragmentManager = activity.getSupportFragmentManager();
                Preconditions2.checkResult(fragmentManager);
                educationUi.show(context, fragmentManager, userSession, this.threadKey, new SessionClickHandler(name, this, 2), new ComponentFactoryArgs3(17));
            } else {
                LazyProvider4.touch(this.clearHandlerProvider);
                ThreadKey threadKey = this.threadKey;
                BannerTapFallback.handle(this.userSession, threadKey, name);
            }
        }
        ((BannerStore) LazyProvider4.resolve(this.bannerStoreProvider)).bannersByThread.remove(this.threadKey);
    }

    /**
     * Does nothing on subscribe.
     */
    @Override
    public void onSubscribe(FbUserSession session, ComponentContextRef componentContextRef) {
    }
}
