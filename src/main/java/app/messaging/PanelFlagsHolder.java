/*
 * A panel controller, a panel state and six booleans that default to false.
 */
package app.messaging;

public final class PanelFlagsHolder {
    public PanelController panelController;

    public PanelState panelState;

    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
    public boolean flagFour;
    public boolean flagFive;
    public boolean flagSix;
}
