/*
 * The view model behind the connector pages (the hatch connector page and catalog view models are
 * cast to it). count is how many users hold it; each release lowers it by one, never below zero.
 */
package app.messaging;

import androidx.lifecycle.ViewModel;

public class ConnectorViewModelHolder extends ViewModel {
    public int count;
}
