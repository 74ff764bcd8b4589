package app.messaging;

import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Shows a SpannableString through a popup toast effect inside grouped sections.
 */
public abstract class SpannableTraceHelper {
    /**
     * @param spannable SpannableString - The spannable content to show
     * @param lithoView View - The anchor view
     * @param componentContext GroupComposer - composer used for the sections
     * @param state MutableStateHolder2 - Mutable state for the spannable
     * @param clickListener Function0 - Click listener function
     * @param isDarkMode boolean - Dark mode flag
     */
    public static final void applySpan(
        SpannableString spannable,
        View lithoView,
        GroupComposer componentContext,
        MutableStateHolder2 state,
        Function0 clickListener,
        boolean isDarkMode) {
        
        // spannable is checked before any section opens, so a null argument cannot leave a section
        // unbalanced.
        Preconditions2.checkNotNullArg(spannable);
        
        // Get background color drawable
        componentContext.beginSection(-1182548400, 0);
        ColorDrawable bgDrawable;
        // Each beginSection is closed in finally, so a throw still ends the section. Keep the
        // begin and end calls paired when adding steps.
        try {
            Object[] args = new Object[0];
            bgDrawable = (ColorDrawable) ConstantProvider.provide(componentContext, args, 28);
        } finally {
            componentContext.endSection();
        }
        
        // Set up MutableState
        componentContext.beginSection(-1182548399, 0);
        // The drawable from the first section feeds this one, so the section order is fixed.
        try {
            Object[] stateArgs = new Object[1];
            stateArgs[0] = bgDrawable;
            SwitchedTask.runWithKeys(componentContext, bgDrawable, state, stateArgs, 117);
        } finally {
            componentContext.endSection();
        }
        
        // Run popup toast effect
        componentContext.beginSection(-1182548398, 0);
        try {
            Object[] keysArgs = new Object[1];
            keysArgs[0] = Boolean.valueOf(isDarkMode);
            PopupToastShower toastEffect = new PopupToastShower(
                spannable, lithoView, componentContext, state, clickListener, isDarkMode);
            
            // Only isDarkMode is passed as a key. The other arguments reach the effect through its
            // constructor.
            EffectRunner.run(componentContext, toastEffect, keysArgs);
        } finally {
            componentContext.endSection();
        }
    }
}
