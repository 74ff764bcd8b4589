/*
 * Holds the send card's services, session, flows and row mapper, and decides from the feature flag
 * and the card flow's current value whether the card is visible.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.creation.audiencedial.archive.rows.MsgrQuicksnapSendCardRowMapper;

public final class SendCardState implements Marker60 {
    public boolean isEnabled;
    public ServiceLocator7 flagsLazy;
    public ServiceLocator7 viewerLazy;
    public FbUserSession userSession;
    public app.messaging.CardHolder cardHolder;
    public app.messaging.LazyValue4 cardFlow;
    public app.messaging.LazyValue4 stateFlow;
    public app.messaging.LazyValue4 secondaryFlow;
    public app.messaging.LazyValue4 tertiaryFlow;
    public app.messaging.FlowCollector4 cardConfig;
    public app.messaging.RowMapperSource rowMapperSource;
    public MsgrQuicksnapSendCardRowMapper rowMapper;
    public MutableStateFlow stateValue;

    public static final boolean isSendCardVisible(app.messaging.SendCardState sendCardState) {
        // Visible only when the flag is on and the current card value has content. A null value,
        // or one whose primary and secondary parts are both empty, gives false. For example, with
        // the flag on, an empty primary and a non-empty secondary give true, while with the flag
        // off the card value is never read.
        if (((app.messaging.FeatureFlags4) ServiceLocator7.get(sendCardState.flagsLazy)).isEnabled()) {
            app.messaging.SendCardValue sendCardValue = (app.messaging.SendCardValue) sendCardState.cardFlow.getValue();
            if (sendCardValue != null && (sendCardValue.primary.isNotEmpty() || sendCardValue.secondary.isNotEmpty())) {
                return true;
            }
        }
        return false;
    }
}
