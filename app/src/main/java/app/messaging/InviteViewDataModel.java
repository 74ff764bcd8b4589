/*
 * The view data of the invite flow; tables holds its rows and stays null until they are made.
 */
package app.messaging;

public class InviteViewDataModel {
    public ViewDataTables tables;
}
