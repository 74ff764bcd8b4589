/*
 * Collection of a user's cards. Two keyed node lists become immutable lists of edge and variant
 * wrappers, and there is also a release-type enum. CardCollectionRootNode reaches it by key, and
 * CardsRootNode in turn reaches CardCollectionRootNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CardCollectionNode extends BaseModel2 implements CardCollectionApi {

    public CardCollectionNode(ElementNode element) {
        super(element);
    }

    @Override
    public ImmutableList getCards() {
        // Main card list: each node becomes a CredentialEdgeNode, which also offers brand info, in
        // source order.
        AbstractCollection nodes = ModelRuntime.getNodeList(1213254512);
        AbstractCollection result = ListCopier2.createList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            result.add(new CredentialEdgeNode(node));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public ReleaseTypeEnum getReleaseType() {
        // The runtime is given UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default for this enum
        // field.
        return (ReleaseTypeEnum) ModelRuntime.getEnumField(625985525, ReleaseTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ImmutableList getOtherCards() {
        // Second list with a different key, whose nodes become CredentialVariantNode wrappers
        // without brand info. An empty source gives an empty list.
        AbstractCollection nodes = ModelRuntime.getNodeList(563665475);
        AbstractCollection result = ListCopier2.createList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            result.add(new CredentialVariantNode(node));
        }
        return ImmutableList.copyOf(result);
    }
}
