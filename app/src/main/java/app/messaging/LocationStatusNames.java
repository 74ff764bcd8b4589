/*
 * Names a location status code: 1 and 3 have fixed names, 2 comes from a string table, and every
 * other value reads PERMISSION_DENIED.
 */
package app.messaging;

public abstract class LocationStatusNames {
    public static String locationStatusName(Integer num) {
        if (num.intValue() == 1) {
            return "LOCATION_UNSUPPORTED";
        }
        if (num.intValue() == 2) {
            return StringTable12.lookupString(961);
        }
        return num.intValue() != 3 ? "PERMISSION_DENIED" : "OKAY";
    }
}
