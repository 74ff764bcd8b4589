/*
 * Dispatches one-argument calls on kind to a receiver fixed at construction. The targets are a
 * session-end check on NotesSyncHelper, pet selection in GadgetPetWidgetConfigActivity, a filter
 * applied on ProfileSource, a navigation-bar overlap forwarded to the More tab, a LithoView
 * component update, and membership tests on a Map or a CueFilter. The receiver must match the
 * branch its kind selects, or the cast throws ClassCastException. Kinds 0, 8 and 9 return a boxed
 * Boolean, and all other kinds return Unit.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.litho.LithoView;
import com.facebook.messaging.gadget.widget.GadgetPetAppWidgetProvider;
import com.facebook.messaging.gadget.widget.GadgetPetWidgetConfigActivity;
import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference shared by several one-argument targets, chosen by kind.
public final class ComponentCallbackRef
        extends FunctionReferenceImpl implements Function1 {

    /**
     * Kinds 4 and 6 share one branch. Kinds 5 and 7, and any value outside 0 to 9, fall into the
     * default branch.
     */
    public final int kind;

    public ComponentCallbackRef(Object receiver, int kind) {
        // Every kind records arity 1. invoke dispatches on kind alone and never reads this
        // recorded owner, name or signature.
        super((kind == 0 ? 1 : kind == 1 ? 1 : kind == 2 ? 1 : kind == 3 ? 1 : kind == 4 ? 1 : kind == 5 ? 1 : kind == 6 ? 1 : kind == 7 ? 1 : kind == 8 ? 1 : 1), receiver,
            (kind == 0 ? NotesSyncHelper.class : kind == 1 ? GadgetPetWidgetConfigActivity.class : kind == 2 ? ProfileSource.class : kind == 3 ? HomeNavigationUiController.class : kind == 4 ? LithoView.class : kind == 5 ? LithoView.class : kind == 6 ? LithoView.class : kind == 7 ? LithoView.class : kind == 8 ? Map.class : CueFilter.class),
            (kind == 0 ? "shouldEndSessionOnAppKill" : kind == 1 ? "onPetPicked" : kind == 2 ? "setFilter" : kind == 3 ? "sendNavigationBarOverlapToDrawer" : kind == 4 ? "setComponent" : kind == 5 ? "setComponentAsync" : kind == 6 ? "setComponent" : kind == 7 ? "setComponentAsync" : kind == 8 ? "containsKey" : "contains"),
            (kind == 0 ? "shouldEndSessionOnAppKill(Lcom/facebook/rp/platform/metaai/MetaAiRealTimeSession;)Z" : kind == 1 ? "onPetPicked(Ljava/lang/String;)V" : kind == 2 ? "setFilter(Lcom/facebook/messaging/marketplace/folder/messagefilter/MarketplaceInboxMessageFilter;)V" : kind == 3 ? "sendNavigationBarOverlapToDrawer(I)V" : kind == 4 ? "setComponent(Lcom/facebook/litho/Component;)V" : kind == 5 ? "setComponentAsync(Lcom/facebook/litho/Component;)V" : kind == 6 ? "setComponent(Lcom/facebook/litho/Component;)V" : kind == 7 ? "setComponentAsync(Lcom/facebook/litho/Component;)V" : kind == 8 ? "containsKey(Ljava/lang/Object;)Z" : "contains(Ljava/lang/String;)Z"), 0);
        this.kind = kind;
    }

    @Override public Object invoke(Object arg) {
        boolean z;
        switch (kind) {
        case 0: {
            StateData stateData = (StateData) arg;
            Preconditions2.checkNotNull(stateData);
            NotesSyncHelper notesSyncHelper = (NotesSyncHelper) this.receiver;
            // The argument is cast on to MetaAiRsysSdkRealTimeSession, so any other StateData
            // throws ClassCastException.
            SessionSettings sessionSettings = ((MetaAiRsysSdkRealTimeSession) stateData).sessionSettings;
            // Missing settings, or any status other than 39, returns true at once. For example,
            // status 38 returns true without a config check, while status 39 goes on to the config
            // check.
            if (sessionSettings == null || sessionSettings.status != 39) {
                z = true;
            } else {
                // ensureConfig runs before configProvider is read. The result is true exactly when
                // the config flag reports not enabled.
                NotesSyncHelper.ensureConfig(notesSyncHelper);
                z = !CoroutineUtils.isEnabled(ProviderFactory.resolve(notesSyncHelper.configProvider), 72343840728233986L);
            }
            return Boolean.valueOf(z);
        }
        case 1: {
            String str = (String) arg;
            Preconditions2.checkNotNull(str);
            GadgetPetWidgetConfigActivity gadgetPetWidgetConfigActivity = (GadgetPetWidgetConfigActivity) this.receiver;
            int i = gadgetPetWidgetConfigActivity.appWidgetId;
            // The picked pet is stored under a key built from GadgetPetPrefs.ROOT and the widget
            // id. The commit happens before the widget refresh and before the activity finishes.
            PrefsEditor2 prefsEditor2Edit = BooleanUtils2.getPrefs().edit();
            prefsEditor2Edit.putString(new PrefKey(GadgetPetPrefs.ROOT, String.valueOf(i)), str);
            prefsEditor2Edit.commit();
            Context applicationContext = gadgetPetWidgetConfigActivity.getApplicationContext();
            Preconditions2.checkExpression(applicationContext);
            GadgetPetAppWidgetProvider.refreshWidget(applicationContext, gadgetPetWidgetConfigActivity.appWidgetId);
            // The result intent carries the widget id under "appWidgetId", and -1 is
            // Activity.RESULT_OK. The app-widget configuration flow expects both before finish.
            Intent resultIntent = new Intent().putExtra("appWidgetId", gadgetPetWidgetConfigActivity.appWidgetId);
            Preconditions2.checkExpression(resultIntent);
            gadgetPetWidgetConfigActivity.setResult(-1, resultIntent);
            gadgetPetWidgetConfigActivity.finish();
            return Unit.INSTANCE;
        }
        case 2: {
            // The argument must be a SplitDisplayMode, and it goes unchanged to the receiver's
            // applyFilter.
            SplitDisplayMode splitDisplayMode = (SplitDisplayMode) arg;
            Preconditions2.checkNotNull(splitDisplayMode);
            ((ProfileSource) this.receiver).applyFilter(splitDisplayMode);
            return Unit.INSTANCE;
        }
        case 3: {
            // The unboxed Int reaches setNavigationBarOverlap only when the router's current
            // fragment is a MoreTabFragment; otherwise it is dropped.
            int i2 = CollectionFactory.unboxInt(arg);
            Fragment currentFragment = ((HomeNavigationUiController) this.receiver).fragmentRouter.getCurrentFragment();
            if (currentFragment instanceof MoreTabFragment) {
                MoreTabFragment moreTabFragment = (MoreTabFragment) currentFragment;
                if (moreTabFragment != null) {
                    moreTabFragment.setNavigationBarOverlap(i2);
                }
            }
            return Unit.INSTANCE;
        }
        // Kinds 4 and 6 pass the component to the LithoView's A13, while kinds 5 and 7 reach the
        // default branch, which calls A14.
        case 4: case 6: {
            Component2 component2 = (Component2) arg;
            ((LithoView) this.receiver).A13(component2);
            return Unit.INSTANCE;
        }
        case 8: {
            // The key goes through Preconditions2.checkNotNull before Map.containsKey is called.
            Preconditions2.checkNotNull(arg);
            z = ((Map) this.receiver).containsKey(arg);
            return Boolean.valueOf(z);
        }
        case 9: {
            String str2 = (String) arg;
            Preconditions2.checkNotNull(str2);
            z = ((CueFilter) this.receiver).contains(str2);
            return Boolean.valueOf(z);
        }
        default: {
            Component2 component22 = (Component2) arg;
            ((LithoView) this.receiver).A14(component22);
            return Unit.INSTANCE;
        }
        }
    }
}
