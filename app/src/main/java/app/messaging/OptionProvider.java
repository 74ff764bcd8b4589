package app.messaging;

/**
 * A GraphQL node that exposes one PageInfoList.
 */
public interface OptionProvider extends GraphQlNodeMarker {
    default PageInfoList getPageInfoList() {
        return null;
    }

    /** The option child node (a PageInfoList or a story connection, by implementer). */
    GraphQlNodeMarker getOption();
}
