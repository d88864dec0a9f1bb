/*
 * Stand-in for com.devbrackets.android.exomedia.EMVideoView (ExoMedia video player, not taken;
 * video rendering is not rebuilt): the platform VideoView, which already offers the
 * setVideoURI / setOnPreparedListener / start the app calls.
 */
package com.devbrackets.android.exomedia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class EMVideoView extends VideoView {

    public EMVideoView(Context context) {
        super(context);
    }

    public EMVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
