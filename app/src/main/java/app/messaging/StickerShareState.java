package app.messaging;

import android.app.Activity;

import com.facebook.common.callercontext.CallerContext;

import X._1Vl;

/**
 * Mutable activity, sheet and theme references, plus one static CallerContext tagged
 * StickerShareBottomSheet that all instances share.
 */
public final class StickerShareState {
    public Activity activity;

    public MarketplaceMoreOptionsCtaHandler sheet;

    public static final CallerContext callerContext = CallerContext.fromName("StickerShareBottomSheet");

    public _1Vl theme;
}
