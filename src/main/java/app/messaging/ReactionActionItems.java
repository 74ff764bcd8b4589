/*
 * Adds a pair of SessionColorSchemeProvider items to an eligible thread's feature: variant 1 as a
 * start item and variant 3 as an end item. Both share one ActionHandler, one action lazy value,
 * the layout-strategy lazy value, and a MobileConfig flag read once here. The action lazy value is
 * built over a thread lazy value, so neither is computed until something reads it.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import androidx.compose.runtime.LazyValueHolder;

public abstract class ReactionActionItems {
    public static final void addReactionActions(AiBotTextMessageFeature feature) {
        ProviderFactory2.preload(82155);

        ThreadViewFactory threadViewFactory = new ThreadViewFactory(feature, 55);
        LazyValueHolder2 threadValue = new LazyValueHolder2(threadViewFactory);

        ActionLazyFactory actionFactory = new ActionLazyFactory(feature, threadValue, 36);
        LazyValueHolder2 actionValue = new LazyValueHolder2(actionFactory);

        MessengerPhotoState photoState = (MessengerPhotoState) feature.headerHolder;
        MigColorScheme colorScheme = photoState.getColorScheme();

        ThreadViewData2 threadData = feature.threadViewData;
        ThreadKey threadKey = threadData.getThreadKey();

        boolean isThreadStateEligible;
        // A thread is eligible when A1p or A1G holds; failing both, the result of A1P decides.
        if (!threadKey.A1p() && !threadKey.A1G()) {
            isThreadStateEligible = threadKey.A1P();
        } else {
            isThreadStateEligible = true;
        }

        LazyValue4 threadState = photoState.getLayoutStrategy();
        // The session, colour scheme and layout strategy are checked before the eligibility test,
        // so a missing one fails even for ineligible threads.
        Preconditions2.checkParameterNotNull(photoState.viewData.getSession(), 0);

        long muteSettings = 72340001022742983L;
        MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext) MobileConfigProvider.get();
        boolean isOverrideActive = mobileConfig.B1R(muteSettings);

        Preconditions2.checkParameterNotNull(colorScheme, 1);
        Preconditions2.checkParameterNotNull(threadState, 4);

        if (isThreadStateEligible) {
            ServiceLocator7 actionDeps = ServiceLocator4.sessionScoped(threadData.getSession(), 66286);
            ActionHandler actionHandler = new ActionHandler(actionDeps, feature);

            SessionColorSchemeProvider variant1 = new SessionColorSchemeProvider(colorScheme, actionHandler, feature, actionValue, threadState, 1, isOverrideActive);
            feature.addStartItem(variant1);

            SessionColorSchemeProvider variant2 = new SessionColorSchemeProvider(colorScheme, actionHandler, feature, actionValue, threadState, 3, isOverrideActive);
            feature.addEndItem(variant2);
        }
    }
}
