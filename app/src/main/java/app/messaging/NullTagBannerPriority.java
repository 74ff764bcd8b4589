/*
 * Abstract base that passes a null title to TitledPluginBase; it adds no behavior of its own.
 */
package app.messaging;

public abstract class NullTagBannerPriority extends TitledPluginBase {
  protected NullTagBannerPriority() {
    super(null);
  }
}
