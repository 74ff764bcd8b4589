package com.facebook.bitmaps.exceptions;

/** An image that could not be resized. */
public class ImageResizingException extends Exception {
}
