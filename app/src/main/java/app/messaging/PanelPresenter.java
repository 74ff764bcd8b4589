/*
 * The presenter of a call's panel; the panel presenter holders keep it.
 */
package app.messaging;

public class PanelPresenter {
}
