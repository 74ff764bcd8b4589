/*
 * Flat view of one content entry. Strings, ints, booleans and two lists are read straight from the
 * node by fixed keys. Five child nodes are each wrapped in a small type-specific wrapper, and each
 * of those getters returns null when its child is absent. The class holds no fields of its own, so
 * every call reads the node again.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ContentWrapper5 extends BaseModel2 implements ContentModel {
    @Override
    public String getContentTypeLabel() {
        return ModelRuntime.getString(-1463088713);
    }

    @Override
    public String getContentSubtypeLabel() {
        return ModelRuntime.getString(1025801609);
    }

    @Override
    public ImmutableList getContentItems() {
        // Values come back exactly as getValueList gives them, with no per-item wrapping.
        return ModelRuntime.getValueList(-1284319839);
    }

    @Override
    public UriHolderL getUriHolder() {
        // Two distinct keys feed two URI wrappers of different interface types, UriHolderL here
        // and UriHolderM below.
        ElementNode ref = ModelRuntime.getChild(-58807444);
        if (ref != null) {
            return new UriWrapperA(ref);
        }
        return null;
    }

    @Override
    public UriHolderM getUriHolderB() {
        ElementNode ref = ModelRuntime.getChild(-386955096);
        if (ref != null) {
            return new UriWrapperB3(ref);
        }
        return null;
    }

    @Override
    public int getContentCount() {
        return ModelRuntime.getInt(-478065615);
    }

    @Override
    public boolean isContentFlagged() {
        return ModelRuntime.getBoolean(1988432185);
    }

    @Override
    public ImmutableList getContentList() {
        // This list is read with getPrimitiveList rather than getValueList, so the two list
        // getters use different runtime readers.
        return ModelRuntime.getPrimitiveList(357304895);
    }

    @Override
    public TextHolderZ getTitleHolder() {
        ElementNode ref = ModelRuntime.getChild(-1559577924);
        if (ref != null) {
            return new TitleWrapper3(ref);
        }
        return null;
    }

    @Override
    public String getContentLabel() {
        return ModelRuntime.getString(574178990);
    }

    /**
     * TextWrapperA and TextWrapperB behave alike; only the key and the returned interface differ.
     */
    @Override
    public TextHolderAA getTextHolderA() {
        ElementNode ref = ModelRuntime.getChild(-2060497896);
        if (ref != null) {
            return new TextWrapperA(ref);
        }
        return null;
    }

    @Override
    public TextHolderAB getTextHolderB() {
        ElementNode ref = ModelRuntime.getChild(110371416);
        if (ref != null) {
            return new TextWrapperB(ref);
        }
        return null;
    }

    @Override
    public boolean isContentEnabled() {
        return ModelRuntime.getBoolean(1630845353);
    }

    public ContentWrapper5(ElementNode model) {
        super(model);
    }
}
