/*
 * Hashes a load-state code the same way: 1 to 4 pick LOADING, REFRESHING, SUCCESS or ERROR, any
 * other value picks INITIAL, and the result is the name's hashCode plus the code.
 */
package app.messaging;

public abstract class LoadStateHashKt {
    public static int loadStateHash(Integer num) {
        int i = num.intValue();
        String str;
        switch (i) {
            case 1:
                str = "LOADING";
                break;
            case 2:
                str = "REFRESHING";
                break;
            case 3:
                str = "SUCCESS";
                break;
            case 4:
                str = "ERROR";
                break;
            default:
                str = "INITIAL";
                break;
        }
        return str.hashCode() + i;
    }
}
