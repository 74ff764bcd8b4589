package app.messaging;

/**
 * What AvatarWrapper2 gives (the interface its callers read it through).
 */
public interface AvatarWrapperModel {
    AvatarModel getAvatarData();
}
