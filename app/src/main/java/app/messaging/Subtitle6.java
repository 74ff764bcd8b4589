/*
 * Subtitle view with three independent string fields, each read fresh from modelRuntime on every
 * call; this object caches nothing.
 */
package app.messaging;

public final class Subtitle6 extends BaseModel2 implements SubtitleModel {

  @Override
  public String getSubtitle() {
    return modelRuntime.getStringField(111948);
  }

  @Override
  public String getLanguage() {
    return modelRuntime.getStringField(-1201929984);
  }

  @Override
  public String getFormat() {
    return modelRuntime.getStringField(3629208);
  }

  public Subtitle6(final ElementNode node) {
    super(node);
  }
}
