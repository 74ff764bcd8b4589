/*
 * Wraps a StreamGroupFactory and refuses new stream groups once config.ready is set, returning a
 * FailureResult that holds an exception instead of calling the delegate. registerStream is
 * forwarded unchanged on every call.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import java.util.Map;

/**
 * Delegates to another {@link StreamGroupFactory}, rejecting stream group creation once the
 * client is torn down.
 */
public final class GuardedStreamGroupFactory implements StreamGroupFactory {
  public final PollRenderState config;
  public final StreamGroupFactory delegate;

  public GuardedStreamGroupFactory(StreamGroupFactory delegate, PollRenderState config) {
    this.config = config;
    this.delegate = delegate;
  }

  @Override
  public void registerStream(String serviceId, int ownerPid, Map headers) {
    this.delegate.registerStream(serviceId, ownerPid, headers);
  }

  @Override
  public Object createStreamGroup(StreamGroupRequest streamGroupRequest, Continuation $completion) {
    // The flag is checked on each call, so a request made after it turns true fails even if
    // earlier ones succeeded.
    if (this.config.ready) {
      Exception exception = new Exception("Stream group creation rejected - client is torn down");
      return new FailureResult(null, exception);
    }
    return this.delegate.createStreamGroup(streamGroupRequest, $completion);
  }
}
