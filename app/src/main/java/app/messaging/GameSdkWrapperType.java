package app.messaging;

/**
 * A node with its sdk info.
 */
public interface GameSdkWrapperType extends GraphQlNodeMarker {
    ThreadRef2 getSdkInfo();
}
