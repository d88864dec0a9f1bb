/*
 * Plays one video full screen from a URL passed in the launching intent. newIntent stores the URL
 * in an Args bundle, onCreate reads it back, wires the VideoView and sets its URI, and onPrepared
 * starts playback once the media player is ready. System bars are hidden in landscape and shown in
 * portrait, applied again on configuration changes and whenever the window regains focus.
 */
package de.sydatia.babyapp.ui.development.month;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.auto.value.AutoValue;

import de.sydatia.babyapp.databinding.PlayVideoActivityBinding;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetViewManager;
import de.sydatia.babyapp.utils.Arguments;

public class PlayVideoActivity extends BaseActivity implements MediaPlayer.OnPreparedListener {

  PlayVideoActivityBinding binding;

  public static Intent newIntent(Context context, String videoUrl) {
    Intent intent = new Intent(context, PlayVideoActivity.class);
    intent.putExtras(Args.create(videoUrl).toBundle());
    return intent;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding must exist before setupVideoView, which uses its VideoView.
    binding = PlayVideoActivityBinding.inflate(this.getLayoutInflater(), null, false);
    Args arguments = (Args) Args.fromBundle(getIntent().getExtras());
    setContentView(binding.getRoot());
    setupVideoView(arguments.videoUrl());
    FeedingWidgetViewManager.bind(this);
  }

  private void setupVideoView(String videoUrl) {
    binding.videoPlayActivityVideoView.setOnPreparedListener(this);
    binding.videoPlayActivityVideoView.setVideoURI(Uri.parse(videoUrl));
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    binding.videoPlayActivityVideoView.start();
  }

  /**
   * Landscape gets immersive full screen; portrait keeps the stable full-screen layout flags but
   * shows the bars again.
   */
  private void adjustSystemUi(Configuration config) {
    if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      hideSystemUI();
    } else {
      showSystemUI();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    adjustSystemUi(newConfig);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Applied only on gaining focus; the current configuration decides which mode is used.
    if (hasFocus) {
      adjustSystemUi(getResources().getConfiguration());
    }
  }

  private void hideSystemUI() {
    View decorView = getWindow().getDecorView();
    int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_FULLSCREEN
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    // IMMERSIVE_STICKY exists only from KitKat on; older versions get the other flags alone.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
    decorView.setSystemUiVisibility(flags);
  }

  private void showSystemUI() {
    View decorView = getWindow().getDecorView();
    decorView.setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    );
  }

  /**
   * Typed intent extras holding the video URL; AutoValue generates the implementation that create
   * instantiates.
   */
  @AutoValue
  abstract static class Args extends Arguments {
    public static Args create(String videoUrl) {
      return new AutoValue_PlayVideoActivity_Args(videoUrl);
    }

    abstract String videoUrl();
  }
}
