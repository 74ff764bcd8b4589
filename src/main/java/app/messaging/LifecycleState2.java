/*
 * Holds a lifecycle owner, a view model and a pending future, all null at first, plus two
 * providers created when the object is built.
 */
package app.messaging;

import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

public final class LifecycleState2 {
   public LifecycleOwner owner;
   public ViewModelHolder viewModel;
   public ListenableFuture pendingFuture;
   public final Provider4 sessionService = ColorSchemeProvider2.locate(197316);
   public final Provider4 dataSource = ChatHeadUtils.createLargeSpec();
}
