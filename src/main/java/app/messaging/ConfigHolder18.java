package app.messaging;

public interface ConfigHolder18 extends ValueSource {
    /**
     * Shared by every implementer; there is one ConfigHolderDefaults.INSTANCE, not one per holder.
     */
    ConfigHolderDefaults DEFAULT = ConfigHolderDefaults.INSTANCE;
}
