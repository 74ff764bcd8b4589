/*
 * Reads one enum field, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback value.
 */
package app.messaging;

public final class AudienceModeHolder extends ReactionEntry implements TimerSource {
  @Override
  public final LevelEnum getTimer() {
    return (LevelEnum)this.treeReader.getEnum(-475066973, LevelEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
  
  public AudienceModeHolder(ElementNode node) {
    super(node);
  }
}
