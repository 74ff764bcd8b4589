/*
 * Returns the section list straight from one tree field through getImmutableList, with no
 * per-element wrapping in this class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Sections container model with list of section fragments.
 */
public final class SectionsModel extends BaseModel2 implements Sections {

    @Override
    public ImmutableList getSections() {
        return tree.getImmutableList(-582838479);
    }

    public SectionsModel(ElementNode node) {
        super(node);
    }
}
