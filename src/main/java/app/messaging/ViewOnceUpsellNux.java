/*
 * Presents an upsell prompt for view-once media, backed by a NuxStore that is cast to
 * ViewOnceNuxStore for its shared preferences and remote config. onCellEvent decides visibility
 * from a config switch, a dismissed flag and an impression cap. onUnbind counts one impression per
 * new thread id and logs it. onBind logs a click and either registers a result listener on the
 * parent fragment manager or dispatches a gallery event. The title and the logs depend on a lazily
 * read variant number.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mci.PrivacyContext;
import com.facebook.msys.mci.PrivacyContextCoding;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.xapp.messaging.composer.gallery.event.ActivateGalleryEvent;

import kotlin.jvm.functions.Function0;

public final class ViewOnceUpsellNux implements CellPresenter {
    public final Context context;
    public final NuxStore nuxStore;
    public final LabelFormatter labelFormatter;
    public final BaseFragment4 fragment;
    public final PrivacyContext privacyContext;
    public final FbUserSession userSession;
    public final EventBus3 eventBus;
    public final Function0 callback;
    public final Function0 galleryFlag;
    public final LazyValue4 upsellVariant;
    public final Function0 isEligible;

    @Override
    public final ItemDecoration getState() {
        return null;
    }

    @Override 
    public int getWidth(Context context, InsetProvider insetProvider, MessageThreadInfo messageThreadInfo) {
        return WidthHelper.measureWidth(context, this, insetProvider, messageThreadInfo);
    }

    @Override 
    public CharSequence getTitleText(FbUserSession fbUserSession, ItemKey itemKey) {
        Preconditions2.checkNotNullAt(itemKey, 1);
        Context context = this.context;
        String string = context.getString(2132039409);
        // Variants 2 and 3 each pick their own template; any other value picks one of two,
        // depending on whether the thread info is a PhotoMessageItem.
        long variant = BooleanUtils2.getLongValue(this.upsellVariant);
        int i;
        if (variant == 2L) {
            i = 2132039412;
        } else if (variant == 3L) {
            i = 2132039410;
        } else {
            i = 2132039411;
            if (((MessageHolder) itemKey).threadInfo instanceof PhotoMessageItem) {
                i = 2132039413;
            }
        }
        // The highlight string is formatted into the chosen template and then searched for so it
        // can be styled; if it is not found, the plain text is returned.
        String formatString = BooleanUtils2.formatString(context, string, i);
        int indexOf = StringUtils.indexOf(formatString, string, 0, false);
        if (indexOf < 0) {
            return new SpannableString(formatString);
        }
        SpannableString spannableString = new SpannableString(formatString);
        int color = this.labelFormatter.getColor(context);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // Example: a highlight at index 12 with length 8 gets colour and bold (StyleSpan 1 is
        // Typeface.BOLD) over indices 12 to 20.
        int end = string.length() + indexOf;
        spannableString.setSpan(colorSpan, indexOf, end, 33);
        spannableString.setSpan(new StyleSpan(1), indexOf, end, 33);
        return spannableString;
    }

    @Override 
    public void onCellEvent(VisibilityListener visibilityListener, ItemKey itemKey) {
        Preconditions2.checkArgNotNull(visibilityListener);
        Preconditions2.checkValueNotNull(itemKey);
        String id = ((MessageHolder) itemKey).threadInfo.getId();
        ViewOnceNuxStore store = (ViewOnceNuxStore) this.nuxStore;
        Preconditions2.checkValueNotNull(id);
        boolean visible = true;
        // Hidden when the config switch is off, the user has dismissed the prompt, or this is a
        // new thread id and the impression count has reached the configured cap. The thread
        // counted last stays visible even at the cap: with cap 3, count 3 and last id a, thread a
        // is shown and thread b is not.
        if (!CoroutineUtils.getBoolConfig(CoroutineUtils.getMobileConfig(store.secondary.provider), 36318131790033754L) || CoroutineUtils.getSharedPreferences(store.primary.provider).getBoolean(ViewOnceNuxStore.KEY_DISMISSED, false) || (!id.equals(CoroutineUtils.getSharedPreferences(store.primary.provider).getString(ViewOnceNuxStore.KEY_LAST_ID)) && CoroutineUtils.getSharedPreferences(store.primary.provider).getInt(ViewOnceNuxStore.KEY_IMPRESSION_COUNT, 0) >= CoroutineUtils.getIntConfigValue(CoroutineUtils.getMobileConfig(store.secondary.provider), 36599606766932966L))) {
            visible = false;
        }
        visibilityListener.setVisible(visible);
    }

    @Override 
    public Integer getBadgeCount() {
        // Returns a fixed non-null value, where the other presenters in this package return null.
        return 2132410505;
    }

    public ViewOnceUpsellNux(Context context, FbUserSession fbUserSession, BaseFragment4 fragment, EventBus3 eventBus, NuxStore nuxStore, LabelFormatter labelFormatter, Function0 callback, Function0 isEligible, Function0 galleryFlag) {
        Preconditions2.checkNotNullAt(nuxStore, 2);
        this.context = context;
        this.labelFormatter = labelFormatter;
        this.nuxStore = nuxStore;
        this.fragment = fragment;
        this.eventBus = eventBus;
        this.userSession = fbUserSession;
        this.callback = callback;
        this.isEligible = isEligible;
        this.galleryFlag = galleryFlag;
        // The privacy context is created once here and reused for every impression and click log;
        // a null result fails the check.
        PrivacyContext newPrivacyContextWithTransportKeyNative = PrivacyContextCoding.newPrivacyContextWithTransportKeyNative(null, "AdvancedCrypto");
        Preconditions2.checkReturnNotNull(newPrivacyContextWithTransportKeyNative);
        this.privacyContext = newPrivacyContextWithTransportKeyNative;
        this.upsellVariant = LazyFactory2.lazyDefault(new PlayerTask(this, 103));
    }

    @Override 
    public boolean isEnabled() {
        return false;
    }

    @Override 
    public boolean isSelected(ItemKey itemKey) {
        Preconditions2.checkNotNullAt(itemKey, 0);
        MessageCapabilityFlags flags = (MessageCapabilityFlags) ((MessageHolder) itemKey).threadInfo.findByKey(PluginKey.EMPTY);
        // Selected only when the thread's capability flags exist, they enable the view-once
        // upsell, and the isEligible callback returns true.
        return flags != null && flags.viewOnceUpsellEnabled && BooleanUtils2.invokeBoolean(this.isEligible);
    }

    @Override 
    public void onBind(FbUserSession fbUserSession, ItemKey itemKey) {
        Preconditions2.checkArgNotNull(fbUserSession);
        BaseFragment4 fragment = this.fragment;
        // With no fragment nothing happens, not even the click log.
        if (fragment != null) {
            FragmentController controller = fragment.getParentFragmentManager();
            NuxLogger.logNuxEvent(this.privacyContext, BooleanUtils2.getLongValue(this.upsellVariant), "user_event", "view_once_upsell", "mustache_nux_click");
            // When the store allows the action, a listener waits for the primary-click result
            // under that key; otherwise the gallery is activated directly with the galleryFlag
            // value.
            if (this.nuxStore.runIfAllowed(controller, ValueTable.get(115))) {
                controller.setResultListener(new PrimaryClickAction(this, 4), fragment, "ViewOncePermanentNuxFragment_primary_clicked");
            } else {
                this.eventBus.dispatchEvent(new ActivateGalleryEvent(MediaTrayState.class, BooleanUtils2.invokeBoolean(this.galleryFlag)));
            }
        }
    }

    @Override 
    public void onUnbind(ItemKey itemKey) {
        Preconditions2.checkNotNullAt(itemKey, 0);
        String id = ((MessageHolder) itemKey).threadInfo.getId();
        ViewOnceNuxStore viewOnceNuxStore = (ViewOnceNuxStore) this.nuxStore;
        Preconditions2.checkValueNotNull(id);
        FbSharedPreferences preferences = CoroutineUtils.getSharedPreferences(viewOnceNuxStore.primary.provider);
        // Only a thread id that differs from the last stored one is counted, so rebinding the same
        // thread does not raise the count; the count and the id are written in one commit.
        // Example: with count 2 and last id a, unbinding b stores 3 and b.
        if (!id.equals(preferences.getString(ViewOnceNuxStore.KEY_LAST_ID))) {
            FbSharedPreferences countPreferences = CoroutineUtils.getSharedPreferences(viewOnceNuxStore.primary.provider);
            int i = countPreferences.getInt(ViewOnceNuxStore.KEY_IMPRESSION_COUNT, 0) + 1;
            PrefsEditor2 editPreferences = MessagingUtils2.editPreferences(viewOnceNuxStore.primary.provider);
            editPreferences.putInt(ViewOnceNuxStore.KEY_IMPRESSION_COUNT, i);
            editPreferences.putString(ViewOnceNuxStore.KEY_LAST_ID, id);
            editPreferences.commit();
        }
        // The impression log is sent on every unbind, whether or not the impression was counted.
        NuxLogger.logNuxEvent(this.privacyContext, BooleanUtils2.getLongValue(this.upsellVariant), "user_event", "view_once_upsell", "mustache_nux_impression");
    }
}
