/*
 * Exposes one EnumKind2 field, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE to the runtime as the
 * default.
 */
package app.messaging;

public final class KindEnumNode extends BaseModel2 implements ScheduleProvider {
  public KindEnumNode(ElementNode view) {
    super(view);
  }

  @Override
  public EnumKind2 getSchedule() {
    return (EnumKind2) modelRuntime.getEnumField(
        -617021961, EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
}
