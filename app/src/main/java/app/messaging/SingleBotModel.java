/*
 * Wraps one BotRefModel fetched with getTree, which gives a two-step path to the bot id.
 */
package app.messaging;

public final class SingleBotModel extends GraphQlTree implements SingleBot {
  public SingleBotModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public BotRef getSingleBot() {
    return (BotRef) getTree(
      BotRefModel.class,
      0x7A57EA36);
  }
}
