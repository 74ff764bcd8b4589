package app.messaging;

/**
 * What callers read from ListHolder30, ToggleData and BannerWrapper through this type; each
 * implementer answers its own fields and the rest read as empty.
 */
public interface ToggleDataModel {
    default ListPair3 getListData() {
        return null;
    }

    default boolean isEnabled() {
        return false;
    }

    default ListPair3 getBanner() {
        return null;
    }
}
