/*
 * Bottom sheet listing collections for the user to pick from. Callers fill collections,
 * selectedCollectionId, collectionsListener and onCollectionSelected. onCreate may replace the
 * selection from the fragment arguments, and createContentView creates the LithoView, draws it
 * with render and logs an impression when a listener is set. render can be called again after
 * changing the fields to redraw, and does nothing while no view exists.
 */
package com.facebook.messaging.crossappsaves.ui;

import app.messaging.ActionFunctionAdapter;
import app.messaging.ArgChecker;
import app.messaging.BottomSheetConfig4;
import app.messaging.BottomSheetConfig5;
import app.messaging.BundleReader;
import app.messaging.CollectionsListModel;
import app.messaging.EventHelper;
import app.messaging.IndexedFunctionAdapter;
import app.messaging.MessagingUtils;
import app.messaging.Preconditions2;
import app.messaging.EmptyList2;
import app.messaging.SurfaceType;
import app.messaging.TraceLogger2;

import android.os.Bundle;
import android.view.View;

import com.facebook.litho.LithoView;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BrireNexSavesCollectionsSheet extends BaseMigBottomSheetDialogFragment {
    public String selectedCollectionId;
    public Function1 onCollectionSelected;
    public EventHelper collectionsListener;
    public LithoView lithoView;
    /**
     * Starts as an empty list, so render draws an empty list rather than failing before callers
     * supply data.
     */
    public List collections = EmptyList2.INSTANCE;

    public static final void render(BrireNexSavesCollectionsSheet brireNexSavesCollectionsSheet) {
        LithoView lithoView = brireNexSavesCollectionsSheet.lithoView;
        // No-op before createContentView and after onDestroyView, when lithoView is null.
        if (lithoView != null) {
            long componentId = CollectionsListModel.COMPONENT_ID;
            List collections = brireNexSavesCollectionsSheet.collections;
            String selectedId = brireNexSavesCollectionsSheet.selectedCollectionId;
            IndexedFunctionAdapter clickHandler = MessagingUtils.wrapWithIndex(brireNexSavesCollectionsSheet, 21);
            ActionFunctionAdapter actionHandler = MessagingUtils.wrapWithCount(brireNexSavesCollectionsSheet, 30);
            // Fails only if collections was set to null from outside, since it defaults to an
            // empty list.
            Preconditions2.requireNotNull(collections);
            CollectionsListModel model = new CollectionsListModel();
            model.collections = collections;
            model.selectedId = selectedId;
            model.clickHandler = clickHandler;
            model.actionHandler = actionHandler;
            lithoView.A14(model);
        }
    }

    @Override
    public BottomSheetConfig4 createSheetConfig() {
        return new BottomSheetConfig5(0);
    }

    @Override
    public View createContentView() {
        LithoView view = BundleReader.createLithoView(this);
        this.lithoView = view;
        render(this);
        EventHelper eventHelper = this.collectionsListener;
        // The impression is logged only when a listener was attached before the view was created.
        if (eventHelper != null) {
            ArgChecker.logEvent(SurfaceType.COLLECTIONS_SHEET, eventHelper, 56);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        String string;
        int traceId = TraceLogger2.beginTrace(1391944297);
        super.onCreate(bundle);
        Bundle bundle2 = this.getArguments();
        // The selection is replaced only when the argument is present; a missing key keeps any
        // value set before onCreate.
        if (bundle2 != null && (string = bundle2.getString("selected_collection_id")) != null) {
            this.selectedCollectionId = string;
        }
        TraceLogger2.endTrace(-1006944982, traceId);
    }

    @Override
    public void onDestroyView() {
        int traceId = TraceLogger2.beginTrace(215583309);
        super.onDestroyView();
        this.lithoView = null;
        TraceLogger2.endTrace(801262555, traceId);
    }
}
