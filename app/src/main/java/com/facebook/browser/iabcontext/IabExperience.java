package com.facebook.browser.iabcontext;

import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One extension of the in-app browser's ads context (bookmark, reels re-entry, account linking,
 * ...): parcelled with the context, and given to the browser page as JSON.
 */
public interface IabExperience extends Parcelable {
    JSONObject toJson();
}
