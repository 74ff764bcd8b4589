/*
 * Holds toggle state: two primitive flags, two nullable Boolean flags and some callback
 * references. Updates select a field by type code. The two lowest negative codes set the primitive
 * flags, and types 0 and 1 set the Boolean ones.
 */
package app.messaging;

public final class ToggleState12 extends StateContainer {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComponentHandle transition;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public RecyclerEventsController listener;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ToggleCallbacks callbacks;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public Boolean shouldShow;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public Boolean isDone;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public Runnable onDone;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String tag;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean enabledFlag;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean visibleFlag;

  public ToggleState12() {
    super(0);
  }

  @Override
  public void applyUpdate(SurfaceState2 update) {
    Object[] args = update.args;
    // Every case except type 1 returns directly. Type 1 breaks out of the switch so that it
    // reaches the isDone assignment below.
    switch (update.kind) {
      // Unknown update types leave every field unchanged.
      default:
        return;
      // Integer.MIN_VALUE and the next value up select the primitive flags enabledFlag and
      // visibleFlag. The non-negative codes select the Boolean fields.
      case Integer.MIN_VALUE:
        this.enabledFlag = ViewHelpers3.getBooleanAt(args, 0);
        return;
      case -2147483647:
        this.visibleFlag = ViewHelpers3.getBooleanAt(args, 0);
        return;
      case 0:
        this.shouldShow = (Boolean)args[0];
        return;
      case 1:
        break;
    } 
    // Reached only by update type 1. It stores args[0] as a Boolean, which may be null.
    this.isDone = (Boolean)args[0];
  }

  public ToggleState12(int unused) {
    super(0);
  }
}
