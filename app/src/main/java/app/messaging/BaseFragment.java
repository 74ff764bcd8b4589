package app.messaging;

/**
 * The base of the app's notice and verification screens (the DD notice fragments, the network
 * verification and backup upsell fragments): a BaseFragment4, so onFragmentCreate runs from
 * onCreate and a screen may take the back press.
 */
public abstract class BaseFragment extends BaseFragment4 {
}
