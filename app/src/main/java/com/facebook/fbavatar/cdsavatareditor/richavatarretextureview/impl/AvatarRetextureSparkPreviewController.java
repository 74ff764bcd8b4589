/*
 * The controller of the avatar retexture preview, which AvatarPreviewHolder keeps with its
 * context and screen query. Only the type is used so far; its members come with the files that
 * read them.
 */
package com.facebook.fbavatar.cdsavatareditor.richavatarretextureview.impl;

public final class AvatarRetextureSparkPreviewController {
}
