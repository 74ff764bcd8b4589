/*
 * Reaches its bot through the abstract reinterpret helper, which takes a type name string in
 * addition to the BotModel class and two constants.
 */
package app.messaging;

public final class BotRefModel extends GraphQlTree implements BotRef {
  public BotRefModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public Bot getBot() {
    return (Bot) getCachedNullableAbstractReinterpret(
      0x8BFD0CCE,
      "XFBMessagingGenerativeAIBot",
      BotModel.class,
      0xBFACB39D);
  }
}
