/*
 * openPair creates two plain futures on the handle from provider argument 0. It hands them, with
 * its numbers, strings and timeout, inside a MailboxRequestTask to BundleReader.scheduleOrCancel,
 * then returns them as a FuturePair.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

public final class MailboxPairFeature extends MailboxFeature {
  public static HeaderFieldsSource source = new FallbackAdapter(2);

  public FuturePair openPair(Number number, Number number2, String str, String str2, long timeoutMs) {
    MailboxApiHandle handle = mMailboxApiHandleMetaProvider.getApiHandle(0);
    MailboxFutureImpl callback = CancellableTask.create(handle);
    MailboxFutureImpl callback2 = CancellableTask.create(handle);
    BundleReader.scheduleOrCancel(
        callback,
        callback2,
        handle,
        new MailboxRequestTask(this, callback2, callback, number, number2, str, str2, timeoutMs));
    return new FuturePair(callback, callback2);
  }

  public MailboxPairFeature(FeatureHost featureHost) {
    super(featureHost);
  }
}
