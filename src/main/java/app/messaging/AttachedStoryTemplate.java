/*
 * Registers ATTACHED_STORY with ShareProvider(0) as its view provider, and shares its extension
 * provider lookup with ShareTemplate.
 */
package app.messaging;

public final class AttachedStoryTemplate extends CardItemBase {

    public AttachedStoryTemplate() {
        super(
            CardType.ATTACHED_STORY,
            new ShareProvider(0),
            ServiceLocator8.getProvider(65945),
            false);
    }
}
