/*
 * The audience fragment a MontageAudienceFragmentHolder keeps; no member of it is read.
 */
package app.messaging;

public class MontageAudienceFragment {
}
