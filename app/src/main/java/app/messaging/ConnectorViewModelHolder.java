/*
 * A view model that connector tasks cast their receiver to; count is the number that
 * CoroutineResultWrapperWithPair reads and writes.
 */
package app.messaging;

import androidx.lifecycle.ViewModel;

public class ConnectorViewModelHolder extends ViewModel {
    public int count;
}
