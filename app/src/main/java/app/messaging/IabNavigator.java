package app.messaging;

/**
 * The in-app browser's navigation bar as a library section and a view model pair see it: the
 * header's title, whether it is immersive and drawn edge to edge, its sizes in dp (height, the gap
 * that heightDp minus gapDp leaves for the collapsed bottom bar, spacing), the text sizes and
 * weights of the domain and subtitle lines, and the string resources of its buttons' content
 * descriptions.
 */
public class IabNavigator {
    public String title;
    public boolean immersive;
    public boolean edgeToEdge;
    public int heightDp;
    public int gapDp;
    public int spacingDp;
    public int domainTextSizeSp;
    public int domainTextWeight;
    public int subtitleSizeSp;
    public int subtitleWeight;
    public int closeContentDescription;
    public int moreContentDescription;
    public int secureContentDescription;
    public int insecureContentDescription;
    public int shareContentDescription;
    public int backContentDescription;
}
