/*
 * Read-only view over a profile node that mixes scalar fields with nested models. Plain getters
 * read strings, string lists, an int, an enum and a string-def field by key. getDetailHolder and
 * getDetail wrap optional children as EntryListModel and ScoreModel and return null when the child
 * is absent. getItems and getAliases turn child lists into immutable lists of ChoiceNode and
 * CaptionModel2. Nothing is cached, so each call rebuilds its wrappers.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ProfileModel6 extends BaseModel2 implements EligibilityHolder {
   @Override
   public String getLabel() {
      return this.node.getStringField(2083788458);
   }

   @Override
   public ImmutableList getBadges() {
      return this.node.getStringList(-1023459958);
   }

   @Override
   public TagHolder2 getDetailHolder() {
      ElementNode child = this.node.getChildNode(-1808505806);
      return (TagHolder2)(child != null?new EntryListModel(child):null);
   }

   @Override
   public String getHeading() {
      return this.node.getStringField(-27231471);
   }

   @Override
   public String getSubheading() {
      return this.node.getStringField(1544412070);
   }

   @Override
   public ImmutableList getItems() {
      // Choice wrappers follow the node list's iteration order; the result is an immutable copy,
      // so callers can't modify it.
      AbstractCollection nodes = this.node.getNodeList(-290659267);
      AbstractCollection items = ListCopier2.newMutableList(nodes);
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         ElementNode element = MessagingHelpers2.nextElement(iterator);
         items.add(new ChoiceNode(element));
      }

      return ImmutableList.copyOf(items);
   }

   @Override
   public ProfileKind getKind() {
      // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback, so callers should be ready to
      // receive that constant instead of a real kind.
      return (ProfileKind)this.node.getEnumField(-806137560, ProfileKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   @Override
   public String getSummary() {
      return this.node.getStringField(-1086799389);
   }

   @Override
   public ImmutableList getAliases() {
      // Same list pattern as getItems, but each alias node becomes a CaptionModel2.
      AbstractCollection nodes = this.node.getNodeList(1815465408);
      AbstractCollection items = ListCopier2.newMutableList(nodes);
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         ElementNode element = MessagingHelpers2.nextElement(iterator);
         items.add(new CaptionModel2(element));
      }

      return ImmutableList.copyOf(items);
   }

   @Override
   public String getFooter() {
      return this.node.getStringField(1369184000);
   }

   @Override
   public String getZeroTokenStatus() {
      // Read through getStringDefField with GraphQLStringDefUtil's instance and the def name,
      // rather than as a plain string field.
      return this.node.getStringDefField(GraphQLStringDefUtil.getInstance(), "GraphQLZeroTokenRegStatus", 2139817469);
   }

   @Override
   public String getDisplayName() {
      return this.node.getStringField(-892481550);
   }

   @Override
   public MetricsHolder getDetail() {
      ElementNode child = this.node.getChildNode(-2142136934);
      return (MetricsHolder)(child != null?new ScoreModel(child):null);
   }

   @Override
   public String getMessage() {
      return this.node.getStringField(101127060);
   }

   @Override
   public int getCount() {
      return this.node.getIntField(115180);
   }

   @Override
   public String getEligibilityHash() {
      return this.node.getStringField(-808958336);
   }

   public ProfileModel6(ElementNode node) {
      super(node);
   }
}
