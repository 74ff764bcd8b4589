package app.messaging;

public abstract class MarkdownLinkPatternHolder {

    public static final LinkFilter markdownLinkPattern;


    static {
        markdownLinkPattern = LayoutHelpers.newFromString("`(\\[[^\\]\\n`]+]\\((?:sandbox://|workspace/|hatch-slides://)[^)\\n`]+\\))`");
    }

}
