/*
 * Stand-in for the maker's UI component framework (not available): the flex and alignment style
 * helpers under the names that the screens use here. The five-argument helpers take (style, flex,
 * grow, shrink, basis) like BoxBuilder.flex, which does the work.
 */
package app.messaging;

public final class BoundsReader {
    private BoundsReader() {
    }

    public static ComponentBox flex(ComponentBox s, Object f, Float g, Float sh, Object b) { return BoxBuilder.flex(s, f, g, sh, b); }
    public static ComponentBox create(ComponentBox s, Object f, Float g, Float sh, Object b) { return BoxBuilder.flex(s, f, g, sh, b); }
    public static ComponentBox buildBox(ComponentBox s, Object f, Float g, Float sh, Object b) { return BoxBuilder.flex(s, f, g, sh, b); }
    public static ComponentBox applyBounds(ComponentBox s, Object f, Float g, Float sh, Object b) { return BoxBuilder.flex(s, f, g, sh, b); }
    public static ComponentBox readBounds(ComponentBox s, Object f, Float g, Float sh, Object b) { return BoxBuilder.flex(s, f, g, sh, b); }
    public static ComponentBox sized(ComponentBox s, Object f, Float g, Float sh, Object b) { return BoxBuilder.flex(s, f, g, sh, b); }
    public static ComponentBox withBounds(ComponentBox s, Object f, Float g, Float sh, Object b) { return BoxBuilder.flex(s, f, g, sh, b); }
    public static ComponentBox withBoundsArgs(ComponentBox s, Object f, Float g, Float sh, Object b) { return BoxBuilder.flex(s, f, g, sh, b); }
    public static ComponentBox withDimensions(ComponentBox s, Object f, Float g, Float sh, Object b) { return BoxBuilder.flex(s, f, g, sh, b); }
    public static ComponentBox withSizes(ComponentBox s, Object f, Float g, Float sh, Object b) { return BoxBuilder.flex(s, f, g, sh, b); }

    public static ComponentBox alignSelf(ComponentBox style, Alignment3 alignment) { return BoxBuilder.alignSelf(style, alignment); }
    public static ComponentBox withAlignment(ComponentBox style, Alignment3 alignment) { return BoxBuilder.alignSelf(style, alignment); }

    public static ComponentBox fillWidth(ComponentBox style) { return BoxBuilder.fullWidth(style); }
    public static ComponentBox fillMaxSize(ComponentBox style) { return BoxBuilder.fillParent(style); }
}
