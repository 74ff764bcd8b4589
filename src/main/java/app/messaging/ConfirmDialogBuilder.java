/*
 * Shows a themed confirm dialog with an optional custom title, a message, a required confirm
 * button and an optional cancel button, then colors the buttons once the dialog is showing. A
 * FeatureCheck resolved from the bubble picks the component size, and that size selects the
 * PRIMARY and SECONDARY color pairs. The FeatureCheck's isEnabled flag picks the dark or light
 * Material alert theme and, with it, the dark or light shade of each color. Nothing is shown when
 * the context is an Activity that is finishing or destroyed.
 */
package app.messaging;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.widget.TextView;

import com.facebook.dsp.core.ColorData;

import redex.$StoreFenceHelper;

public abstract class ConfirmDialogBuilder {
    public static final void showConfirmDialog(BubbleWrapper bubbleWrapper, CdsDialogButton confirmButton, CdsDialogButton cancelButton, CharSequence title, CharSequence message) {
        FeatureCheck featureCheck = FeatureCheckResolver.resolveFeatureCheck(bubbleWrapper);
        ComponentSize componentSize = MetricCalculator.sizeFor(featureCheck);
        ColorToken themeColors = ColorToken.PRIMARY;
        ColorData colorData = ColorSchemeProvider.get(componentSize).getColor(themeColors);
        int primaryLight, primaryDark;
        if (colorData != null) {
            primaryLight = colorData.lightColor;
            primaryDark = colorData.darkColor;
        } else {
            // From here on, -1 marks a missing color, and the button-coloring code below checks
            // for it.
            primaryDark = -1;
            primaryLight = -1;
        }

        ColorToken themeColors2 = ColorToken.SECONDARY;
        ColorData colorData2 = ColorSchemeProvider.get(componentSize).getColor(themeColors2);
        int secondaryLight, secondaryDark;
        if (colorData2 != null) {
            secondaryLight = colorData2.lightColor;
            secondaryDark = colorData2.darkColor;
        } else {
            // When there is no secondary color, the primary pair stands in for it, so later
            // fallbacks land on the same shades.
            secondaryLight = primaryLight;
            secondaryDark = primaryDark;
        }

        boolean isEnabled = featureCheck.isEnabled();
        Context context = DrawableFactory.contextFromScope(bubbleWrapper);
        // The string fetched here is passed to TypefaceLoader.load as the title's typeface
        // argument.
        String string = StringTable11.getString(2699);

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // In this case the method returns silently, with no dialog and no click callbacks; any
            // other context skips the check.
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return;
            }
        }

        // isEnabled selects the dark Material alert theme, and false selects the light one.
        int theme = isEnabled ? android.R.style.Theme_Material_Dialog_Alert : android.R.style.Theme_Material_Light_Dialog_Alert;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme);
        builder.setCancelable(true);

        if (title != null) {
            String titleStr = title.toString();
            if (titleStr != null) {
                Context builderContext = builder.getContext();
                Preconditions2.checkResultNotNull(builderContext);

                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so at a display density of 2.0 the title
                // gets 48px of side padding and 36px of top padding, truncated by the int cast.
                int paddingHorizontal = (int) TypedValue.applyDimension(1, 24.0f, BooleanUtils2.displayMetricsOf(builderContext));
                int paddingVertical = (int) TypedValue.applyDimension(1, 18.0f, BooleanUtils2.displayMetricsOf(builderContext));

                TextView titleView = new TextView(builderContext, null, android.R.attr.textAppearanceMedium);
                titleView.setText(titleStr);
                titleView.setTypeface(TypefaceLoader.load(builderContext, string, 0));
                // The title text color depends only on the theme flag and ignores the resolved
                // color scheme.
                titleView.setTextColor(isEnabled ? -1 : -14277082);
                titleView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, 0);
                ViewAnimations.applyTextStyle(titleView, true);
                builder.setCustomTitle(titleView);
            }
        }

        // Unlike title, message is dereferenced without a null check, so it must not be null.
        String messageStr = message.toString();
        if (messageStr != null) {
            builder.setMessage(messageStr);
        }

        CharSequence confirmText = confirmButton.label;
        DialogInterface.OnClickListener confirmListener = confirmButton.onClick;
        // The confirm button's label and listener are both checked for null before the positive
        // button is set.
        Preconditions2.checkNotNullAt(confirmText, 0);
        Preconditions2.checkNotNullAt(confirmListener, 1);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        builder.setPositiveButton(confirmText, confirmListener);

        boolean hasCancelButton = false;
        String cancelType = null;
        if (cancelButton != null) {
            CharSequence cancelText = cancelButton.label;
            DialogInterface.OnClickListener cancelListener = cancelButton.onClick;
            cancelType = "default";
            Preconditions2.checkNotNullAt(cancelText, 0);
            Preconditions2.checkNotNullAt(cancelListener, 1);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            builder.setNegativeButton(cancelText, cancelListener);
            hasCancelButton = true;
        }

        // Button views are fetched only after show(), because AlertDialog builds them when it is
        // shown; -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
        AlertDialog dialog = builder.create();
        dialog.show();

        TextView positiveButton = dialog.getButton(-1);
        if (positiveButton != null) {
            int positiveColor = secondaryLight;
            // If either secondary shade is missing, the primary shade for the theme is used;
            // otherwise the secondary shade for the theme is used. For example, with PRIMARY
            // present and SECONDARY absent, a dark dialog gets primaryDark.
            if (positiveColor == -1 || secondaryDark == -1) {
                positiveColor = isEnabled ? primaryDark : primaryLight;
            } else {
                if (isEnabled) {
                    positiveColor = secondaryDark;
                }
                if (positiveColor == -1) {
                    positiveColor = isEnabled ? primaryDark : primaryLight;
                }
            }
            positiveButton.setTextColor(positiveColor);
        }

        if (hasCancelButton) {
            TextView negativeButton = dialog.getButton(-2);
            if (negativeButton != null) {
                // Whenever a cancel button exists, cancelType is set to default, so the else
                // branch applies: a dark dialog colors the negative button primaryDark and a light
                // one primaryLight, which is -1 if the primary color was missing.
                if ("cancel".equals(cancelType)) {
                    if (isEnabled) {
                        primaryLight = primaryDark;
                    }
                } else {
                    if (!isEnabled) {
                        primaryDark = primaryLight;
                    }
                    primaryLight = primaryDark;
                }
                negativeButton.setTextColor(primaryLight);
            }
        }
    }
}
