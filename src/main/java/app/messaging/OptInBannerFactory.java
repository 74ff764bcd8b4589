/*
 * Builds an opt-in prompt card for messages that carry OptInInfo in their source data. After the
 * gate and a null check on that info, it reads the message text and picks accept and decline
 * labels by whether the user has already opted in. It then logs a rendered event and builds an XMA
 * template with a footer. When the info is enabled, a pair of buttons is added.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.aibot.psi.event.OnOptInRenderedEvent;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class OptInBannerFactory implements Renderer {
    public HasBadgeFilter visibilityGate;
    public Function0 isOptedInProvider;
    public EventLogger15 eventLogger;
    public PresenceType stateSpec;
    public MigColorScheme colorScheme;
    public FbUserSession session;

    @Override
    public StateSpec getStateSpec() {
        return this.stateSpec;
    }

    @Override
    public Component buildLayout(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int index) {
        SpacingFactory.checkArgs(componentContext2, 0, componentContextRef);
        if (!this.visibilityGate.matches(componentContextRef, index)) {
            return null;
        }
        FilterItemInput messageHolder = (FilterItemInput) componentContextRef;
        OptInInfo optInInfo = (OptInInfo) messageHolder.source.getData().get(OptInInfo.KEY);
        // Without OptInInfo there is nothing to ask, so passing the gate alone is not enough to
        // render.
        if (optInInfo == null) {
            return null;
        }
        String str = optInInfo.label;
        String extractText = MessageUtil.extractText(messageHolder.info);
        // A missing message text becomes an empty string, so the event and both actions always
        // receive a non-null value.
        if (extractText == null) {
            extractText = "";
        }
        StringPair16 stringPair16 = optInInfo.pair;
        long j = optInInfo.expiry;
        boolean z = optInInfo.enabled;
        String string = componentContext2.getString(2132034822);
        String string2;
        int declineRes;
        // The two states differ in both the accept label and the decline label, so switching state
        // changes the text on both buttons.
        if (RuntimeHelpers.invokeBoolean(this.isOptedInProvider)) {
            string2 = componentContext2.getString(2132034823);
            declineRes = 2132034820;
        } else {
            string2 = componentContext2.getString(2132034824);
            declineRes = 2132034821;
        }
        String string3 = componentContext2.getString(declineRes);
        EventLogger15 eventLogger15 = this.eventLogger;
        OnOptInRenderedEvent onOptInRenderedEvent = new OnOptInRenderedEvent();
        onOptInRenderedEvent.optInText = extractText;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The event is logged on every build that gets this far, including when enabled is false
        // and no buttons are added.
        eventLogger15.post(onOptInRenderedEvent);
        XmaComponentBuilder create = MigXmaTemplate.create(componentContext2);
        FbUserSession fbUserSession = this.session;
        create.setUserSession(fbUserSession);
        create.setColorScheme(this.colorScheme);
        Capabilities capabilities = Capabilities.EMPTY;
        String string4 = componentContext2.getString(2132034822);
        int primaryTextColor = this.colorScheme.getPrimaryTextColor();
        BidiWrapper ENABLED = BidiWrapper.ENABLED;
        Boolean valueOf = Boolean.valueOf(false);
        // The footer text comes from the same string resource as string, which both actions also
        // receive.
        create.setFooterComponent(new DrawableResolver(null, fbUserSession, ENABLED, null, null, capabilities, null, null, null, valueOf, valueOf, null, null, Integer.valueOf(2132410416), null, string4, "%1s", primaryTextColor, Integer.MAX_VALUE, true, true, false, false, false, false, false));
        // The decline item is placed first and the highlighted accept item second. Both
        // OptInActions carry the same pair, label, message text and expiry and differ only in
        // their button text and their 0 or 1 flag.
        if (z) {
            ButtonStyle buttonStyle = ButtonStyle.HIGHLIGHTED;
            OptInAction optInAction = new OptInAction(stringPair16, this, str, string2, string, extractText, 1, j);
            XmaItem acceptItem = new XmaItem(null, buttonStyle, null, optInAction, string2, null, null, null, true);
            create.setItems(Arrays.asList(new XmaItem[]{XmaItemFactory.createItemWithText(new OptInAction(stringPair16, this, str, string3, string, extractText, 0, j), string3), acceptItem}));
        }
        return create.build();
    }
}
