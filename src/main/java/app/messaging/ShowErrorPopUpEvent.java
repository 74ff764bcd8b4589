/*
 * A task event asking for an error pop-up; equality, hash and text all come from errorInfo.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ShowErrorPopUpEvent implements TaskEvent2 {
    public ErrorInfo errorInfo;

    public ShowErrorPopUpEvent(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowErrorPopUpEvent) {
                ShowErrorPopUpEvent showErrorPopUpEvent = (ShowErrorPopUpEvent) obj;
                // An instance made by the no-argument constructor has a null errorInfo, so
                // errorInfo must be assigned before equals or hashCode is called, since both
                // dereference it directly.
                if (this.errorInfo.equals(showErrorPopUpEvent.errorInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.errorInfo.hashCode();
    }

    @Override
    public final String toString() {
        return TraceUtils.formatWithParen("ShowErrorPopUp(errorInfo=", this.errorInfo);
    }

    public ShowErrorPopUpEvent() {
    }
}
