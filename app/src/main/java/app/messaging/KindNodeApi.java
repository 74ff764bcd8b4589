package app.messaging;

/**
 * A node with its kind.
 */
public interface KindNodeApi {
    ValueEnum getKind();
}
