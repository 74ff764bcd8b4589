/*
 * A thread participant's admin type: none, a regular admin, or a chat's super admin (either admin
 * kind counts as an admin).
 */
package app.messaging;

public enum EntryPoint8 {
    NON_ADMIN,
    REGULAR_ADMIN,
    CHAT_SUPER_ADMIN
}
