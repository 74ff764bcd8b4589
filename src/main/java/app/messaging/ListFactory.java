/*
 * Copies a ListModel's id, item list and impression tracker, plus the user session, into a new
 * ListComponent; getModelClass names the model type that the cast below expects.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class ListFactory implements ComponentFactory {

    public ListFactory() {}

    @Override
    public final Component2 createComponent(FbUserSession session, ComponentContext context, RowComponent model) {
        ListModel listModel = (ListModel) model;
        Preconditions2.requireNonNullArgument(session);
        Preconditions2.requireNonNull(listModel);

        long id = listModel.id;
        ImmutableList items = listModel.items;
        ImpressionTracker2 tracker = listModel.impressionTracker;

        // Items are required, but the impression tracker is copied without any check.
        Preconditions2.requireNonNull(items);

        ListComponent component = new ListComponent();
        component.userSession = session;
        component.id = id;
        component.items = items;
        component.impressionTracker = tracker;
        // This volatile write comes after every field store; add new assignments above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    @Override
    public final Class getModelClass() {
        return ListModel.class;
    }

    public ListFactory(int i) {}
 }
