/*
 * Thread view state: three handles resolved at construction, a LiveData created through
 * MessagingUtils, and a loader and ThreadSummary that start null. liveState is final, so observers
 * always see the one instance, while thread and loader can be replaced.
 */
package app.messaging;

import androidx.lifecycle.MutableLiveData;

import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadViewState {
   public final ServiceLocator7 viewer;
   public final ServiceLocator7 cache;
   public final ServiceLocator7 clock;
   public ThreadLoader loader;
   public final MutableLiveData liveState;
   public ThreadSummary thread;

   public ThreadViewState() {
      this.viewer = MessagingUtils.getFeature65666();
      this.cache = ServiceLocator8.get(115600);
      this.clock = ViewHelpers.getServiceHolderA();
      MutableLiveData liveData = MessagingUtils.createLiveData();
      this.liveState = liveData;
   }
}
