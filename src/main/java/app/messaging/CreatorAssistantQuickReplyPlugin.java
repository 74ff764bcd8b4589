/*
 * Handles quick-reply pill events and the creator assistant help event in the composer. Pill
 * impression, visibility and tap events each run a BranchedTask through TaskRunner under the label
 * "pill event". The task gets the user session, the pill or tap source, an event-specific
 * function, the thread key and the service locator. The help event opens a suggested-prompts
 * screen. It builds a parameter map holding an on_prompt_selected click handler and reads a long
 * config value. It then shows the screen request through a compact or full launcher, each with its
 * own modifier.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.CreatorAssistantHelpEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyPillImpressionLoggingEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyPillVisibilityEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyTapStartEvent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class CreatorAssistantQuickReplyPlugin implements ComposerPlugin {
    public boolean hasHandledEvent;
    public ComponentRegistry2 serviceLocator;
    public ThreadKey threadKey;
    public FbUserSession userSession;
    public HashSet<Class<?>> eventTypes;
    /**
     * Chooses both the launcher and the modifier used for the help screen.
     */
    public boolean isCompact;

    @Override
    public final Set getSubscribedEvents() {
        HashSet<Class<?>> eventTypes = this.eventTypes;
        if (eventTypes == null) {
            eventTypes = CollectionFactory.newHashSet();
            eventTypes.add(QuickReplyPillImpressionLoggingEvent.class);
            eventTypes.add(QuickReplyPillVisibilityEvent.class);
            eventTypes.add(QuickReplyTapStartEvent.class);
            eventTypes.add(CreatorAssistantHelpEvent.class);
            this.eventTypes = eventTypes;
        }
        return eventTypes;
    }

    @Override
    public final String getPluginName() {
        return "CreatorAssistantQuickReplyPlugin";
    }

    @Override
    public final void onComposerEvent(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context2, ComposerEvent event) {
        MessagingUtils2.checkFourNotNull(context2, event, registry, capabilities);
        if (event instanceof QuickReplyPillImpressionLoggingEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            QuickReplyPillImpressionLoggingEvent quickReplyPillImpressionLoggingEvent = (QuickReplyPillImpressionLoggingEvent) event;
            FbUserSession fbUserSession = this.userSession;
            ComponentRegistry2 componentRegistry2 = this.serviceLocator;
            ThreadKey threadKey = this.threadKey;
            // All three pill branches validate session, locator and thread key together before
            // building their task.
            IteratorUtil.requireLeading(fbUserSession, componentRegistry2, threadKey);
            // Impressions use ActionHandlerFunction with argument 0; the tap branch below uses 1
            // with the same task shape.
            TaskRunner.run("pill event", new BranchedTask(7, fbUserSession, quickReplyPillImpressionLoggingEvent.pill, new ActionHandlerFunction(0), threadKey, componentRegistry2));
            return;
        }
        if (event instanceof QuickReplyPillVisibilityEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            QuickReplyPillVisibilityEvent quickReplyPillVisibilityEvent = (QuickReplyPillVisibilityEvent) event;
            FbUserSession fbUserSession2 = this.userSession;
            ComponentRegistry2 componentRegistry22 = this.serviceLocator;
            ThreadKey threadKey2 = this.threadKey;
            IteratorUtil.requireLeading(fbUserSession2, componentRegistry22, threadKey2);
            // The visibility function receives the whole event, not just its pill, so it can use
            // the rest of the event's data.
            TaskRunner.run("pill event", new BranchedTask(7, fbUserSession2, quickReplyPillVisibilityEvent.pill, new PillVisibilityFunction(quickReplyPillVisibilityEvent, 2), threadKey2, componentRegistry22));
            return;
        }
        if (event instanceof QuickReplyTapStartEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            QuickReplyTapStartEvent quickReplyTapStartEvent = (QuickReplyTapStartEvent) event;
            FbUserSession fbUserSession3 = this.userSession;
            ComponentRegistry2 componentRegistry23 = this.serviceLocator;
            ThreadKey threadKey3 = this.threadKey;
            IteratorUtil.requireLeading(fbUserSession3, componentRegistry23, threadKey3);
            // Passes the event's tapSource where the other branches pass the pill.
            TaskRunner.run("pill event", new BranchedTask(7, fbUserSession3, quickReplyTapStartEvent.tapSource, new ActionHandlerFunction(1), threadKey3, componentRegistry23));
            return;
        }
        if (event instanceof CreatorAssistantHelpEvent) {
            if (!this.hasHandledEvent) {
                this.hasHandledEvent = true;
            }
            FbUserSession fbUserSession4 = this.userSession;
            boolean z = this.isCompact;
            Preconditions2.requireNonNullAt(fbUserSession4, 1);
            Context context = context2.context;
            MobileConfigProvider mobileConfigProvider = MobileConfigProvider.get();
            // The config value read here goes unchanged into the screen request.
            long j = CoroutineUtils.getLongConfig(mobileConfigProvider, 36602999787887186L);
            // A single-entry map binding on_prompt_selected to a wrapped click handler created
            // from the composer context.
            Map mapOf = MapFactory.mapOf("on_prompt_selected", ComponentFactory2.createWrapper(ClickHandlerFactory.create(context2, 75), 4));
            Preconditions2.requireNonNullAt(mapOf, 0);
            LinkedHashMap linkedHashMap = CoroutineUtils.newLinkedHashMap();
            // A negative result from comparing the new map with mapOf aborts with a missing-params
            // error before any screen is built.
            int checkArgs = AnimationUtils2.compareMaps(linkedHashMap, mapOf);
            if (checkArgs < 0) {
                throw IteratorUtil.missingParamsError();
            }
            LinkedHashMap linkedHashMap2 = CoroutineUtils.newLinkedHashMap();
            // Copies each entry of linkedHashMap into linkedHashMap2 through StateUtils.putEntry
            // with ParamKeys.keys. If linkedHashMap has no entries at this point, linkedHashMap2
            // stays empty.
            Iterator it = CollectionFactory.iterator(linkedHashMap);
            while (it.hasNext()) {
                Map.Entry next = CollectionFactory.nextEntry(it);
                StateUtils.putEntry(next.getKey(), linkedHashMap2, next, ParamKeys.keys);
            }
            // Opens the suggested prompts Garvoria screen
            GarvoriaScreenRequest build = new GarvoriaScreenRequest(true, null, "com.garvoria.www.screenquery.CreatorAssistantSuggestedPrompts", null, null, MapFactory2.copyOf(linkedHashMap), linkedHashMap2, 719983200, j, true);
            // Compact mode uses the launcher from DrawableFactory; otherwise it uses the standard
            // launcher factory.
            GarvoriaLauncher launcher = z ? DrawableFactory.create(context, true) : GarvoriaLauncherFactory.create(context);
            // Exactly one modifier is always supplied. The compact path supplies a surface
            // modifier with default parameters, and the other path supplies a ConstantIdProvider
            // whose id is null.
            GarvoriaModifier[] modifiers = new GarvoriaModifier[1];
            if (z) {
                modifiers[0] = new GarvoriaSurfaceModifier(new GarvoriaSurfaceParams(null, null, false, false), false, null, null, null, null, null);
            } else {
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ConstantIdProvider idProvider = new ConstantIdProvider();
                idProvider.id = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                modifiers[0] = idProvider;
            }
            // Arrays.copyOf gives a new one-element array for the varargs call, so the local array
            // is not passed itself.
            build.addItemsVarargs(context, launcher, Arrays.copyOf(modifiers, 1));
        }
    }

    @Override
    public final void onLifecycleChanged(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context2, boolean isForwardTransition) {
        RuntimeHelpers.checkNonNullArgs(context2, registry, capabilities);
        if (isForwardTransition || this.hasHandledEvent) {
            return;
        }
        this.hasHandledEvent = true;
    }
}
