/*
 * Groups an Android View and an FbUserSession with a ViewHelper, a ViewService and a
 * ViewController.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public final class ViewSessionBundle {
    public View view;
    public FbUserSession session;
    public ViewHelper helper;
    public ViewService service;
    public ViewController controller;
}
