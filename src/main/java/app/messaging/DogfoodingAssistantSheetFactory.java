package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.dogfooding.ui.bottomsheet.DogfoodingAssistantBottomSheetActivity;

/**
 * Header factory that always builds the sheet through createSheet, reusing the context, session,
 * activity and refresher given at construction.
 */
public final class DogfoodingAssistantSheetFactory implements HeaderComponentFactory {
    public final DogfoodingAssistantBottomSheetActivity activity;
    public final Context context;
    public final FbUserSession session;
    public final Refresher2 factory;

    public DogfoodingAssistantSheetFactory(
            Context context, FbUserSession session,
            DogfoodingAssistantBottomSheetActivity activity, Refresher2 factory) {
        this.activity = activity;
        this.context = context;
        this.session = session;
        this.factory = factory;
    }

    @Override
    public Component2 create(RenderContext renderContext, Object model) {
        // The model must be a GarvoriaModel; any other type fails here with a ClassCastException,
        // before the null check runs.
        GarvoriaModel garvoriaModel = (GarvoriaModel) model;
        Preconditions2.checkNotNull(garvoriaModel);
        return DogfoodingAssistantBottomSheetActivity.createSheet(context, session, activity, garvoriaModel, factory);
    }

    @Override
    public Component2 createDefault(RenderContext renderContext) {
        Preconditions2.requireNonNull(renderContext);
        // With no model, the sheet is built from an empty GarvoriaModel rather than from null.
        GarvoriaModel emptyModel = GarvoriaModel.empty();
        return DogfoodingAssistantBottomSheetActivity.createSheet(context, session, activity, emptyModel, factory);
    }
}
