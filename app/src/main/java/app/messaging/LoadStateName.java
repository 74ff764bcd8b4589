package app.messaging;

/**
 * Maps a LoadState value to a string name.
 * Runtime behavior: Returns "LOADING", "LOADED", "ERROR", or "NOT_STARTED" for any other value.
 */
public abstract class LoadStateName {
    public static String toName(Integer loadState) {
        // A null loadState throws on unboxing. 0 and any code outside 1 to 3 read as NOT_STARTED.
        switch (loadState.intValue()) {
            case 1:
                return "LOADING";
            case 2:
                return "LOADED";
            case 3:
                return "ERROR";
            default:
                return "NOT_STARTED";
        }
    }
}
