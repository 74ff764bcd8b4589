/*
 * Maps an experiment group number to a group name: 0 gives control, 1 gives test1, 2 gives test2,
 * and any other value gives the default group.
 */
package app.messaging;

public abstract class WamExperimentGroupNamer {
    public static String experimentGroupName(Integer input) {
        switch (input.intValue()) {
            case 0:
                return "fb_wamessageinmsgr_control";
            case 1:
                return "fb_wamessageinmsgr_test1";
            case 2:
                return "fb_wamessageinmsgr_test2";
            default:
                return "fb_wamessageinmsgr_default";
        }
    }
}
