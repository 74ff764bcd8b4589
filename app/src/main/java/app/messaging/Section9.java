/*
 * MediaLike view with a text field and a child list, plus id and name read through ModelAccessors.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Section9 extends BaseModel implements MediaLike {
    @Override
    public String getText() {
        return this.modelRuntime.getStringField(1746464963);
    }

    @Override
    public ImmutableList getChildren() {
        // Returns the runtime's list as it is, unlike ThreadNode4.getParticipants, which wraps and
        // copies each element.
        return this.modelRuntime.getList(-2031017509);
    }

    @Override
    public String getId() {
        return ModelAccessors.readId(this);
    }

    @Override
    public String getName() {
        return ModelAccessors.readName(this);
    }

    public Section9(ElementNode node) {
        super(node);
    }
}
