/*
 * Runnable that builds an error dialog for the thread name fragment and registers it. It creates
 * an AlertDialogBuilder from the fragment's resources, uses the default app label as the message
 * and sets a fixed title. It attaches a click handler made from the fragment, then hands the
 * builder to errorDialogs through MessengerUtils.registerListener.
 */
package app.messaging;

import com.facebook.messaging.customthreads.name.dialog.ThreadNameSettingDialogFragment;

public final class PostRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ThreadNameSettingDialogFragment$afterSaveDetailsError$1";
    public final ThreadNameSettingDialogFragment fragment;

    public PostRunnable(ThreadNameSettingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ThreadNameSettingDialogFragment fragment = this.fragment;

        AlertDialogFactory2 dialogFactory = fragment.errorDialogs;
        AlertDialogBuilder builder3;
        if (dialogFactory == null) {
            // errorDialogs must already be set when this runs. Otherwise the field name is
            // reported and an exception is thrown before any dialog is built.
            Preconditions2.failUninitialized("errorDialogs");
            throw ExceptionFactory.createAndThrow();
        } else {
            // Resources are fetched and checked as non-null twice, once for the builder and once
            // for the label.
            android.content.res.Resources resources = MiscUtils.getFragmentResources(fragment);
            Preconditions2.checkResultNotNull(resources);
            AlertDialogBuilder builder2 = new AlertDialogBuilder(resources);
            android.content.res.Resources resources2 = MiscUtils.getFragmentResources(fragment);
            Preconditions2.checkResultNotNull(resources2);
            String s = AppLabelUtil.getDefaultLabel(resources2);
            builder2.message = s;
            builder2.setTitle(2132024400);
            // The click handler is created from the fragment with code 30 and stored on the
            // builder before registration.
            ClickHandlerFactory2 global = ClickHandlerFactory2.create(fragment, 30);
            builder2.onClick = global;
            builder3 = builder2;
            MessengerUtils.registerListener(builder3, dialogFactory);
            return;
        }
    }
}
