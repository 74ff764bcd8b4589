/*
 * The camera screen of the new-user flow that takes the profile picture: the last picture taken,
 * and the views that clip the camera preview to a circle and mask the rest.
 */
package com.facebook.messaging.neue.nux.profilepic;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;

public class PartialNuxCameraFragment extends Fragment {
    public Bitmap bitmap;
    public View cameraClipper;
    public View cameraMask;
}
