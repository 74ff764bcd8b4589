package messaging;

/** The context a chat menu is shown in; its provider is the menu's CapabilityProvider. */
public final class MenuContext {
    public final Object provider;

    public MenuContext(Object provider) {
        this.provider = provider;
    }
}
