/*
 * Sends one analytics interaction event, tagged with the surface name given at construction and
 * flavored as an AI bot event.
 */
package app.messaging;

public abstract class InteractionLogger2 implements TimedEventListener {
    public final String surface;

    public InteractionLogger2(String str) {
        this.surface = str;
    }

    public final void logInteraction(int actionType, int viewName, String selectedItem) {
        // The cast means every subclass must also be a ModelRef.
        AnalyticsEvent2 aiAgentInteractionStore = UiHelpers.getAiAgentInteractionStore(((ModelRef) this).model);
        // Unsampled events are dropped without any field being set. Sampled ones get the action,
        // view, item and surface fields and the flavor before they are sent.
        if (aiAgentInteractionStore.isSampled()) {
            ProviderFactory.setIntAttribute(aiAgentInteractionStore, "action_type", actionType);
            ProviderFactory.setIntAttribute(aiAgentInteractionStore, "view_name", viewName);
            aiAgentInteractionStore.putString("selected_item", selectedItem);
            String surfaceName = surface;
            aiAgentInteractionStore.putString(StringTable13.getStringByIndex(35), surfaceName);
            DrawableFactory.applyFlavor(ImagineFlavor.AI_BOT, aiAgentInteractionStore);
            aiAgentInteractionStore.send();
        }
    }
}
