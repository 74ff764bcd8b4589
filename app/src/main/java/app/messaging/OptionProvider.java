package app.messaging;

/**
 * A GraphQL node that exposes one PageInfoList.
 */
public interface OptionProvider extends GraphQlNodeMarker {
    default PageInfoList getPageInfoList() {
        return null;
    }
}
