/*
 * Wraps an ElementNode and exposes a single version string read by field key.
 */
package app.messaging;

public final class VersionInfo extends BaseModel2 implements VersionInfoBase {
  @Override
  public final String getVersion() {
    return this.ModelRuntime.getStringField(-1471857336);
  }

  public VersionInfo(ElementNode node) {
    super(node);
  }
}
