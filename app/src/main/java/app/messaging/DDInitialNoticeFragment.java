/*
 * Fragment with no behavior of its own; both constructors defer to BaseFragment, ignoring the int.
 */
package app.messaging;

public final class DDInitialNoticeFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "DDInitialNoticeFragment";

    public DDInitialNoticeFragment() {
    }

    public DDInitialNoticeFragment(int unused) {
    }
}
