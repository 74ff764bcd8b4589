/*
 * The base of the quick promotion screens (QuickPromotionFooterFragment is one): a screen of the
 * app that shows one promotion. Its members come with the callers that use them.
 */
package app.messaging;

public abstract class BaseFragment2 extends BaseFragment4 {
}
