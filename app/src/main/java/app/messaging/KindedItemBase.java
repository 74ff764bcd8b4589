package app.messaging;

/**
 * A model that carries only an option kind.
 */
public interface KindedItemBase {
    OptionKind getKind();
}
