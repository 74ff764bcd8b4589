/*
 * Enumerates interaction kinds, each with an explicit numeric code from 1 to 20 in declaration
 * order. getValue returns the code boxed as a Long, so reordering the constants would not change
 * their codes.
 */
package app.messaging;

public enum InteractionType2 implements EnumValueProvider {
    SEND(1L),
    DWELL(2L),
    CALL(3L),
    ADD_FRIEND(4L),
    VIEW_PROFILE(5L),
    QUICK_SNAP(6L),
    NEW_NOTE(7L),
    GROUP_CHAT(8L),
    ACCEPT_FRIEND_REQUEST(9L),
    REEL(10L),
    THREAD_DETAILS(11L),
    SCROLL_IN_THREAD(12L),
    MESSAGE_INTERACTION(13L),
    JOIN_CHANNEL(14L),
    JOIN_COMMUNITY(15L),
    VIEW_IMMERSIVE_PROFILE(16L),
    BACK_ACTION(17L),
    NEW_STORY(18L),
    CREATE_COMMUNITY(19L),
    AI_CHAT(20L);
    
    public final long mValue;

    InteractionType2(long mValue) {
        this.mValue = mValue;
    }

    @Override
    public Object getValue() {
        return Long.valueOf(this.mValue);
    }
}
