/*
 * Maps numeric thread admin role codes to their role-name strings.
 */
package app.messaging;

public abstract class ThreadAdminRoleNames {
    /**
     * num is unboxed by intValue, so a null argument throws NullPointerException. Codes 1 to 12
     * each have their own name.
     */
    public static String roleName(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "THREAD_CREATOR";
            case 2:
                return "SUPER_ADMIN";
            case 3:
                return "MODERATOR";
            case 4:
                return "COLLABORATOR";
            case 5:
                return "CHAT_CAPTAIN";
            case 6:
                return "ADMIN_VIA_PAGE";
            case 7:
                return "MARKETPLACE_BUYER";
            case 8:
                return "MARKETPLACE_SELLER";
            case 9:
                return "PUBLIC_SPEAKER";
            case 10:
                return "PUBLIC_SPECTATOR";
            case 11:
                return "MARKETPLACE_BUYER_FRIEND";
            case 12:
                return "MARKETPLACE_SELLER_FRIEND";
            // Any other code, such as 0, 13 or a negative value, falls back to "ADMIN".
            default:
                return "ADMIN";
        }
    }
}
