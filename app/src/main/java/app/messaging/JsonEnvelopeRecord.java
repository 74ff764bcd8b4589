/*
 * Envelope record holding title, model and text strings, a kotlinx JsonElement payload, three raw
 * lists for attachments, children and tags, plus id, name, label, kind, a RecordContext and an
 * enabled flag. equals requires all thirteen fields to match and hashCode combines the same
 * thirteen in one running int, so a field added here must go into both methods to keep equal
 * records hashing alike.
 */
package app.messaging;

import java.util.List;

import kotlinx.serialization.json.JsonElement;

public final class JsonEnvelopeRecord extends RecordBase {
    public String title;
    public String model;
    public String text;
    /**
     * Parsed JSON tree from kotlinx.serialization; it takes part in equals and hashCode like the
     * string fields.
     */
    public JsonElement payload;
    public List attachments;
    public String id;
    public String name;
    public String label;
    public List children;
    public List tags;
    public String kind;
    public RecordContext context;
    public boolean enabled;

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof JsonEnvelopeRecord) {
                final JsonEnvelopeRecord other = (JsonEnvelopeRecord) o;
                // Any mismatch ends the chain; enabled, the only primitive, is compared last with
                // ==.
                return Preconditions2.areEqual(title, other.title)
                        && Preconditions2.areEqual(model, other.model)
                        && Preconditions2.areEqual(text, other.text)
                        && Preconditions2.areEqual(payload, other.payload)
                        && Preconditions2.areEqual(attachments, other.attachments)
                        && Preconditions2.areEqual(id, other.id)
                        && Preconditions2.areEqual(name, other.name)
                        && Preconditions2.areEqual(label, other.label)
                        && Preconditions2.areEqual(children, other.children)
                        && Preconditions2.areEqual(tags, other.tags)
                        && Preconditions2.areEqual(kind, other.kind)
                        && Preconditions2.areEqual(context, other.context)
                        && enabled == other.enabled;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = MiscUtils.hashCodeOrZero(title);
        result = result * 31 + MiscUtils.hashCodeOrZero(model);
        result = StringFormatter3.combineStringHash(text, result * 31);
        // payload's hash is added without a multiplier, while attachments on the next line is
        // added to the running value times 31.
        result = StringFormatter3.hashOf(payload) + result;
        result = StringFormatter3.hashOf(attachments) + result * 31;
        result = result * 31 + MiscUtils.hashCodeOrZero(id);
        result = result * 31 + MiscUtils.hashCodeOrZero(name);
        result = result * 31 + MiscUtils.hashCodeOrZero(label);
        // children goes through combineHash and tags is then added to its result without a
        // multiplier.
        result = StringFormatter3.combineHash(children, result * 31);
        result = StringFormatter3.hashOf(tags) + result;
        result = result * 31 + MiscUtils.hashCodeOrZero(kind);
        result = ProviderFactory.hashOf(context) + result * 31;
        result = BooleanHashHelper.combineBoolean(enabled, result * 31);
        return result;
    }
}
