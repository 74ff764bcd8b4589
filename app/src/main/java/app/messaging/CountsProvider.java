package app.messaging;

/**
 * A GraphQL node with: block a, block b, block c, block d.
 */
public interface CountsProvider extends GraphQlNodeMarker {
    TextCountA getBlockA();

    TextCountB getBlockB();

    TextCountC getBlockC();

    TextCountD getBlockD();
}
