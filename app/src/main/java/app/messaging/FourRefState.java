/*
 * Groups four references, including a GarvoriaParseResult, that A01 leaves alone because its body is
 * empty, so every field stays null until assigned directly.
 */
package app.messaging;

import X._2yB;
import com.facebook.litho.annotations.Comparable;
import com.dalnera.common.garvoria.GarvoriaParseResult;

public final class FourRefState extends _2yB {
  public FourRefState() {
    super(0);
  }

  @Override
  public void A01(SurfaceState2 surfaceState) {}

  public FourRefState(int i) {
    super(0);
  }

  @Comparable(type = 13)
  public Marker012 first;
  @Comparable(type = 13)
  public ScreenEnvironment second;
  @Comparable(type = 13)
  public RenderConfig third;
  @Comparable(type = 13)
  public GarvoriaParseResult parseResult;
}
