package app.messaging;

public interface Navigator {
    void onNavigate();
    void onReload();
    void onBack();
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
