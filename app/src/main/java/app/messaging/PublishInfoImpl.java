/*
 * Reads a node's publish metadata: a privacy-scope enum, a publish time with a presence check, and
 * a pinned flag.
 */
package app.messaging;

public final class PublishInfoImpl extends ReactionEntry implements PublishInfo {
   public PublishInfoImpl(ElementNode node) {
      super(node);
   }

   public EnumKind2 getPrivacyScope() {
      // EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE is handed to the reader along with the key, so
      // callers should expect that constant as a possible result.
      return (EnumKind2)this.treeReader.getEnumField(-617021961, EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   public long getPublishTime() {
      // A primitive long cannot show absence; call hasPublishTime, which uses the same key, to
      // tell an unset time from a stored one.
      return this.treeReader.getLongField(-184944351);
   }

   public boolean hasPublishTime() {
      return this.treeReader.hasFieldValue(-184944351);
   }

   public boolean isPinned() {
      return this.treeReader.getBooleanField(797854486);
   }
}
