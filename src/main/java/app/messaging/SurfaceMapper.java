/*
 * Maps a people tab entry's ordinal to a surface location, with several ordinals sharing one
 * surface and unknown ordinals rejected.
 */
package app.messaging;

public abstract class SurfaceMapper {
    public static final SurfaceLocation mapToSurface(PeopleTabEntry peopleTabEntry) {
        // Ordinals 0, 3 and 6 give PYMK; 1 the threadlist end; 2, 5 and 7 friend requests; 4 left
        // nav; 8 all contacts; 9 group chat; 10 sender tile; 11 and 12 thread header; 13 and 14
        // thread details header; 15 story viewer; any other ordinal throws.
        int iOrdinalOf = IteratorUtil.ordinalOf(peopleTabEntry);
        if (iOrdinalOf != 0 && iOrdinalOf != 3 && iOrdinalOf != 6) {
            if (iOrdinalOf == 1) {
                return SurfaceLocation.PYMK_INBOX_THREADLIST_END;
            }
            if (iOrdinalOf != 2 && iOrdinalOf != 5 && iOrdinalOf != 7) {
                if (iOrdinalOf == 4) {
                    return SurfaceLocation.LEFT_NAV_FRIENDS_TAB;
                }
                if (iOrdinalOf == 8) {
                    return SurfaceLocation.PEOPLE_TAB_ALL_CONTACTS;
                }
                if (iOrdinalOf == 9) {
                    return SurfaceLocation.GROUP_CHAT;
                }
                if (iOrdinalOf == 10) {
                    return SurfaceLocation.SENDER_TILE;
                }
                if (iOrdinalOf != 11 && iOrdinalOf != 12) {
                    if (iOrdinalOf != 13 && iOrdinalOf != 14) {
                        if (iOrdinalOf == 15) {
                            return SurfaceLocation.STORY_VIEWER;
                        }
                        throw CoroutineUtils.unknownStateError();
                    }
                    return SurfaceLocation.THREAD_DETAILS_HEADER;
                }
                return SurfaceLocation.THREAD_HEADER;
            }
            return SurfaceLocation.FRIEND_REQUESTS;
        }
        return SurfaceLocation.PYMK;
    }
}
