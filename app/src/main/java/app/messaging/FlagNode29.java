/*
 * Reads one boolean flag from the wrapped node on every call.
 */
package app.messaging;

public final class FlagNode29   extends BaseModel2 implements FlagApi  {
  @Override
  public final boolean isFlagged() {
    return treeReader.getBooleanField(-944669532) ;
  }

  public FlagNode29(ElementNode node) {
    super(node);
  }
}
