/*
 * Maps a paging-state ordinal to a state name and adds the ordinal to that name's hash; any
 * ordinal outside 1-6 falls back to "IDLE".
 */
package app.messaging;

public abstract class PagingStateHasher {
    public static int hashState(Integer pagingState) {
        // Unboxing throws a NullPointerException when pagingState is null.
        int ordinal = pagingState;
        String str;
        switch (ordinal) {
            case 1:
                str = "DEBOUNCING";
                break;
            case 2:
                str = "LOADING";
                break;
            case 3:
                str = "REFRESHING";
                break;
            case 4:
                str = "APPENDING";
                break;
            case 5:
                str = "INITIAL_ERROR";
                break;
            case 6:
                str = "APPEND_ERROR";
                break;
            default:
                str = "IDLE";
                break;
        }
        // Adding the ordinal keeps 0, 7 and -1 apart, even though all three hash "IDLE".
        return str.hashCode() + ordinal;
    }
}
