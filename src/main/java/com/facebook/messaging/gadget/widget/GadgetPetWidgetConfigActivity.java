/*
 * Configures a newly placed pet widget by showing a pet picker. It first marks the result as
 * canceled, then reads the widget id from the launch extras and checks with AppWidgetManager that
 * this id belongs to GadgetPetAppWidgetProvider; if not, it logs and finishes. For a valid id it
 * shows a picker with no pets at once, then launches LoadPetsBlock on the main dispatcher within
 * the activity's lifecycle scope. LoadPetsBlock gets the user's pet store, or null for an
 * anonymous session.
 */
package com.facebook.messaging.gadget.widget;

import shared.AppLogger;
import app.messaging.CommonUtils;
import app.messaging.DispatcherProvider;
import app.messaging.CoroutineLauncher;
import kotlin.collections.EmptyList;
import app.messaging.GadgetPetStore;
import app.messaging.LazyService;
import app.messaging.LazyServices;
import shared.LithoViews;
import shared.LoadPetsBlock;
import app.messaging.NullChecks;
import shared.PetPickedListener;
import shared.PickerModel;
import shared.SessionManagerAccess;
import shared.UserScopedLookup;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import redex.$StoreFenceHelper;

public final class GadgetPetWidgetConfigActivity extends FbFragmentActivity {
    /**
     * Widget id from the launch extras; 0 means none was given, and the activity finishes.
     */
    public int appWidgetId;
    public LithoView lithoView;
    public final LazyService colorSchemeProvider = LazyService.of(82400);

    /**
     * Builds the picker model from the pet list and the lazily fetched color scheme, with taps
     * going to a PetPickedListener that holds this activity.
     */
    public static final PickerModel buildPicker(GadgetPetWidgetConfigActivity activity, List pets) {
        MigColorScheme colorScheme = (MigColorScheme) LazyService.get(activity.colorSchemeProvider);
        PetPickedListener listener = new PetPickedListener(activity, 1);
        NullChecks.checkNotNull(pets);
        NullChecks.checkNotNullValue(colorScheme);
        PickerModel pickerModel = new PickerModel();
        pickerModel.items = pets;
        pickerModel.colorScheme = colorScheme;
        pickerModel.onClick = listener;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pickerModel;
    }

    @Override // com.facebook.base.activity.FbFragmentActivity
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // 0 is RESULT_CANCELED, so any finish before a pick tells the widget host not to keep the
        // widget.
        setResult(0);
        BaseBundle extras = getIntent().getExtras();
        int widgetId;
        if (extras != null) {
            // 0 is also AppWidgetManager's invalid id, so a missing extra and a missing bundle are
            // treated the same.
            widgetId = extras.getInt("appWidgetId", 0);
        } else {
            widgetId = 0;
        }
        appWidgetId = widgetId;
        if (widgetId == 0) {
            AppLogger.log("GadgetPetWidgetConfigActivity", "Config activity launched without EXTRA_APPWIDGET_ID; finishing");
        } else {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            if (appWidgetManager != null) {
                AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
                if (appWidgetInfo != null) {
                    ComponentName provider = appWidgetInfo.provider;
                    String className = provider != null ? provider.getClassName() : null;
                    // Only ids whose provider class is GadgetPetAppWidgetProvider are configured
                    // here; ids from other providers, or with no provider info, fall through to
                    // the log and finish below.
                    if (GadgetPetAppWidgetProvider.class.getName().equals(className)) {
                        FbUserSession session = SessionManagerAccess.get().sessionFromExtras(getIntent().getExtras());
                        GadgetPetStore store;
                        // An anonymous session leaves store null instead of finishing, so the user
                        // still sees an empty picker.
                        if (!((FbUserSessionImpl) session).isAnonymous) {
                            store = (GadgetPetStore) UserScopedLookup.get(session, 164349);
                        } else {
                            AppLogger.log("GadgetPetWidgetConfigActivity",
                                    "No foreground session in config activity; empty picker");
                            store = null;
                        }
                        // The empty list lets the view appear at once; the loader launched next
                        // receives the store and this activity.
                        lithoView = LithoViews.create(this, buildPicker(this, EmptyList.INSTANCE));
                        setContentView(lithoView);
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                        CoroutineLauncher.launchIn(DispatcherProvider.main(), new LoadPetsBlock(store, this, null), lifecycleScope);
                        return;
                    }
                }
            }
            // Reached when the manager, the widget info or the provider check fails.
            AppLogger.logFormatted("GadgetPetWidgetConfigActivity",
                    "Config activity launched with widgetId=%d not owned by this provider; finishing",
                    CommonUtils.boxInt(appWidgetId));
        }
        finish();
    }
}
