/*
 * Stand-in for the maker's UI component framework (not available): a section of a screen, the
 * container that stacks its children top to bottom like a column (bottom to top when reversed).
 * alignItems places them across the section (alignContent when alignItems is not given),
 * justifyContent along it; a style given as a ComponentBox goes on the section's own view.
 */
package app.messaging;

import java.util.List;

public class Section extends ComponentResult {
    public final Object alignContent;

    public Section(Object style, Object rowGap, Object columnGap, Object alignContent, Alignment3 alignItems,
            Alignment2 justifyContent, Object wrap, String name, List children, boolean reverse) {
        super(style instanceof ComponentBox ? (ComponentBox) style : null, rowGap, columnGap, null,
                alignItems != null ? alignItems : alignContent instanceof Alignment3 ? (Alignment3) alignContent : null,
                justifyContent, wrap, name != null ? name : "Section", children, reverse);
        this.alignContent = alignContent;
    }
}
