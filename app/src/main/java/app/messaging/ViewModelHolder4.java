/*
 * Holds one AndroidX ViewModel reference, null until assigned.
 */
package app.messaging;
import androidx.lifecycle.ViewModel;

public final class ViewModelHolder4 {
    public ViewModel viewModel;
}
