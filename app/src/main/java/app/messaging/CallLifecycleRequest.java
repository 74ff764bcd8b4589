/*
 * Immutable request naming a thread by its ThreadKey, with an after-hours call lifecycle plus name
 * and description strings; the constructor only stores the four arguments and is marked
 * NeverInline.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.rtc.plugins.calllifecycle.afterhours.AfterHoursCallLifecycle;

import dalvik.annotation.optimization.NeverInline;

public final class CallLifecycleRequest {
  public final ThreadKey threadKey;
  public final AfterHoursCallLifecycle lifecycle;
  public final String name;
  public final String description;

  @NeverInline
  public CallLifecycleRequest(ThreadKey key, AfterHoursCallLifecycle lifecycle, String name, String description) {
    this.lifecycle = lifecycle;
    this.name = name;
    this.description = description;
    this.threadKey = key;
  }
}
