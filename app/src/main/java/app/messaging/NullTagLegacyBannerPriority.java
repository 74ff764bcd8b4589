/*
 * Abstract base that passes a null title to TitledPluginBase and adds nothing else.
 */
package app.messaging;

public abstract class NullTagLegacyBannerPriority extends TitledPluginBase {
  protected NullTagLegacyBannerPriority() {
    super(null);
  }
}
