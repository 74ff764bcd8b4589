package app.messaging;

public interface Navigator {
    default void onNavigate() {
    }
    default void onReload() {
    }
    default void onBack() {
    }
    default void onForward() {
    }
    default void onClose() {
    }

    void onBlock();

    void onChangeCoverPhoto();

    void onEditUsername();

    void onRestrictUser();

    void onReport();
}
