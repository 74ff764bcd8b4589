/*
 * Base activity for the support-inbox screens. showFragment sets the shared layout and adds the
 * given fragment into a single container view, under a tag derived from that fragment. If a
 * fragment with that tag is already registered, nothing is added, so repeated calls do not stack
 * copies.
 */
package com.facebook.messaging.integrity.supportinbox.ui;

import app.messaging.ArgChecker;
import app.messaging.BaseFragment4;
import app.messaging.CollectionFactory;
import app.messaging.FragmentTransactionBuilder;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.orca.sheul.R;

public abstract class MessengerSupportInboxBaseActivity extends FbFragmentActivity {
    public final void showFragment(BaseFragment4 baseFragment4) {
        setContentView(2132804607);
        String fragmentTag = CollectionFactory.getFragmentTag(baseFragment4);
        if (getFragmentHost().findFragmentByTag(fragmentTag) == null) {
            FragmentTransactionBuilder beginTransaction = ArgChecker.beginTransaction(this);
            beginTransaction.add(baseFragment4, fragmentTag, R.id.id_0x7f0b07fe);
            beginTransaction.commit();
        }
    }
}
