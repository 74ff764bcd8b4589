/*
 * Reads a contact record's fields from the modelRuntime by integer key: plain strings, an int with
 * its presence flag, an enum, a string resolved through GraphQLStringDefUtil, one optional nested
 * TextRangeList, and a list of ImageWrapper3 items. getFormat delegates to MessengerUtils instead
 * of reading a key directly.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AccountDetails extends BaseModel2 implements ItemContact {

    @Override
    public final String getPhone() {
        // Resolves the stored value against the GraphQLMAEntAccountType string definition through
        // the shared GraphQLStringDefUtil instance, instead of returning a raw string field.
        return modelRuntime.getEnumStringField(GraphQLStringDefUtil.getInstance(), "GraphQLMAEntAccountType", 1091441164);
    }

    @Override
    public final String getEmail() {
        return modelRuntime.getStringField(1475600463);
    }

    @Override
    public final String getFax() {
        return modelRuntime.getStringField(712986815);
    }

    @Override
    public final String getAddress() {
        return modelRuntime.getStringField(-2113023900);
    }

    @Override
    public final ImmutableList getPhones() {
        // Each node in the source list becomes one ImageWrapper3, kept in the iterator's order,
        // and a new ImmutableList is built on every call.
        AbstractCollection source = modelRuntime.getNodeList(-368040927);

        AbstractCollection abstractCollection = ListCopier2.createCopy(source);
        Iterator it = source.iterator();

        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            abstractCollection.add(new ImageWrapper3(node));
        }

        ImmutableList<ImageWrapper3> objects = ImmutableList.copyOf(abstractCollection);

        return objects;
    }

    @Override
    public final String getCompany() {
        return this.modelRuntime.getStringField(264552097);
    }

    @Override
    public final ContentType getContactType() {
        // Passes ContentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback, so callers compare
        // against that constant rather than checking for null.
        return (ContentType) this.modelRuntime.getEnumField(831846208, ContentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final String getTitleRole() {
        return modelRuntime.getStringField(-388807511);
    }

    @Override
    public final String getSpacingPreset() {
        return modelRuntime.getStringField(2140787348);
    }

    @Override
    public final TextRangeListModel getSocialLinks() {
        // Returns null when the key holds no node; otherwise it wraps the child in a new
        // TextRangeList.
        ElementNode node = modelRuntime.getNodeField(2002962796);

        if (node != null) {
            return new TextRangeList(node);
        }
        return null;
    }

    @Override
    public final int getPriority() {
        return this.modelRuntime.getIntField(1537317253);
    }

    @Override
    public final String getCaptionText() {
        return modelRuntime.getStringField(1825632156);
    }

    @Override
    public final String getFormat() {
        return MessengerUtils.getAvatarUrl(this);
    }

    @Override
    public final boolean isPreferred() {
        // Shares its key with getPriority, so callers can tell a priority that was set from
        // whatever getIntField yields when the field is absent.
        return this.modelRuntime.hasFieldValue(1537317253);
    }

    public AccountDetails(ElementNode element) {
        super(element);
    }
}
