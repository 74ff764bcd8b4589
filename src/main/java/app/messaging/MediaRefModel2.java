/*
 * Exposes a required child as a RecordModel and always returns a new wrapper, unlike the getters
 * elsewhere that can return null.
 */
package app.messaging;

public final class MediaRefModel2 extends BaseModel2 implements ValueHolderA3 {
  @Override
  public ItemModel5 getValueA() {
    return new RecordModel(
        MessagingHelpers2.getNonNullChild(
            this.runtime, -1419509697));
  }

  public MediaRefModel2(ElementNode node) {
    super(node);
  }
}
