/*
 * Renders the participants as an AccountSectionSpec. Each participant becomes a row through a
 * lambda bound to this component and keyed with ConsentKeys.getKey(15). The rows share a status
 * built from the tree's scroll policy, its feature flags and a value derived from the current
 * spacing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;
import kotlin.collections.builders.ListBuilder;

public final class SectionComponent3 extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public List participants;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkParam(ca, 0);
        long spacing = SpacingFactory.getNow();
        ViewMeasureState state = TextDefaults.DEFAULT;
        BaseStyle box = ComponentBox.DEFAULT;

        ComponentContext context = ca.context;
        FeatureFlags5 flags5 = context.treeConfig;

        ScrollPolicy scrollPolicy = flags5.scrollPolicy;
        boolean featureA = flags5.incrementalMountEnabled;
        boolean featureB = flags5.visibilityProcessingEnabled;

        Integer zero = IntConstants.ZERO;
        RowCollection collection = DrawableFactory.createSectionBuilder(context);

        // addAll walks participants and fills collection.list, which is read only after this call,
        // so these two steps must stay in this order.
        RowCollection.addAll(collection, participants, ConsentKeys.getKey(15), ItemFactory.createLambda(this, 39));

        // The spacing from SpacingFactory goes through MessagingUtils.getUnreadCount with the
        // context before it reaches the status.
        AccountStatus status = ComponentFactory11.createOneNoWrapSpec(
                context, scrollPolicy, MessagingUtils.getUnreadCount(context, spacing), featureA, featureB
        );

        ListBuilder rows = collection.list;

        return new AccountSectionSpec(
                state, null, null, null, null, box, null, status, rows,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                zero, null, null, null, null, null,
                true, true, true, true, false
        );
    }
}
