/*
 * Holds a subscription repository and a state flow; the class defines no methods and no cleanup.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

import com.meta.hatch.ui.settings.subscription.data.HatchSubscriptionRepository;

public final class SubscriptionViewModel extends ViewModel {

    public HatchSubscriptionRepository subscriptionRepository;
    public MutableStateFlow scope;
}
