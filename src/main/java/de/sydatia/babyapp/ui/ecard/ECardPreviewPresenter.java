/*
 * Builds an e-card image for the milestone named in the launching intent, saves it as a JPEG in
 * the cache directory on an IO thread, then shows it on the main thread, and closes the screen if
 * any step fails. On every resume the newsletter status is checked again. If the user has no
 * newsletter, a dialog that cannot be cancelled blocks the preview. share() only works once the
 * save step has set shareFile, and it passes that file to a chooser through a content URI.
 */
package de.sydatia.babyapp.ui.ecard;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.ShareCompat;
import android.support.v4.content.FileProvider;

import com.smf.tools.utils.Intents;
import com.smf.tools.utils.Strings;
import com.trello.rxlifecycle.android.ActivityEvent;

import de.sydatia.babyapp.databinding.ShareMilestoneDialogBinding;
import de.sydatia.babyapp.model.User;
import de.sydatia.babyapp.ui.profile.ProfileActivity;
import de.sydatia.babyapp.utils.RxObservers;

import java.io.File;
import java.io.FileOutputStream;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class ECardPreviewPresenter {

    private ECardPreviewActivity view;
    private Dialog dialog;
    /**
     * Stays null until the JPEG is written on the IO thread. share() reads it on the main thread
     * and does nothing while it is null.
     */
    private File shareFile;

    ECardPreviewPresenter(final ECardPreviewActivity view) {
        this.view = view;

        final ECardPreviewActivity.Args args =
                (ECardPreviewActivity.Args) ECardPreviewActivity.Args.fromBundle(view.getIntent().getExtras());

        ECardHelper.createECard(view, args.milestone())
                .observeOn(Schedulers.io())
                .flatMap(bitmap -> {
                    Single<Bitmap> single;
                    try {
                        // Lowercasing first lets capital umlauts become two-letter forms too.
                        // Anything else outside ASCII letters and digits is removed, spaces
                        // included. For example, "Erstes Lächeln" becomes "erstes lächeln", then
                        // "erstes laecheln", then "ersteslaecheln".
                        String fileName = args.milestone().getTitle().toLowerCase()
                                .replace("ä", "ae")
                                .replace("ö", "oe")
                                .replace("ü", "ue")
                                .replaceAll("[^a-zA-Z0-9]+", "");
                        // This covers a title made only of removed characters. Equal titles map to
                        // the same file, which is overwritten.
                        if (Strings.isBlank(fileName)) {
                            fileName = "milestone";
                        }
                        final File file = new File(view.getCacheDir(), fileName + ".jpg");
                        final FileOutputStream out = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.close();
                        shareFile = file;
                        single = Single.just(bitmap);
                    } catch (Exception ex) {
                        single = Single.error(ex);
                    }
                    return single;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(view::displayEcardPreview)
                .doOnError(throwable -> view.finish())
                .subscribe(RxObservers.log());

        // This runs again when the user comes back from the profile screen, so the dialog
        // disappears once a newsletter is registered.
        view.lifecycle().filter(event -> event == ActivityEvent.RESUME)
                .doOnNext(event -> checkIfUserIsAllowedToShareEcard())
                .subscribe(RxObservers.ignore());
        // A dialog still showing goes with the screen, so its window is not leaked.
        view.lifecycle().filter(event -> event == ActivityEvent.DESTROY && dialog != null)
                .doOnNext(event -> dialog.dismiss())
                .subscribe(RxObservers.ignore());
    }

    private void checkIfUserIsAllowedToShareEcard() {
        // Any previous dialog is dismissed first, so repeated resumes never stack dialogs.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        boolean hasNewsletter = User.hasNewsletter();
        if (!hasNewsletter) {
            dialog = new Dialog(view);
            final ShareMilestoneDialogBinding binding = ShareMilestoneDialogBinding.inflate(view.getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            binding.cancel.setOnClickListener(v -> view.finish());
            binding.positive.setOnClickListener(v -> {
                final Intent intent = ProfileActivity.newIntent(view, true);
                view.startActivityForResult(intent, 0);
            });
            // Back cannot dismiss the dialog. The only ways out are the two buttons.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    void share() {
        if (shareFile != null) {
            final Uri uri = FileProvider.getUriForFile(view,
                    "de.sydatia.babyApp.fileprovider", shareFile);
            final Intent shareIntent = ShareCompat.IntentBuilder.from(view)
                    .setType("image/jpeg")
                    .addStream(uri)
                    .getIntent();
            // The receiving app needs this read grant to open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intents.maybeStartChooser(view, shareIntent);
        }
    }
}
