/*
 * Shows a voice-effects introduction bottom sheet whose content getLayoutKeyLine assembles from
 * string resources, a light or dark color token and either one or two action buttons. The public
 * isDarkMode and hasSecondaryButton flags are read only when getLayoutKeyLine runs, so they take
 * effect only if set before then. On dismiss the stored callback runs at most once and both
 * callback fields are cleared.
 */
package com.facebook.xapp.messaging.composer.audio.voiceeffects.nux;

import app.messaging.NuxActionCallback;
import app.messaging.NuxActions;
import app.messaging.NuxAnimationContent;
import app.messaging.NuxData;
import app.messaging.ColorTokenIds;
import app.messaging.Preconditions2;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.mig.nux.MigNuxBottomSheet;

import kotlin.jvm.functions.Function0;

public final class VoiceEffectsNuxBottomSheetFragment extends MigNuxBottomSheet {
    public boolean hasSecondaryButton;
    public boolean isDarkMode;
    public Function0 onDismissCallback;
    public Function0 pendingDismissCallback;

    public VoiceEffectsNuxBottomSheetFragment() {
        super(0);
    }

    public VoiceEffectsNuxBottomSheetFragment(int i) {
        super(0);
    }

    @Override
    public NuxData getLayoutKeyLine() {
        Context context = requireContext();
        String string = context.getString(2132039476);
        String string2 = context.getString(2132039475);
        ColorTokenIds colorTokenIds = this.isDarkMode ? ColorTokenIds.DARK_MODE_TOKEN : ColorTokenIds.LIGHT_MODE_TOKEN;
        NuxAnimationContent nuxAnimationContent = new NuxAnimationContent(colorTokenIds, 1.0505618f, true);
        NuxActions nuxActions;
        // With a secondary button, both action slots get a callback and a label; otherwise only
        // the primary slot is filled and the secondary callback and label are null.
        if (this.hasSecondaryButton) {
            nuxActions = new NuxActions(new NuxActionCallback(this, 2), new NuxActionCallback(this, 3), context.getString(2132039477), context.getString(2132039473));
        } else {
            nuxActions = new NuxActions(new NuxActionCallback(this, 4), null, context.getString(2132039474), null);
        }
        return new NuxData(nuxActions, nuxAnimationContent, string2, null, string, null, true, true);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Preconditions2.checkNotNull(dialogInterface);
        super.onDismiss(dialogInterface);
        // The pending callback is dropped without being run.
        this.pendingDismissCallback = null;
        Function0 function0 = this.onDismissCallback;
        // The field is cleared before the call, so the callback runs at most once even if running
        // it leads to another dismiss.
        this.onDismissCallback = null;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
