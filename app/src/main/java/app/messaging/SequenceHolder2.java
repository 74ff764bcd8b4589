package app.messaging;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceHolder2 {
  public final AtomicLong counter;
  public final ServiceLocator7 provider;
  
  public SequenceHolder2() {
    this.provider = ProviderFactory.getSecondaryLocator();
    // Counter starts at 0; AtomicLong keeps increments consistent across threads.
    this.counter = new AtomicLong(0L);
  }
}
