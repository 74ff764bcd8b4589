/*
 * Exposes only the shared id field, for the bot that BotRefModel reaches.
 */
package app.messaging;

public final class BotModel extends GraphQlTree implements Bot {
  public BotModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getId() {
    return getIdField();
  }
}
