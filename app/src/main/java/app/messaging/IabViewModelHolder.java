/*
 * Plain holder of public, mutable references to a sender, a navigator, two state flows and a
 * result callback; nothing is initialized here.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;

public final class IabViewModelHolder implements ViewModelHolderBase{
    public IabSender sender;
    public IabNavigator navigator;
    public MutableStateFlow telemetry;
    public MutableStateFlow scheduler;
    public Function1 onResult;
}
