/*
 * A story count with its actor; its nodes read them as getStoryCount/getScoreValue and
 * getStoryActor/getPerson, so each hands on to its pair.
 */
package app.messaging;

public interface StoryCountSpec extends GraphQlNodeMarker {
    default int getStoryCount() {
        return getScoreValue();
    }

    default int getScoreValue() {
        return getStoryCount();
    }

    default StoryActorSpec getStoryActor() {
        return getPerson();
    }

    default StoryActorSpec getPerson() {
        return getStoryActor();
    }
}
