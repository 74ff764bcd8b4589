package app.messaging;

/**
 * A GraphQL node with: first, second, video, audio. Each implementer gives the members it reads;
 * the others stay empty.
 */
public interface MediaModel4 extends GraphQlNodeMarker {
    default ConfigHolder22 getFirst() {
        return null;
    }

    default LinkHolderModel2 getSecond() {
        return null;
    }

    default ConfigHolder22 getVideo() {
        return null;
    }

    default LinkHolderModel2 getAudio() {
        return null;
    }
}
