/*
 * Finds the policy object for a mutation item by matching its name against a fixed set of 23
 * mutation types. Each type maps to a name string. When the mutation's name equals that string and
 * the session's feature flags enable it for the mutation's revision and data map, the type is
 * mapped to a service key. The policy is then fetched from the session's service locator. If no
 * type matches with its flag enabled, the result is null. The two switches must stay in step: each
 * type in the name switch needs a key in the policy switch.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Map;

public abstract class ThreadMutationPolicyResolver {
    public static final ThreadMutationPolicy getThreadMutationPolicy(FbUserSession sessionProvider, MutationItem mutation) {
        Preconditions2.checkNotNullParam(sessionProvider, 1);
        MutationData mutationData = mutation.data;
        MapBackedMutationData mapBacked;
        Map map;
        // Data that is not map-backed, or whose map is null, is checked against an empty map, so
        // the flag lookup always receives a non-null map.
        if (!(mutationData instanceof MapBackedMutationData) || (mapBacked = (MapBackedMutationData) mutationData) == null || (map = mapBacked.getMap()) == null) {
            map = EmptyMap.EMPTY;
        }
        // Mutation types in the order they are checked; the first enabled match decides the policy.
        int[] arrayOf = {9, 2, 8, 1, 0, 11, 10, 12, 19, 20, 21, 22, 15, 14, 5, 4, 17, 16, 18, 13, 6, 7, 3};
        int index = 0;
        do {
            int mutationType = arrayOf[index];
            // The mutation's name and revision are read again on each pass and compared against
            // the name picked by the switch below.
            String key = mutationData.getName();
            int version = mutation.revision;
            String name;
            switch (mutationType) {
                case 0:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "delete_thread";
                    break;
                case 1:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "delete_message";
                    break;
                case 2:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "edit_message";
                    break;
                case 3:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "pin_thread";
                    break;
                case 4:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "change_approval_mode";
                    break;
                case 5:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "update_join_request_approval_setting";
                    break;
                case 6:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "mark_read";
                    break;
                case 7:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "mark_unread";
                    break;
                case 8:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "raven_view";
                    break;
                case 9:
                    Preconditions2.checkNotNullParam(key, 0);
                    // Unlike the other types, this name comes from a string table lookup rather
                    // than a literal.
                    name = StringTable9.getString(9);
                    break;
                case 10:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "send_photo";
                    break;
                case 11:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "send_text";
                    break;
                case 12:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "send_xma";
                    break;
                case 13:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "change_disappearing_setting";
                    break;
                case 14:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "change_typing_indicator";
                    break;
                case 15:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "toggle_read_receipts";
                    break;
                case 16:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "change_group_image_emoji";
                    break;
                case 17:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "change_magic_words";
                    break;
                case 18:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "change_nickname";
                    break;
                case 19:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "change_quick_reaction";
                    break;
                case 20:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "change_theme";
                    break;
                case 21:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "change_thread_image";
                    break;
                case 22:
                    Preconditions2.checkNotNullParam(key, 0);
                    name = "change_thread_name";
                    break;
                // Unreachable while the array holds only 0 to 22; it throws for any other value.
                default:
                    throw MessagingUtils2.noImplementationForKey(mutationType);
            }
            // In a do-while loop, continue jumps to the ++index test, so a non-matching name moves
            // on to the next type instead of restarting the loop.
            if (!key.equals(name)) {
                continue;
            }
            // A matching name with a disabled flag does not return; the loop goes on, and later
            // types match only if they produce the same name string. Example: "send_text" is type
            // 11, the sixth entry, and earlier entries with other names are skipped. If the flag
            // is enabled for the revision and map, the result is key 132075; otherwise the loop
            // runs to the end.
            if (((FeatureFlags) ServiceLocator4.get(sessionProvider, 116104)).isEnabled(name, version, map)) {
                int policyKey;
                // This switch is keyed by type number, not array position, so reordering the array
                // changes which enabled match is found first but never which key a type gets.
                switch (mutationType) {
                    case 0:
                        policyKey = 197052;
                        break;
                    case 1:
                        policyKey = 197037;
                        break;
                    case 2:
                        policyKey = 197034;
                        break;
                    case 3:
                        policyKey = 197050;
                        break;
                    case 4:
                        policyKey = 197059;
                        break;
                    case 5:
                        policyKey = 197060;
                        break;
                    case 6:
                        policyKey = 197054;
                        break;
                    case 7:
                        policyKey = 197051;
                        break;
                    case 8:
                        policyKey = 197036;
                        break;
                    case 9:
                        policyKey = 197038;
                        break;
                    case 10:
                        policyKey = 197040;
                        break;
                    case 11:
                        policyKey = 132075;
                        break;
                    case 12:
                        policyKey = 197035;
                        break;
                    case 13:
                        policyKey = 197056;
                        break;
                    case 14:
                        policyKey = 197057;
                        break;
                    case 15:
                        policyKey = 197058;
                        break;
                    case 16:
                        policyKey = 197043;
                        break;
                    case 17:
                        policyKey = 197044;
                        break;
                    case 18:
                        policyKey = 197045;
                        break;
                    case 19:
                        policyKey = 197046;
                        break;
                    case 20:
                        policyKey = 197047;
                        break;
                    case 21:
                        policyKey = 197048;
                        break;
                    case 22:
                        policyKey = 197049;
                        break;
                    // Like the default of the name switch, this is reached only for a type outside
                    // 0 to 22, and it throws a formatted exception with the type as argument.
                    default: {
                        Object[] args = {mutationType};
                        throw RuntimeHelpers.newFormattedException(StringTable3.lookupString(48), args);
                    }
                }
                // The first enabled match returns at once, so later types are never checked.
                return (ThreadMutationPolicy) ServiceLocator4.get(sessionProvider, policyKey);
            }
        } while (++index < 23);
        // Reached when no name matched, or when every matching type had its flag disabled.
        return null;
    }
}
