/*
 * Logs a click on a preview-profile-picture button. It builds surface, button and actor parameter
 * objects, attaches them through MessagingUtils2, adds the shown and dismissed flags as 0/1 longs,
 * and sends the event.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class PreviewProfilePictureLogger {
    public PreviewProfilePictureLogger() {}

    public static final void logPreviewEvent(ButtonKind buttonKind, FbUserSession session, boolean shown, boolean dismissed) {
        AnalyticsEventMessenger event = AnalyticsLoggerProvider.getMessengerConfig(session).newEvent(StringTable11.getString(2227));
        // Unsampled events skip all parameter building and are never logged.
        if (event.isSampled()) {
            LogParams2 surfaceUil1 = new SurfaceParams(0);
            surfaceUil1.put(ImpressionSurface.PREVIEW_PROFILE_PICTURE, "major_surface");
            surfaceUil1.put(ActionSurface.PREVIEW_PROFILE_PICTURE, "minor_surface");
            LogParams2 buttonSrc1 = new ButtonParams(0);
            buttonSrc1.put(buttonKind, "type");
            LogParams2 actorParams1 = new ActorParams(0);
            actorParams1.put(ConsumptionActor.BUTTON, "type");
            // The button parameters are nested inside the actor parameters under "button".
            actorParams1.putNested(buttonSrc1, "button");
            // Each boolean becomes 1 or 0, so shown=true and dismissed=false give 1 and 0.
            Long shown1 = BooleanStringHelper.toLong(shown ? 1 : 0);
            Long dismissed1 = Long.valueOf(dismissed ? 1 : 0);
            MessagingUtils2.logEventWithSurfaceAndTarget(ClickType.SINGLE_CLICK, event, surfaceUil1, actorParams1);
            event.putLong(StringTable2.lookupString(335), shown1);
            event.putLong(StringTable8.getConstant(665), dismissed1);
            // log runs only after all parameters and flags are added.
            event.log();
        }
    }

    public PreviewProfilePictureLogger(int i) {}
}
