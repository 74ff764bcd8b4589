/*
 * Maps runtime permission name strings to int ids for a label and a description, to a permission
 * group name, and maps group names to their own label id. Each per-permission lookup switches on
 * String.hashCode and then checks equals. A hash match with different text falls to the no-match
 * result: 0 for the int lookups and an empty string for the group lookup. Some permission strings
 * come from string-table calls rather than literals, so they are fetched each time their case is
 * reached. toPermissionGroups runs each name through getPermissionGroup and gathers the distinct
 * results, and getPermissionGroupLabelRes can then turn each group name into its id.
 */
package app.messaging;

import android.os.Build;

import java.util.HashSet;

/**
 * Holds no fields, so one instance can serve any number of callers; only getPermissionGroup is
 * static and needs no instance at all.
 */
public final class PermissionMapper {
    /**
     * Does nothing because there is no state to set up; the int-taking constructor behaves the
     * same way.
     */
    public PermissionMapper() {}

    /**
     * Returns the label id for a permission name, or 0 when the name matches no case. Several
     * names share one id: READ_SMS, RECEIVE_SMS, SEND_SMS and RECEIVE_WAP_PUSH all return
     * 2132036391, and every phone and call-log name returns 2132036387. The argument must not be
     * null, since str.hashCode() is called on it before anything else.
     */
    public int getPermissionLabelRes(String str) {
        // The hash picks at most one case cheaply, but only the equals test inside each case
        // guarantees an exact match, because distinct strings can share a hash code.
        switch (str.hashCode()) {
            case -2062386608:
                if (str.equals("android.permission.READ_SMS")) {
                    return 2132036391;
                }
                // Same hash but different text: report no match here rather than trying any other
                // case.
                return 0;
            case -1921431796:
                if (str.equals("android.permission.READ_CALL_LOG")) {
                    return 2132036387;
                }
                return 0;
            case -1238066820:
                if (str.equals("android.permission.BODY_SENSORS")) {
                    return 2132036389;
                }
                return 0;
            case -895673731:
                if (str.equals("android.permission.RECEIVE_SMS")) {
                    return 2132036391;
                }
                return 0;
            case -406040016:
                if (str.equals("android.permission.READ_EXTERNAL_STORAGE")) {
                    return 2132036393;
                }
                return 0;
            case 52602690:
                if (str.equals("android.permission.SEND_SMS")) {
                    return 2132036391;
                }
                return 0;
            case 175802396:
                if (str.equals("android.permission.READ_MEDIA_IMAGES")) {
                    return 2132036356;
                }
                return 0;
            case 214526995:
                if (str.equals("android.permission.WRITE_CONTACTS")) {
                    return 2132036359;
                }
                return 0;
            case 463403621:
                if (str.equals("android.permission.CAMERA")) {
                    return 2132036354;
                }
                return 0;
            // This case and others below compare against strings fetched from string-table helpers
            // instead of literals. Each fetch happens only once the hash has already matched. The
            // case label must equal the hash of whatever that call returns, or the case can never
            // match.
            case 710297143:
                if (str.equals(StringTable13.getStringByIndex(1))) {
                    return 2132036356;
                }
                return 0;
            case 952819282:
                if (str.equals("android.permission.PROCESS_OUTGOING_CALLS")) {
                    return 2132036387;
                }
                return 0;
            case 1271781903:
                if (str.equals("android.permission.GET_ACCOUNTS")) {
                    return 2132036359;
                }
                return 0;
            case 1365911975:
                if (str.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    return 2132036393;
                }
                return 0;
            case 1831139720:
                if (str.equals("android.permission.RECORD_AUDIO")) {
                    return 2132036381;
                }
                return 0;
            case 1977429404:
                if (str.equals("android.permission.READ_CONTACTS")) {
                    return 2132036359;
                }
                return 0;
            case 2114579147:
                if (str.equals("android.permission.ACCESS_MEDIA_LOCATION")) {
                    return 2132036356;
                }
                return 0;
            case 2133799037:
                if (str.equals("com.android.voicemail.permission.ADD_VOICEMAIL")) {
                    return 2132036387;
                }
                return 0;
            // The strings at StringTable0 indexes 166 and 37 both return 2132036352, and
            // getPermissionGroup puts both in the CALENDAR group. Likewise StringTable0 indexes 11
            // and 7 and StringTable7 index 23 all return 2132036378 and map to the LOCATION group.
            case 603653886:
                if (str.equals(StringTable0.getString(166))) {
                    return 2132036352;
                }
                return 0;
            case 2024715147:
                if (str.equals(StringTable7.getString(23))) {
                    return 2132036378;
                }
                return 0;
            case -5573545:
                if (str.equals("android.permission.READ_PHONE_STATE")) {
                    return 2132036387;
                }
                return 0;
            case -1164582768:
                if (str.equals("android.permission.READ_PHONE_NUMBERS")) {
                    return 2132036387;
                }
                return 0;
            case -1888586689:
                if (str.equals(StringTable0.getString(11))) {
                    return 2132036378;
                }
                return 0;
            case -1479758289:
                if (str.equals("android.permission.RECEIVE_WAP_PUSH")) {
                    return 2132036391;
                }
                return 0;
            // This entry returns 2132036393, the same value as the two external-storage
            // permissions. Yet getPermissionGroup places it in READ_MEDIA_AURAL, not STORAGE, so
            // sharing a label value does not always mean sharing a group.
            case 691260818:
                if (str.equals(StringTable13.getStringByIndex(30))) {
                    return 2132036393;
                }
                return 0;
            case -1928411001:
                if (str.equals(StringTable0.getString(37))) {
                    return 2132036352;
                }
                return 0;
            case 112197485:
                if (str.equals(StringTable0.getString(95))) {
                    return 2132036387;
                }
                return 0;
            case -63024214:
                if (str.equals(StringTable0.getString(7))) {
                    return 2132036378;
                }
                return 0;
            case 784519842:
                if (str.equals("android.permission.USE_SIP")) {
                    return 2132036387;
                }
                return 0;
            case 610633091:
                if (str.equals("android.permission.WRITE_CALL_LOG")) {
                    return 2132036387;
                }
                return 0;
            case -1674700861:
                if (str.equals("android.permission.ANSWER_PHONE_CALLS")) {
                    return 2132036387;
                }
                return 0;
            case -1142799244:
                if (str.equals(StringTable2.lookupString(2))) {
                    return 2132036356;
                }
                return 0;
            // Any hash not listed, including that of the empty string, yields 0.
            default:
                return 0;
        }
    }

    /**
     * Returns the description id for a permission, using the same hash cases as
     * getPermissionLabelRes. Each description id pairs with the label id of the same case. For
     * example, CAMERA gives 2132036354 as its label and 2132036355 here, while READ_CONTACTS gives
     * 2132036359 and 2132036361, so the pairing is by case rather than by adding one. Keep the two
     * methods' case lists in step when adding a permission, or one lookup will return 0 while the
     * other does not.
     */
    public int getPermissionDescriptionRes(String str) {
        // As in the label lookup, a null argument throws on hashCode, and a hash hit whose text
        // differs returns 0.
        switch (str.hashCode()) {
            case -2062386608:
                if (str.equals("android.permission.READ_SMS")) {
                    return 2132036392;
                }
                return 0;
            case -1921431796:
                if (str.equals("android.permission.READ_CALL_LOG")) {
                    return 2132036388;
                }
                return 0;
            case -1238066820:
                if (str.equals("android.permission.BODY_SENSORS")) {
                    return 2132036390;
                }
                return 0;
            case -895673731:
                if (str.equals("android.permission.RECEIVE_SMS")) {
                    return 2132036392;
                }
                return 0;
            case -406040016:
                if (str.equals("android.permission.READ_EXTERNAL_STORAGE")) {
                    return 2132036394;
                }
                return 0;
            case 52602690:
                if (str.equals("android.permission.SEND_SMS")) {
                    return 2132036392;
                }
                return 0;
            case 175802396:
                if (str.equals("android.permission.READ_MEDIA_IMAGES")) {
                    return 2132036357;
                }
                return 0;
            case 214526995:
                if (str.equals("android.permission.WRITE_CONTACTS")) {
                    return 2132036361;
                }
                return 0;
            case 463403621:
                if (str.equals("android.permission.CAMERA")) {
                    return 2132036355;
                }
                return 0;
            case 710297143:
                if (str.equals(StringTable13.getStringByIndex(1))) {
                    return 2132036357;
                }
                return 0;
            case 952819282:
                if (str.equals("android.permission.PROCESS_OUTGOING_CALLS")) {
                    return 2132036388;
                }
                return 0;
            case 1271781903:
                if (str.equals("android.permission.GET_ACCOUNTS")) {
                    return 2132036361;
                }
                return 0;
            case 1365911975:
                if (str.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    return 2132036394;
                }
                return 0;
            case 1831139720:
                if (str.equals("android.permission.RECORD_AUDIO")) {
                    return 2132036382;
                }
                return 0;
            case 1977429404:
                if (str.equals("android.permission.READ_CONTACTS")) {
                    return 2132036361;
                }
                return 0;
            case 2114579147:
                if (str.equals("android.permission.ACCESS_MEDIA_LOCATION")) {
                    return 2132036357;
                }
                return 0;
            case 2133799037:
                if (str.equals("com.android.voicemail.permission.ADD_VOICEMAIL")) {
                    return 2132036388;
                }
                return 0;
            case 603653886:
                if (str.equals(StringTable0.getString(166))) {
                    return 2132036353;
                }
                return 0;
            case 2024715147:
                if (str.equals(StringTable7.getString(23))) {
                    return 2132036380;
                }
                return 0;
            case -5573545:
                if (str.equals("android.permission.READ_PHONE_STATE")) {
                    return 2132036388;
                }
                return 0;
            case -1164582768:
                if (str.equals("android.permission.READ_PHONE_NUMBERS")) {
                    return 2132036388;
                }
                return 0;
            case -1888586689:
                if (str.equals(StringTable0.getString(11))) {
                    return 2132036380;
                }
                return 0;
            case -1479758289:
                if (str.equals("android.permission.RECEIVE_WAP_PUSH")) {
                    return 2132036392;
                }
                return 0;
            case 691260818:
                if (str.equals(StringTable13.getStringByIndex(30))) {
                    return 2132036394;
                }
                return 0;
            case -1928411001:
                if (str.equals(StringTable0.getString(37))) {
                    return 2132036353;
                }
                return 0;
            case 112197485:
                if (str.equals(StringTable0.getString(95))) {
                    return 2132036388;
                }
                return 0;
            case -63024214:
                if (str.equals(StringTable0.getString(7))) {
                    return 2132036380;
                }
                return 0;
            case 784519842:
                if (str.equals("android.permission.USE_SIP")) {
                    return 2132036388;
                }
                return 0;
            case 610633091:
                if (str.equals("android.permission.WRITE_CALL_LOG")) {
                    return 2132036388;
                }
                return 0;
            case -1674700861:
                if (str.equals("android.permission.ANSWER_PHONE_CALLS")) {
                    return 2132036388;
                }
                return 0;
            case -1142799244:
                if (str.equals(StringTable2.lookupString(2))) {
                    return 2132036357;
                }
                return 0;
            default:
                return 0;
        }
    }

    /**
     * Returns the group name a permission belongs to, or an empty string when none is known.
     * Unlike the two id lookups, it is static. Each case breaks rather than returning, so an
     * unmatched name still reaches the API-level check after the switch. For example,
     * "android.permission.READ_MEDIA_IMAGES" hits case 175802396, passes equals and returns
     * "android.permission-group.READ_MEDIA_VISUAL".
     */
    public static String getPermissionGroup(String str) {
        switch (str.hashCode()) {
            case -2062386608:
                if (str.equals("android.permission.READ_SMS")) {
                    return "android.permission-group.SMS";
                }
                // The hash matched but the text differed, so break and let the post-switch check
                // run.
                break;
            case -1921431796:
                if (str.equals("android.permission.READ_CALL_LOG")) {
                    return "android.permission-group.PHONE";
                }
                break;
            case -1238066820:
                if (str.equals("android.permission.BODY_SENSORS")) {
                    return "android.permission-group.SENSORS";
                }
                break;
            case -895673731:
                if (str.equals("android.permission.RECEIVE_SMS")) {
                    return "android.permission-group.SMS";
                }
                break;
            case -406040016:
                if (str.equals("android.permission.READ_EXTERNAL_STORAGE")) {
                    return "android.permission-group.STORAGE";
                }
                break;
            case 52602690:
                if (str.equals("android.permission.SEND_SMS")) {
                    return "android.permission-group.SMS";
                }
                break;
            case 175802396:
                if (str.equals("android.permission.READ_MEDIA_IMAGES")) {
                    return "android.permission-group.READ_MEDIA_VISUAL";
                }
                break;
            case 214526995:
                if (str.equals("android.permission.WRITE_CONTACTS")) {
                    return "android.permission-group.CONTACTS";
                }
                break;
            case 463403621:
                if (str.equals("android.permission.CAMERA")) {
                    return "android.permission-group.CAMERA";
                }
                break;
            case 710297143:
                if (str.equals(StringTable13.getStringByIndex(1))) {
                    return "android.permission-group.READ_MEDIA_VISUAL";
                }
                break;
            case 952819282:
                if (str.equals("android.permission.PROCESS_OUTGOING_CALLS")) {
                    return "android.permission-group.PHONE";
                }
                break;
            case 1271781903:
                if (str.equals("android.permission.GET_ACCOUNTS")) {
                    return "android.permission-group.CONTACTS";
                }
                break;
            case 1365911975:
                if (str.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    return "android.permission-group.STORAGE";
                }
                break;
            case 1831139720:
                if (str.equals("android.permission.RECORD_AUDIO")) {
                    return "android.permission-group.MICROPHONE";
                }
                break;
            case 1977429404:
                if (str.equals("android.permission.READ_CONTACTS")) {
                    return "android.permission-group.CONTACTS";
                }
                break;
            case 2114579147:
                if (str.equals("android.permission.ACCESS_MEDIA_LOCATION")) {
                    return "android.permission-group.READ_MEDIA_VISUAL";
                }
                break;
            case 2133799037:
                if (str.equals("com.android.voicemail.permission.ADD_VOICEMAIL")) {
                    return "android.permission-group.PHONE";
                }
                break;
            case 603653886:
                if (str.equals(StringTable0.getString(166))) {
                    return "android.permission-group.CALENDAR";
                }
                break;
            case 2024715147:
                if (str.equals(StringTable7.getString(23))) {
                    return "android.permission-group.LOCATION";
                }
                break;
            case -63024214:
                if (str.equals(StringTable0.getString(7))) {
                    return "android.permission-group.LOCATION";
                }
                break;
            case 784519842:
                if (str.equals("android.permission.USE_SIP")) {
                    return "android.permission-group.PHONE";
                }
                break;
            case 610633091:
                if (str.equals("android.permission.WRITE_CALL_LOG")) {
                    return "android.permission-group.PHONE";
                }
                break;
            case -5573545:
                if (str.equals("android.permission.READ_PHONE_STATE")) {
                    return "android.permission-group.PHONE";
                }
                break;
            case 112197485:
                if (str.equals(StringTable0.getString(95))) {
                    return "android.permission-group.PHONE";
                }
                break;
            case -1479758289:
                if (str.equals("android.permission.RECEIVE_WAP_PUSH")) {
                    return "android.permission-group.SMS";
                }
                break;
            case 691260818:
                if (str.equals(StringTable13.getStringByIndex(30))) {
                    return "android.permission-group.READ_MEDIA_AURAL";
                }
                break;
            case -1928411001:
                if (str.equals(StringTable0.getString(37))) {
                    return "android.permission-group.CALENDAR";
                }
                break;
            case -1674700861:
                if (str.equals("android.permission.ANSWER_PHONE_CALLS")) {
                    return "android.permission-group.PHONE";
                }
                break;
            case -1164582768:
                if (str.equals("android.permission.READ_PHONE_NUMBERS")) {
                    return "android.permission-group.PHONE";
                }
                break;
            case -1888586689:
                if (str.equals(StringTable0.getString(11))) {
                    return "android.permission-group.LOCATION";
                }
                break;
            case -1142799244:
                if (str.equals(StringTable2.lookupString(2))) {
                    return "android.permission-group.READ_MEDIA_VISUAL";
                }
                break;
            // This case and the next are the only ones with no counterpart in the label and
            // description methods, so those return 0 for these two permissions even though a group
            // is found here. Both map to the same non-platform group name, which
            // getPermissionGroupLabelRes does handle.
            case 1043796146:
                if (str.equals("horizonos.permission.CODEC_AVATAR_CAMERA")) {
                    return "horizonos.permission_group.CODEC_AVATAR_CAMERA";
                }
                break;
            case 2083127867:
                if (str.equals("com.lorletix.permission.CODEC_AVATAR_CAMERA")) {
                    return "horizonos.permission_group.CODEC_AVATAR_CAMERA";
                }
                break;
            // Unmatched hashes also leave the switch and reach the API-level check below.
            default:
                break;
        }
        // Any permission not matched above may still belong to the nearby devices group on API 31+
        if (Build.VERSION.SDK_INT >= 31 && str.equals(StringTable7.getString(106))) {
            return "android.permission-group.NEARBY_DEVICES";
        }
        // Reached when no case matched and the API-level check failed, which includes the
        // nearby-devices name on devices below API 31. Callers get "" rather than null, and
        // toPermissionGroups adds that "" to its set.
        return "";
    }

    /**
     * Maps a group name, as produced by getPermissionGroup, to its label id, or to 0 for anything
     * else, including the empty string returned for unknown permissions. It switches directly on
     * the string, so a null argument throws NullPointerException. For example,
     * getPermissionGroup("android.permission.RECORD_AUDIO") gives
     * "android.permission-group.MICROPHONE", which this method turns into 2132036372.
     */
    public int getPermissionGroupLabelRes(String str) {
        switch (str) {
            case "android.permission-group.READ_MEDIA_VISUAL":
                return 2132036368;
            case "android.permission-group.SENSORS":
                return 2132036374;
            case "android.permission-group.MICROPHONE":
                return 2132036372;
            case "android.permission-group.CAMERA":
                return 2132036367;
            case "android.permission-group.STORAGE":
                return 2132036376;
            // This group is reachable from getPermissionGroup only through the API 31 check, never
            // through a switch case.
            case "android.permission-group.NEARBY_DEVICES":
                return 2132036385;
            case "android.permission-group.CALENDAR":
                return 2132036366;
            case "android.permission-group.SMS":
                return 2132036375;
            case "android.permission-group.PHONE":
                return 2132036373;
            case "android.permission-group.CONTACTS":
                return 2132036370;
            case "android.permission-group.LOCATION":
                return 2132036371;
            case "android.permission-group.READ_MEDIA_AURAL":
                return 2132036365;
            // This is the one non-platform group name, returned by getPermissionGroup for both
            // CODEC_AVATAR_CAMERA permissions.
            case "horizonos.permission_group.CODEC_AVATAR_CAMERA":
                return 2132036369;
            default:
                return 0;
        }
    }

    /**
     * Collects the distinct groups of the given permissions, and duplicates collapse because the
     * result is a set. For example, {READ_SMS, SEND_SMS, CAMERA} yields the SMS and CAMERA group
     * names, which is two entries. Every unknown permission contributes the same empty string, so
     * the set may hold a single "" entry, which getPermissionGroupLabelRes maps to 0. An empty
     * array gives an empty set, and a null array or null element throws.
     */
    public HashSet toPermissionGroups(String[] strArr) {
        // The raw HashSet comes from the shared collection helper, and its elements are group-name
        // strings.
        HashSet newHashSet = CollectionFactory.newHashSet();
        for (String permissionGroup : strArr) {
            newHashSet.add(getPermissionGroup(permissionGroup));
        }
        return newHashSet;
    }

    /**
     * Its int argument is neither read nor stored.
     */
    public PermissionMapper(int i) {}
}
