/*
 * Lets an Activity or Fragment that implements OnPictureSelectedListener get an image from a
 * camera app or a content picker, optionally followed by a UCrop crop. Each start method builds an
 * intent and puts an Args record (request kind, plus a Uri where needed) and the Params into one
 * bundle. It then starts the intent through ActivityResponseDelegate, with this class named as the
 * result handler. onActivityResult reads that bundle back through getArguments and picks the image
 * Uri by request kind. It then either hands the Uri to the listener or copies it and launches the
 * crop, whose result comes back through the same method.
 */
package de.sydatia.babyapp.utils.delegates;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;

import com.google.auto.value.AutoValue;
import com.yalantis.ucrop.UCrop;

import de.freiheit.activityresponsedelegate.ActivityResponseCallback;
import de.freiheit.activityresponsedelegate.ActivityResponseDelegate;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.utils.Arguments;
import de.sydatia.babyapp.utils.FileUtils;
import de.sydatia.babyapp.utils.RxObservers;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Handles results for requests started with this class as handler, and reports to getOwner(),
 * which is cast to the listener and used as the context source.
 */
public class SelectPictureResponseDelegate extends ActivityResponseCallback<Object> {

    /**
     * Bundle key for the Params, stored beside the Args fields so the crop settings reach
     * onActivityResult.
     */
    private static final String PARAMS = "PARAMS";
    /**
     * A 1:1 crop with no size cap: the null maxSize becomes -1,-1, so hasMaxSize() is false.
     */
    public static final Params SQUARE_PARAMS = Params.cropWithRatio(new Pair<>(1, 1), null);

    /**
     * Item index 0 opens the camera and any other index opens the picker; Cancel just dismisses
     * and the listener is never called.
     */
    public static <T extends Activity & OnPictureSelectedListener> void showDialog(T callback, @Nullable final Params params) {
        new AlertDialog.Builder(callback).setItems(new CharSequence[]{callback.getString(R.string.take_picture), callback.getString(R.string.select_picture)}, (dialog, which) -> {
            if (which == 0) {
                takePicture(callback, params);
            } else {
                selectPicture(callback, params);
            }
        }).setNegativeButton(android.R.string.cancel, null).show();
    }

    /**
     * A fragment with no activity shows no dialog, so nothing happens.
     */
    public static <T extends Fragment & OnPictureSelectedListener> void showDialog(T callback, @Nullable final Params params) {
        if(callback.getActivity() != null) {
            new AlertDialog.Builder(callback.getActivity()).setItems(new CharSequence[]{callback.getString(R.string.take_picture), callback.getString(R.string.select_picture)}, (dialog, which) -> {
                if (which == 0) {
                    takePicture(callback, params);
                } else {
                    selectPicture(callback, params);
                }
            }).setNegativeButton(android.R.string.cancel, null).show();
        }
    }

    /**
     * The intersection bound makes the compiler check that the caller is both an Activity or
     * Fragment and a listener, which getDelegate relies on.
     */
    public static <T extends Activity & OnPictureSelectedListener> void takePicture(T callback, @Nullable final Params params) {
        internalTakePicture(callback, params);
    }

    public static <T extends Fragment & OnPictureSelectedListener> void takePicture(T callback, @Nullable final Params params) {
        internalTakePicture(callback, params);
    }

    private static void internalTakePicture(OnPictureSelectedListener callback, @Nullable final Params params) {
        // Null params become noExtras(), whose crop flag is false, so the picture goes straight to
        // the listener.
        final Params fillParams = params == null ? Params.noExtras() : params;
        ActivityResponseDelegate delegate = getDelegate(callback);

        // If no camera activity resolves, the method returns without starting anything or calling
        // the listener.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(App.instance().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile;
            try {
                photoFile = createImageFile();
                // The content Uri lets the camera app write into the app's own pictures directory,
                // which it could not reach by file path.
                Uri uri = FileProvider.getUriForFile(App.instance().getApplicationContext(), "de.sydatia.babyApp.fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Before Lollipop, the grant flags on the intent are not applied to the
                // EXTRA_OUTPUT Uri, so each activity that can handle the intent is granted read
                // and write explicitly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    List<ResolveInfo> resInfoList = App.instance().getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        App.instance().grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }

                // The camera writes to the given file and need not return its Uri, so the Uri is
                // kept in Args and read back for TYPE_TAKE.
                Bundle b = Args.createTakeArgs(uri).toBundle();
                b.putParcelable(PARAMS, fillParams);
                delegate.startActivityForResult(takePictureIntent, SelectPictureResponseDelegate.class, b);

            } catch (IOException ex) {
                // A failure to create the file is only logged: no activity starts and the listener
                // is not called.
                ex.printStackTrace();
            }
        }
    }

    public static <T extends Activity & OnPictureSelectedListener> void selectPicture(T callback, @Nullable final Params params) {
        internalSelectPicture(callback, params);
    }

    public static <T extends Fragment & OnPictureSelectedListener> void selectPicture(T callback, @Nullable final Params params) {
        internalSelectPicture(callback, params);
    }

    private static void internalSelectPicture(OnPictureSelectedListener callback, @Nullable final Params params) {
        final Params fillParams = params == null ? Params.noExtras() : params;
        ActivityResponseDelegate delegate = getDelegate(callback);

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        Bundle b = Args.createSelectArgs().toBundle();
        b.putParcelable(PARAMS, fillParams);
        delegate.startActivityForResult(intent, SelectPictureResponseDelegate.class, b);
    }


    /**
     * Returns true only once the crop activity has been started. It returns false when there is no
     * context or anything throws, and the caller then delivers the uncropped copy.
     */
    private boolean cropImage(OnPictureSelectedListener callback, @Nullable final Params params, Uri imageUri) {
        final Params fillParams = params == null ? Params.noExtras() : params;

        ActivityResponseDelegate delegate = getDelegate(callback);
        try {
            Context context = getContext();
            if (context != null) {
                Uri targetUri = FileUtils.newTempFileUri();

                UCrop crop = UCrop.of(imageUri, FileUtils.newTempFileUri());

                // Both sides must be positive, so SQUARE_PARAMS (1,1) yields a 1:1 crop while -1
                // or 0 leaves the ratio free.
                if (fillParams.hasAspectRatio()) {
                    crop.withAspectRatio(fillParams.aspectX(), fillParams.aspectY());
                }
                // For example, a maxSize of 800x600 caps the result at those bounds; unset values
                // (-1 or 0) apply no cap.
                if (fillParams.hasMaxSize()) {
                    crop = crop.withMaxResultSize(fillParams.maxWidth(), fillParams.maxHeight());
                }

                Intent intent = crop.getIntent(context);
                Bundle b = Args.createCropArgs(targetUri).toBundle();
                b.putParcelable(PARAMS, fillParams);
                delegate.startActivityForResult(intent, SelectPictureResponseDelegate.class, b);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @NonNull
    private static ActivityResponseDelegate getDelegate(OnPictureSelectedListener callback) {
        ActivityResponseDelegate delegate;
        // No other types are accepted, because the delegate needs a host that can start activities
        // and receive results.
        if (callback instanceof Activity) {
            delegate = ActivityResponseDelegate.from((Activity) callback);
        } else if (callback instanceof Fragment) {
            delegate = ActivityResponseDelegate.from((Fragment) callback);
        } else {
            throw new IllegalArgumentException("callback must be an Fragment or Activity");
        }
        return delegate;
    }

    private static File createImageFile() throws IOException {
        // Create an image file name
        File dir = App.instance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String timeStamp = new SimpleDateFormat("yyyMMdd_HHmmss", Locale.US).format(new Date());
        // createTempFile inserts random characters between the prefix and ".jpg", so two shots in
        // the same second still get different files.
        File image = File.createTempFile(timeStamp, ".jpg", dir);
        image.createNewFile();
        return image;
    }

    private Context getContext() {
        // An Activity is itself a Context. A Fragment may return null when detached, and any other
        // owner yields null, which makes cropImage return false.
        return getOwner() instanceof Activity ? (Activity) getOwner() : getOwner() instanceof Fragment ? ((Fragment) getOwner()).getContext() : null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);

        // Cancelled or failed results fall through and do nothing.
        if (resultCode == Activity.RESULT_OK) {
            Uri imageUri = null;
            Args args = (Args) Args.fromBundle(getArguments());
            // The Uri source depends on the request kind: the stored camera target, the picker's
            // data Uri, or UCrop's output extra.
            switch (args.type()) {
                case Args.TYPE_TAKE:
                    imageUri = args.uri();
                    break;
                case Args.TYPE_SELECT:
                    imageUri = returnIntent.getData();
                    break;
                case Args.TYPE_CROP:
                    imageUri = UCrop.getOutput(returnIntent);
                    break;
            }

            // All three starters store Params, but a null here simply skips cropping.
            Params params = getArguments().getParcelable(PARAMS);
            // A crop request first copies the image into internal storage and then starts UCrop.
            // The crop result comes back as TYPE_CROP and skips this branch, so each picture is
            // cropped only once and then delivered to the listener. When UCrop can't be started,
            // the copy is delivered uncropped.
            if (args.type() != Args.TYPE_CROP && params != null && params.crop()) {

                // The copy is asynchronous. Cropping or delivery runs only when it succeeds, and
                // errors go to the logging observer.
                FileUtils.copyToInternalStorageUri(imageUri, App.instance().getFilesDir(), ".jpg")
                        .doOnSuccess(uri -> {
                            if (!cropImage(((OnPictureSelectedListener) getOwner()), params, uri)) {
                                ((OnPictureSelectedListener) getOwner()).onPictureSelected(uri);
                            }
                        })
                        .subscribe(RxObservers.log());
            } else {
                // A null Uri, or an owner that is no longer a listener, drops the result silently.
                if (imageUri != null && getOwner() instanceof OnPictureSelectedListener) {
                    ((OnPictureSelectedListener) getOwner()).onPictureSelected(imageUri);
                }
            }
        }
    }

    /**
     * Receives the final image Uri, whether from the camera, the picker, the copied file or the
     * crop output.
     */
    public interface OnPictureSelectedListener {

        void onPictureSelected(Uri imageUri);
    }

    @AutoValue
    public static abstract class Params implements Parcelable {

        /**
         * Only cropWithRatio sets this to true; noExtras leaves it false.
         */
        abstract boolean crop();

        abstract int aspectX();

        abstract int aspectY();

        abstract int maxWidth();

        abstract int maxHeight();

        /**
         * Values of zero or below mean unset: noExtras uses 0, and cropWithRatio uses -1 for a
         * null pair.
         */
        boolean hasAspectRatio() {
            return (aspectX() > 0 && aspectY() > 0);
        }

        boolean hasMaxSize() {
            return (maxWidth() > 0 && maxHeight() > 0);
        }

        public static Params noExtras() {
            return new AutoValue_SelectPictureResponseDelegate_Params(false, 0, 0, 0, 0);
        }

        /**
         * For example, Pair(16,9) with a null maxSize gives crop=true, a 16:9 ratio and max size
         * -1,-1, so no cap is applied.
         */
        public static Params cropWithRatio(@Nullable Pair<Integer, Integer> aspectRatio, @Nullable Pair<Integer, Integer> maxSize) {
            if (aspectRatio == null) {
                aspectRatio = new Pair<>(-1, -1);
            }
            if (maxSize == null) {
                maxSize = new Pair<>(-1, -1);
            }
            return new AutoValue_SelectPictureResponseDelegate_Params(true, aspectRatio.first, aspectRatio.second, maxSize.first, maxSize.second);
        }
    }

    @AutoValue
    static abstract class Args extends Arguments {

        /**
         * Request kinds stored in Args.type, which onActivityResult switches on; the IntDef limits
         * them to these three values at source level.
         */
        private static final int TYPE_TAKE = 0;
        private static final int TYPE_SELECT = 1;
        private static final int TYPE_CROP = 2;

        @IntDef({TYPE_TAKE, TYPE_SELECT, TYPE_CROP})
        @Retention(RetentionPolicy.SOURCE)
        @interface Type {
        }

        @Type
        abstract int type();

        /**
         * Holds the camera's target file for TYPE_TAKE and the crop target for TYPE_CROP; it is
         * null for TYPE_SELECT, whose Uri comes from the result intent.
         */
        @Nullable
        abstract Uri uri();

        static Args createTakeArgs(Uri uri) {
            return new AutoValue_SelectPictureResponseDelegate_Args(TYPE_TAKE, uri);
        }

        static Args createSelectArgs() {
            return new AutoValue_SelectPictureResponseDelegate_Args(TYPE_SELECT, null);
        }

        static Args createCropArgs(Uri uri) {
            return new AutoValue_SelectPictureResponseDelegate_Args(TYPE_CROP, uri);
        }
    }
}
