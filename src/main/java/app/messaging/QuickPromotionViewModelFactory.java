/*
 * Turns a promotion definition into clickable text state. The creative's title, content and action
 * titles are resolved against the trigger context, the image URI is copied when present, and the
 * click listener and controller are attached. A null controller or a null definition throws an
 * illegal-argument error.
 */
package app.messaging;

import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Action;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ImageParameters;

import redex.$StoreFenceHelper;

public abstract class QuickPromotionViewModelFactory {
    public static ClickableTextState createViewModel(View.OnClickListener onClickListener, InterstitialTriggerContext interstitialTriggerContext, QuickPromotionDefinition quickPromotionDefinition, PromotionController promotionController) {
        String str;
        // The controller is checked before the definition, so when both are null the controller
        // message is the one thrown.
        if (promotionController == null) {
            throw CollectionFactory.createIllegalArgument("QuickPromotionViewHelper is a mandatory param.");
        } else if (quickPromotionDefinition != null) {
            ClickableTextState clickableTextState = new ClickableTextState();
            String str2 = null;
            QuickPromotionDefinition$Creative creative = quickPromotionDefinition.getCreative();
            // Note the mapping: the creative title goes to label and its content goes to title.
            clickableTextState.label = TextResolver.resolve(interstitialTriggerContext, creative.title);
            clickableTextState.title = TextResolver.resolve(interstitialTriggerContext, creative.content);
            QuickPromotionDefinition$Action quickPromotionDefinition$Action = creative._primaryAction;
            // A missing primary action gives an empty string directly. An action with a null title
            // resolves an empty string instead, so resolve never receives null.
            if (quickPromotionDefinition$Action != null) {
                String str3 = quickPromotionDefinition$Action._title;
                if (str3 == null) {
                    str3 = "";
                }
                str = TextResolver.resolve(interstitialTriggerContext, str3);
            } else {
                str = "";
            }
            clickableTextState.actionText = str;
            // The secondary action title fills hint, with the same empty-string handling as the
            // primary action.
            String str5 = "";
            QuickPromotionDefinition$Action quickPromotionDefinition$Action2 = creative._secondaryAction;
            if (quickPromotionDefinition$Action2 != null) {
                String str4 = quickPromotionDefinition$Action2._title;
                if (str4 == null) {
                    str4 = "";
                }
                str5 = TextResolver.resolve(interstitialTriggerContext, str4);
            }
            clickableTextState.hint = str5;
            // enabled reflects only whether a dismiss action exists.
            clickableTextState.enabled = CollectionFactory.isPresent(creative._dismissAction);
            QuickPromotionDefinition$ImageParameters quickPromotionDefinition$ImageParameters = quickPromotionDefinition.imageParams;
            // Without image parameters, subtitle stays null rather than empty.
            if (quickPromotionDefinition$ImageParameters != null) {
                str2 = quickPromotionDefinition$ImageParameters.uri;
            }
            clickableTextState.subtitle = str2;
            clickableTextState.clickListener = onClickListener;
            clickableTextState.model = promotionController;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return clickableTextState;
        } else {
            throw CollectionFactory.createIllegalArgument("QuickPromotionDefinition is a mandatory param.");
        }
    }
}
