/*
 * Shows the translation intro as a bottom sheet built from NuxData, with a title, a body, a
 * primary action and an optional secondary action. The constructor prepares a color-token key, and
 * createComponent reads the token's value from the current color scheme and passes it into the
 * profile content. The secondary action's listener and text appear only when threadKey is set and
 * its isSupportedThread result passes isOneOr. Both listeners receive the service from
 * ServiceLocator5, the thread key and this fragment, and the sheet is drawn on a transparent
 * background.
 */
package com.facebook.messaging.translation.nux.bottomsheetnux;

import app.messaging.ActionClickListener;
import app.messaging.BottomSheetConfig4;
import app.messaging.BottomSheetConfig6;
import app.messaging.BottomSheetContent;
import app.messaging.Component2;
import app.messaging.ComponentContext2;
import app.messaging.DrawableFactory;
import app.messaging.MessagingHelpers2;
import app.messaging.NuxActions;
import app.messaging.NuxBackgroundColor;
import app.messaging.NuxBottomSheetComponent;
import app.messaging.NuxController;
import app.messaging.NuxData;
import app.messaging.NuxPageConfig;
import app.messaging.NuxProfileContent;
import app.messaging.NuxTriggerListener;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator5;
import app.messaging.StyleBuilder;
import app.messaging.TranslationNuxContent;
import app.messaging.UiHelpers;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class TranslationNuxFragment extends MigBottomSheetDialogFragment {

    /**
     * Key built in the constructor from a style builder. Its value is looked up in the color
     * scheme each time the component is created.
     */
    public final BottomSheetConfig6 colorToken;
    public NuxController nuxController;
    public ThreadKey threadKey;

    public TranslationNuxFragment() {
        super(0);
        StyleBuilder styleBuilder = new StyleBuilder(0);
        styleBuilder.resId = 2132478383;
        this.colorToken = UiHelpers.createKey(styleBuilder, 2132478384);
    }

    @Override
    public BottomSheetConfig4 createSheetConfig() {
        return new NuxPageConfig(80);
    }

    @Override
    public BottomSheetContent createSheetContent(ComponentContext2 componentContext2) {
        // The content object gets this fragment, so it can reach the fragment's state.
        return new TranslationNuxContent(this);
    }

    @Override
    public Component2 createComponent(ComponentContext2 c) {
        Preconditions2.checkIndex(c, 0);
        MigColorScheme migColorScheme = getColorScheme();
        Object service = ServiceLocator5.getService(83000);
        ThreadKey key = this.threadKey;
        // Stays false when no thread key is set, so a null key yields only the primary action.
        boolean zIsOneOrFalse = false;
        if (key != null) {
            // isSupportedThread is turned into 1 or 0 before the isOneOr test; for example, a
            // supported thread passes 1.
            zIsOneOrFalse = MessagingHelpers2.isOneOr(key.isSupportedThread() ? 1 : 0, false);
        }
        Integer tokenValue = (Integer) getColorScheme().getTokenValue(this.colorToken);
        NuxProfileContent profileContent = new NuxProfileContent(null, null, tokenValue, null, null);
        // The secondary listener and its text are both null unless the flag is set, so NuxActions
        // receives either both or neither.
        NuxTriggerListener secondaryListener = zIsOneOrFalse ? new NuxTriggerListener(3, c, service, key, this) : null;
        String primaryText = c.getString(2132038913);
        // The primary listener is always created, even when the key is null.
        ActionClickListener listener = new ActionClickListener(22, service, key, this);
        String secondaryText = zIsOneOrFalse ? c.getString(2132038914) : null;
        NuxActions actions = new NuxActions(listener, secondaryListener, primaryText, secondaryText);
        String body = c.getString(2132038916);
        String title = c.getString(2132038915);
        NuxData nuxData = new NuxData(actions, profileContent, title, null, body, null, true, true);
        NuxBackgroundColor background = NuxBackgroundColor.TRANSPARENT;
        // The fragment's own color scheme is passed in, together with the transparent background.
        return new NuxBottomSheetComponent(null, background, nuxData, null, migColorScheme, false);
    }
}
