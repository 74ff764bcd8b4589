/*
 * Renders an invite prompt as a single NUX card. Two click listeners come from running dispatch
 * functions 82 and 83 against item, and they become the positive and negative actions next to the
 * default illustration, a subtitle and a message. Each listener is computed in its own traced
 * section, which is closed whether the call succeeds or throws.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class DialogButtonsComponent extends BaseComponent {
    public ChannelInviteContext item;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext4 context) {
        Preconditions2.requireContext(context, 0);
        // Every beginSection must be matched by exactly one endSection. The catch closes the
        // section before rethrowing, and the line after the try closes it on success.
        context.beginSection(-254395048, 0);

        ChannelInviteContext inviteContext;
        Object obj;
        try {
            inviteContext = item;
            // The result is cast to View.OnClickListener later, so function 82 must return one or
            // the cast throws.
            obj = ComponentRunner.run(context, MomentsDispatchFunction.create(this, 82), new Object[]{inviteContext});
        } catch (Throwable throwable) {
            context.endSection();
            throw throwable;
        }
        context.endSection();

        context.beginSection(-254395047, 0);
        Object obj2;
        try {
            // inviteContext was read once in the first block and reused here, so both functions
            // receive the same item value.
            obj2 = ComponentRunner.run(context, MomentsDispatchFunction.create(this, 83), new Object[]{inviteContext});
        } catch (Throwable throwable) {
            context.endSection();
            throw throwable;
        }
        context.endSection();

        View.OnClickListener clickListener1 = (View.OnClickListener) obj;
        View.OnClickListener clickListener2 = (View.OnClickListener) obj2;
        ComponentBox primaryColor = UiFactory.applyPrimaryColor(ComponentBox.EMPTY, this.colorScheme);
        ArrayList itemList = CollectionFactory.newArrayList();
        MigColorScheme scheme = this.colorScheme;
        NuxIllustration data = NuxIllustration.DEFAULT;

        NuxIllustrationHolder illustrationHolder = new NuxIllustrationHolder(data, null);

        String subtitle = StringResolver.getString(context, 2132020512);
        String message = StringResolver.getString(context, 2132020511);

        String positiveButtonText = StringResolver.getString(context, 2132020509);
        String negativeButtonText = StringResolver.getString(context, 2132020510);

        // clickListener1 pairs with the positive button text and clickListener2 with the negative
        // one, so swapping the two dispatch results would swap the buttons' actions.
        NuxActions actions = new NuxActions(clickListener1, clickListener2, positiveButtonText, negativeButtonText, true);
        NuxData nuxData = new NuxData(actions, illustrationHolder, message, null, subtitle, null, true, true);

        // The card uses the SURFACE background, while the outer section carries the scheme's
        // primary color.
        itemList.add(new ComponentRow(null, NuxBackgroundColor.SURFACE, nuxData, null, scheme, false));

        return new Section(
                primaryColor,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                itemList,
                false
        );
    }
}
