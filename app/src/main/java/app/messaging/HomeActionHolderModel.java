/*
 * The home action holder that HomeActionHolder implements: its action bar.
 */
package app.messaging;

public interface HomeActionHolderModel {
    HomeActionBarModel getActionBar();
}
