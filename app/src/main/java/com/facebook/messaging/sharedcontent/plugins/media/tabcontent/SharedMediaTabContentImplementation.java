/*
 * The content of the shared media tab of a thread's details, as its holders keep it: the thread and
 * session it shows, the media selection state, and the Moments gallery upsell flags.
 */
package com.facebook.messaging.sharedcontent.plugins.media.tabcontent;

import androidx.fragment.app.FragmentManager;

import app.messaging.LazyProvider4;
import app.messaging.SharedMediaState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

import java.util.Set;

import kotlinx.coroutines.Job;

public class SharedMediaTabContentImplementation {
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public FragmentManager fragmentManager;
    public SharedMediaState sharedMediaState;
    // The senders the media list is filtered to.
    public Set selectedSenderIds;
    public boolean autoOpen;
    public boolean momentsTabVisible;
    // Null until the upsell check has answered.
    public Boolean galleryUpsellVisible;
    public boolean upsellImpressionLogged;
    public Job upsellJob;
    /** The handle on the Moments gallery upsell store. */
    public LazyProvider4 upsellStoreProvider;

    public static void setUpsellVisible(SharedMediaTabContentImplementation content, boolean visible) {
        content.galleryUpsellVisible = visible;
    }
}
