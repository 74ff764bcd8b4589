/*
 * Wraps a ListHeaderModel's items, id and impression tracker in a MediaRowComponent laid out
 * inside a padded, bounded box. The orientation argument is 1 when RuntimeHelpers reports the
 * feature enabled for this session and context, and 0 otherwise.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

public final class ListHeaderFactory implements ComponentFactory {

    public ListHeaderFactory() {}

    @Override
    public final Component2 createComponent(FbUserSession session,
            ComponentContext context, RowComponent model) {
        ListHeaderModel headerModel = (ListHeaderModel) model;
        int orientation = RuntimeHelpers.isFeatureEnabled(session, context) ? 1 : 0;
        Preconditions2.requireNonNull(headerModel);

        long id = headerModel.id;
        ImmutableList items = headerModel.items;
        ImpressionTracker2 tracker = headerModel.impressionTracker;

        // Padding on the root box comes from Clock4.dpBits(80), and withBounds sets only its
        // fourth bound, to ThreadViewHelper.zeroFloat().
        ComponentBox box = ModifierFactory2.withPadding(ComponentBox.ROOT, Clock4.dpBits(80));
        ComponentBox boundedBox = BoxBuilder.withBounds(box,
                null, null, ThreadViewHelper.zeroFloat(), null);

        return new MediaRowComponent(null, session, boundedBox, tracker,
                items, 297,
                0, orientation, id, false);
    }

    @Override
    public final Class getModelClass() {
        return ListHeaderModel.class;
    }

    public ListHeaderFactory(int i) {}
 }
