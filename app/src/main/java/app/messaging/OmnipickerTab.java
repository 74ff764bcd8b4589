/*
 * The screens of the call details omnipicker: the roster, the settings, the end-to-end encryption
 * keys and the reactions. Its navigator keeps them on a stack; the menu action handler picks the
 * one to show next.
 */
package app.messaging;

public enum OmnipickerTab {
    ROSTER,
    SETTINGS,
    E2EE,
    OVERREACT
}
