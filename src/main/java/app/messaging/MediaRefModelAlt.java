/*
 * Does the same required-child read as MediaRefModel2, exposed through ValueHolderC2, and always
 * returns a new RecordModel.
 */
package app.messaging;

public final class MediaRefModelAlt extends BaseModel2 implements ValueHolderC2 {
  @Override
  public ItemModel5 getValueC() {
    return new RecordModel(
        MessagingHelpers2.getNonNullChild(
            this.runtime, -1419509697));
  }

  public MediaRefModelAlt(ElementNode node) {
    super(node);
  }
}
