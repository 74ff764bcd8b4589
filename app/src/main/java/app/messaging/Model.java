/*
 * A view controller's model, as the view states and components keep it (HaloDetailsViewState's
 * cryptoKeysViewController, AccountListComponent's account store); its members come with the files
 * that call them.
 */
package app.messaging;

public class Model {
}
