/*
 * Fills the person card with the current person's component and a scrim over it. It keys a
 * PersonCardComponent by the person's id and copies the session, color scheme and action handler
 * from the host. It wires four callbacks: a select listener, a show-less listener, a skip handler
 * and a card-click handler. The select and show-less listeners differ only in their mode argument
 * and in which state they get, the selected people or the show-less count. After the card, it
 * appends a box of the card height in the card background color, with its alpha bound to the scrim
 * alpha. invoke reads the person's id directly, so the current person must not be null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.ValueHolder;

/**
 * One-argument function run with a ComponentScope. It is built by the card stack renderer only
 * when a person is current.
 */
public final class CurationPersonCardBuilder extends MessagingRouterErrorType implements Function1 {
    public final CurationPerson $currentPerson;
    public final float $cardHeightDp;
    public final CurationRecapHost this$0;
    public final ValueHolder $cardScrimAlpha;
    public final float $actionButtonHeightDp;
    public final float $skipHeightDp;
    public final MutableStateHolder $selectedPeople;
    public final MutableStateHolder $isTransitioning;
    public final StateHolder $activeAnimation;
    public final ValueHolder $cardScale;
    public final StateHolder $activePeopleToken;
    public final Object $peopleToken;
    public final boolean $isLastPerson;
    public final ValueHolder $recapAlpha;
    public final MutableStateHolder $currentIndex;
    public final MutableStateHolder $showLessCount;

    public CurationPersonCardBuilder(ValueHolder cardScrimAlpha, ValueHolder cardScale, ValueHolder recapAlpha, StateHolder activeAnimation, StateHolder activePeopleToken, MutableStateHolder selectedPeople, MutableStateHolder isTransitioning, MutableStateHolder currentIndex, MutableStateHolder showLessCount, CurationRecapHost curationRecapHost, CurationPerson curationPerson, Object peopleToken, float cardHeightDp, float actionButtonHeightDp, float skipHeightDp, boolean isLastPerson) {
        super(1);
        this.$currentPerson = curationPerson;
        this.$cardHeightDp = cardHeightDp;
        this.this$0 = curationRecapHost;
        this.$cardScrimAlpha = cardScrimAlpha;
        this.$actionButtonHeightDp = actionButtonHeightDp;
        this.$skipHeightDp = skipHeightDp;
        this.$selectedPeople = selectedPeople;
        this.$isTransitioning = isTransitioning;
        this.$activeAnimation = activeAnimation;
        this.$cardScale = cardScale;
        this.$activePeopleToken = activePeopleToken;
        this.$peopleToken = peopleToken;
        this.$isLastPerson = isLastPerson;
        this.$recapAlpha = recapAlpha;
        this.$currentIndex = currentIndex;
        this.$showLessCount = showLessCount;
    }

    @Override
    public Object invoke(Object obj) {
        ComponentScope componentScope = (ComponentScope) obj;
        Checks.checkParameter(componentScope, 0);
        // The key is built from personId, so each person's card is a separate keyed component. For
        // example, id 42 gives curation_person_42.
        String concatStrings = Strings2.concatStrings("curation_person_", this.$currentPerson.personId);
        CurationRecapHost curationRecapHost = this.this$0;
        FbUserSession session = curationRecapHost.userSession;
        MigColorScheme scheme = curationRecapHost.colorScheme;
        Function1 actionHandler = curationRecapHost.actionHandler;
        // Select listener: mode 1, and it gets the selected-people state.
        HostRenderListener hostRenderListener = new HostRenderListener(this.$currentPerson, this.$selectedPeople, this.$recapAlpha, this.$activePeopleToken, this.$currentIndex, this.$cardScale, this.$activeAnimation, this.$peopleToken, this.$isTransitioning, curationRecapHost, this.$cardScrimAlpha, 1, this.$isLastPerson);
        // Show-less listener: the same wiring as the select listener, except mode 2 and the
        // show-less count instead of selected people.
        HostRenderListener hostRenderListener2 = new HostRenderListener(this.$currentPerson, this.$showLessCount, this.$recapAlpha, this.$activePeopleToken, this.$currentIndex, this.$cardScale, this.$activeAnimation, this.$peopleToken, this.$isTransitioning, curationRecapHost, this.$cardScrimAlpha, 2, this.$isLastPerson);
        // Skip handler: it gets the index, scrim, scale, token, transition and animation state,
        // plus the last-person flag.
        DraftState draftState = new DraftState(1, this.$currentIndex, this.$cardScrimAlpha, this.$cardScale, this.$activePeopleToken, this.$peopleToken, this.$isTransitioning, this.$activeAnimation, curationRecapHost, this.$recapAlpha, this.$currentPerson, this.$isLastPerson);
        SwitchedLambda newInstance = SwitchedLambda.newInstance(this.$currentPerson, this.$isTransitioning, curationRecapHost, 24);
        // The host's session, scheme and handler are checked after the callbacks are built but
        // before any of them is stored on the card.
        Checks.checkSession(session);
        Checks.checkColorScheme(scheme);
        Checks.checkFunction(actionHandler);
        PersonCardComponent card = new PersonCardComponent();
        card.person = this.$currentPerson;
        card.userSession = session;
        card.colorScheme = scheme;
        card.cardHeightDp = this.$cardHeightDp;
        card.actionButtonHeightDp = this.$actionButtonHeightDp;
        card.skipHeightDp = this.$skipHeightDp;
        card.actionHandler = actionHandler;
        card.selectListener = hostRenderListener;
        card.showLessListener = hostRenderListener2;
        card.skipListener = draftState;
        card.cardClickListener = newInstance;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The key is set only after every field is assigned.
        ComponentKeys.setKey(card, concatStrings);
        List items = componentScope.items;
        // The card is added before the scrim, so the scrim follows it in the same item list.
        ViewHelpers.logListSize(card, componentScope, null, items);
        // Scrim drawn over the card, faded by the scrim alpha.
        ComponentBox style = StyleHelpers.withHeight(DrawableFactory.createBase(), this.$cardHeightDp);
        MigColorScheme colorScheme = this.this$0.colorScheme;
        // The scrim uses the card background color, not the stack color the layers use.
        ComponentBox coloredStyle = ViewHelpers.applySchemeColor(style, ColorDefaults.CARD_BACKGROUND, colorScheme);
        ComponentBox fadedStyle = AnimatorFactory.bindAlpha(this.$cardScrimAlpha, coloredStyle);
        ContentDefaults contentDefaults = ContentDefaultsHolder.INSTANCE;
        // Padded like the stack layers and clipped, so the scrim stays within the card's padded
        // bounds.
        ComponentBox scrimStyle = StyleOps.withClip(ModifierFactory2.withPadding(fadedStyle, SpacingFactory.getDefaultSpacing()), true);
        ArrayList children = CollectionFactory.newArrayList();
        ViewHelpers.logListSize(new BoxLayoutItem(scrimStyle, null, null, null, null, null, null, null, children, false), componentScope, null, items);
        return Unit.INSTANCE;
    }
}
