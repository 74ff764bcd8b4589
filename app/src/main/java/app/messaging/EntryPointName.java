package app.messaging;

/**
 * Maps an entry point enum value to a string name.
 * Runtime behavior: Uses a switch statement to map integer codes to string constants;
 * unknown values map to "composer_send_button_long_press".
 */
public abstract class EntryPointName {
    public static String name(Integer entryPoint) {
        // A null entryPoint throws on unboxing. 0, negatives and codes above 8 all read as
        // composer_send_button_long_press, so that name does not identify one code.
        switch (entryPoint.intValue()) {
            case 1:
                return "composer_moments_icon";
            case 2:
                return "deeplink";
            case 3:
                return "messages_list_edit_action";
            case 4:
                return "messages_list_compose";
            case 5:
                return "thread_banner";
            case 6:
                return "thread_details_row";
            case 7:
                return "thread_details_moments_row";
            case 8:
                return "upcoming_moments_suggestion";
            default:
                return "composer_send_button_long_press";
        }
    }
}
