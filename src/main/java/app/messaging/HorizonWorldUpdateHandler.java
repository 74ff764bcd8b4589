/*
 * Handles the Horizon world update buttons on an admin message. It logs a sampled click event with
 * the world id and which button was pressed. It then calls HorizonWorldService.updateWorld with
 * the world id and whether the CTA was the subscribe one.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class HorizonWorldUpdateHandler implements ContextCallback {

    public FbUserSession userSession;

    @Override
    public void onContextReady(Context context, Binding binding) {
        boolean notNull = RuntimeHelpers.checkBoth(context, binding);
        if (binding instanceof HorizonWorldBinding) {
            HorizonWorldBinding horizonWorldBinding = (HorizonWorldBinding) binding;
            // Any CTA type other than the subscribe one counts as the other choice, both in the
            // logged entrypoint component and in the flag passed to updateWorld.
            boolean isSubscribe = CollectionFactory.sameType(horizonWorldBinding.getCtaType(), CapabilityInfo.ADMIN_MSG_HORIZON_WORLD_UPDATE_MESSAGE_SUBSCRIBE);

            FbUserSession session = this.userSession;
            AnalyticsEvent2 newsFeedEvent = AnalyticsLoggerProvider.getLogger(session).createEvent(StringTable11.getString(247));

            // Only sampled events get their fields filled and are logged, but the service update
            // below runs either way.
            if (newsFeedEvent.isSampled()) {
                newsFeedEvent.addEnum(AnalyticsAction.CLICK, "action");
                newsFeedEvent.addString("entrypoint_component", isSubscribe ? "turn_on" : StringTable14.getString(171));
                newsFeedEvent.addEnum(EntrypointSource.MESSENGER_WORLD_UPDATE, "entrypoint_source");
                newsFeedEvent.addString("hz_world_id", horizonWorldBinding.getWorldId());
                newsFeedEvent.addString(StringTable11.getString(84), HorizonConstants.DEFAULT_VALUE);
                newsFeedEvent.log();
            }

            HorizonWorldService.updateWorld((HorizonWorldService) ServiceLocator4.getService(session, 132097), horizonWorldBinding.getWorldId(), null, isSubscribe, notNull);
        }
    }
}
