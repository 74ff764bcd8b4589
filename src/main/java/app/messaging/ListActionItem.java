/*
 * Language action that keeps the current language list and an agentic flag, both set through its
 * listener callbacks. getDescription shows the detect-language text when the flag is set, and
 * otherwise formats the first language's display name into the update text. isEnabled and show
 * both depend on whether the list has any entries. onDestroy detaches the language loader and the
 * result key from their listener sets and unregisters the item from the owner.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.orca.sheul.R;

import java.util.List;

public final class ListActionItem implements ActionButtonView, DefaultLifecycleObserver, LanguageListener {
    public Context context;

    public SessionInfo sessionInfo;

    public EventLogger2 logger;

    public IntentHost intentHost;

    public LanguageLoader languageLoader;

    public List languages;

    public IabResultKey resultKey;

    public int iconRes;

    public boolean agenticEnabled;

    @Override
    public final String getDescription(Context context) {
        Preconditions2.checkNotNullAt(context, 0);
        // The agentic flag takes priority over the language list when choosing the text.
        if (agenticEnabled) {
            return context.getString(R.string.iab_common_action_detect_language);
        }
        String language = (String) CollectionHelpers.firstOrNull(this.languages);
        String displayName;
        // Example: an empty list, or a language with no display name, puts "Unknown" into the
        // formatted text.
        if (language == null || (displayName = LanguageNames.getDisplayName(language)) == null) {
            displayName = "Unknown";
        }
        return ResourceStrings.getFormatted(context, displayName, R.string.iab_common_action_language_update);
    }

    @Override
    public final Drawable getIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, this.iconRes);
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return IabClickHandler.create(this, 22);
    }

    @Override
    public final Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, this.iconRes);
    }

    @Override
    public final void show() {
        // A non-empty list logs LANGUAGES_SELECTED and an empty one logs LANGUAGES_CLEARED.
        this.intentHost.logWithCode(DrawableFactory.hasAny(languages) ? ActionEvent.LANGUAGES_SELECTED : ActionEvent.LANGUAGES_CLEARED, LazyMode.DEFAULT);
    }

    @Override
    public final void setLanguages(List list) {
        // A null list is rejected, so this method never sets languages to null.
        Preconditions2.checkNotNull(list);
        this.languages = list;
    }

    @Override
    public final void hide() {
    }

    @Override
    public final void enable() {
    }

    @Override
    public final void setLabelText(String labelText) {
    }

    @Override
    public void setSummary(String summary) {
    }

    @Override
    public final void setAgenticEnabled(boolean isEnabled) {
        this.agenticEnabled = isEnabled;
    }

    @Override
    public final boolean isEnabled() {
        return DrawableFactory.hasAny(languages);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Preconditions2.checkNotNull(owner);
        LanguageLoader loader = this.languageLoader;
        if (loader != null) {
            ((DefaultListenerSet) loader.host).listeners.remove(loader);
            // After the loader is removed from its host's listeners, an ApplyLanguagesTask for it
            // is posted to the loader's handler.
            loader.handler.post(new ApplyLanguagesTask(loader));
        }

        ListActionItem item = this;
        // Clearing the reference drops the loader once it has been detached.
        item.languageLoader = null;
        IabResultKey key = item.resultKey;
        if (key != null) {
            ((DefaultListenerSet) key).listeners.remove(this);
        }
        // Unregistering from the owner comes last, after both listener sets have dropped this
        // item.
        ProviderFactory.unregister(item, owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }
}
