/*
 * MessageFilter matching items whose admin message group holds ViewOnceInfo in VIEW_ONCE mode;
 * both constructors are empty.
 */
package app.messaging;

public final class ViewOnceFilter implements MessageFilter {
    public ViewOnceFilter() {
    }

    @Override
    public boolean matches(ComponentContextRef contextRef, int index) {
        boolean isViewOnce = false;
        Preconditions2.checkNotNull(contextRef, 0);

        // The casts require a FilterItemInput whose group is an AdminMessageGroup; any other type
        // throws ClassCastException.
        FilterItemInput inputWrapper = (FilterItemInput) contextRef;
        AdminMessageGroup group = (AdminMessageGroup) inputWrapper.group;

        ViewOnceInfo viewOnceInfo = (ViewOnceInfo) group.get(ViewOnceKey.INSTANCE);

        // A missing entry, a null mode or any other mode all yield false.
        if (viewOnceInfo != null) {
            ViewMode mode = viewOnceInfo.mode;
            if (mode != null && mode == ViewMode.VIEW_ONCE) {
                isViewOnce = true;
            }
        }
        return isViewOnce;
    }

    public ViewOnceFilter(int unused) {
    }
}
