/*
 * Ten abstract navigation and profile-action callbacks, none taking arguments or returning values.
 */
package app.messaging;

public interface Navigator {
    void onNavigate();
    void onReload();
    void onBack();
    void onForward();
    void onClose();

    void onBlock();

    void onChangeCoverPhoto();

    void onEditUsername();

    void onRestrictUser();

    void onReport();
}
