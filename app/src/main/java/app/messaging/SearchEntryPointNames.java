/*
 * Maps a search entry point number to its name. Numbers 1 to 6 are named, and any other value
 * gives browser.
 */
package app.messaging;

public abstract class SearchEntryPointNames {
    public static String searchEntryPointName(Integer num) {
        switch (num.intValue()) {
                case 1:
                    return "normal_search";
                case 2:
                    return "post_capture";
                case 3:
                    return "gif_picker";
                case 4:
                    return "promotion";
                case 5:
                    return "unified_search";
                case 6:
                    // Uses the same table lookup as CameraModeNames mode 3.
                    return SharedStrings.lookupString(324);
                default:
                    return "browser";
        }
    }
}
