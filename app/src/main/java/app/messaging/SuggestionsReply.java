/*
 * Serializes two lists, suggestions and replies, as a Thrift struct. Only suggestions is required.
 * replies is written only when non-null, so a reply without it carries just the first field. Each
 * list goes out as a header with element type code 11, followed by its elements one at a time.
 * equals and hashCode both cover the two lists, with suggestions first.
 */
package app.messaging;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class SuggestionsReply implements ThriftStruct, Serializable, Cloneable {
    /**
     * suggestions uses field id 1; the replies header comes from ProtocolUtil.listFieldDesc, which
     * is given no id here.
     */
    public static final FieldHeader suggestionsFieldDesc = ResultWrapper.fieldHeader("suggestions", (byte) 15, (short) 1);
    public static final FieldHeader repliesFieldDesc = ProtocolUtil.listFieldDesc("replies", (byte) 15);
    public List replies;
    public List suggestions;

    @Override
    public String toStringIndented(int i, boolean z) {
        return StructHelper.toStringIndented(this, i, z);
    }

    @Override
    public void write(ProtocolBase protocolBase) {
        // The check runs before writeStructBegin, so a null suggestions list throws without
        // writing a partial struct.
        if (this.suggestions == null) {
            throw ProtocolException.create(this, "Required field 'suggestions' was not present! Struct: ");
        }
        protocolBase.writeStructBegin();
        if (this.suggestions != null) {
            protocolBase.writeFieldBegin(suggestionsFieldDesc);
            ProtocolUtil.writeListBegin(protocolBase, this.suggestions, (byte) 11);
            Iterator it = this.suggestions.iterator();
            while (it.hasNext()) {
                // The loop relies on each writeListElement call advancing the iterator, or it
                // would never end.
                ProtocolUtil.writeListElement(protocolBase, it);
            }
        }
        // replies is optional: when null it is left out entirely rather than written as an empty
        // list.
        if (this.replies != null) {
            protocolBase.writeFieldBegin(repliesFieldDesc);
            ProtocolUtil.writeListBegin(protocolBase, this.replies, (byte) 11);
            Iterator it2 = this.replies.iterator();
            while (it2.hasNext()) {
                ProtocolUtil.writeListElement(protocolBase, it2);
            }
        }
        protocolBase.writeFieldStop();
        protocolBase.writeStructEnd();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this != obj) {
            if (!(obj instanceof SuggestionsReply)) {
                return false;
            }
            SuggestionsReply suggestionsReply = (SuggestionsReply) obj;
            // Both lists go through the same set-aware comparison, and suggestions is checked
            // first.
            if (!StructHelper.fieldEquals(this.suggestions, suggestionsReply.suggestions, CollectionFactory.isSet(this.suggestions), CollectionFactory.isSet(suggestionsReply.suggestions)) || !StructHelper.fieldEquals(this.replies, suggestionsReply.replies, CollectionFactory.isSet(this.replies), CollectionFactory.isSet(suggestionsReply.replies))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashFields(this.suggestions, this.replies);
    }

    @Override
    public String toString() {
        return StructHelper.toStringOf(this);
    }
}
