/*
 * Menu state that menu items and view transitions keep by reference; callers read no members of it.
 */
package app.messaging;

public final class MenuFlags {
}
