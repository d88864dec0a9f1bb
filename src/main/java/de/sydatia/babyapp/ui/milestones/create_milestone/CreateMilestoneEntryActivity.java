/*
 * Screen for filling in one milestone entry: title, date, note and an optional photo. newIntent
 * packs the identifier and title into Args in the intent extras. onCreate reads them back and
 * passes them to a presenter that was built with this activity. The protected methods fill the
 * views from a MilestoneEntry. They prefer the @State fields date and imageUri, and any text
 * already in the fields, over the entry's stored values, so edits survive the activity being
 * recreated.
 */
package de.sydatia.babyapp.ui.milestones.create_milestone;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.smf.tools.utils.Strings;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.MilestoneCreateEntryActivityBinding;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.ui.views.NoEmptyLinesTextWatcher;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetViewManager;
import de.sydatia.babyapp.utils.Arguments;
import de.sydatia.babyapp.utils.delegates.SelectPictureResponseDelegate;

import icepick.State;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class CreateMilestoneEntryActivity extends BaseActivity implements SelectPictureResponseDelegate.OnPictureSelectedListener {

  private MilestoneCreateEntryActivityBinding binding;
  /**
   * Day as two digits, full month name, four-digit year; the month name follows the default
   * locale.
   */
  private DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd. MMMM yyyy");

  private CreateMilestoneEntryPresenter presenter;

  /**
   * Stays null until setDate runs; while it is null, the confirm button saves nothing.
   */
  @State LocalDate date;
  /**
   * An empty string means no photo; the code checks for blank rather than null.
   */
  @State String imageUri = "";
  private Args args;

  protected static abstract class Args extends Arguments {

    public static Args create(String milestoneIdentifier, String milestoneTitle) {
      return new AutoValue_CreateMilestoneEntryActivity_Args(milestoneIdentifier, milestoneTitle);
    }

    abstract String milestoneIdentifier();

    abstract String milestoneTitle();
  }

  /**
   * Callers must pass non-null strings, because Args throws on null.
   */
  public static Intent newIntent(Context context, String milestoneIdentifier, String milestoneTitle) {
    final Intent intent = new Intent(context, CreateMilestoneEntryActivity.class);
    Args args = Args.create(milestoneIdentifier, milestoneTitle);
    intent.putExtras(args.toBundle());
    return intent;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = MilestoneCreateEntryActivityBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.toolbar.setNavigationOnClickListener(view -> finish());

    presenter = new CreateMilestoneEntryPresenter(this);
    // The cast only holds for extras built by newIntent; an intent without them breaks here.
    args = (Args) Arguments.fromBundle(getIntent().getExtras());
    presenter.initWithArgs(args);
    FeedingWidgetViewManager.bind(this);
  }

  @Override protected void onResume() {
    super.onResume();
    TrackingUtils.trackScreen(Screens.milestoneForm());
  }

  protected void initView(MilestoneEntry milestoneEntry) {
    NoEmptyLinesTextWatcher.init(binding.noteEditText);

    // Only blank fields are filled, so text the user typed and the framework restored is kept.
    if (Strings.isBlank(binding.milestoneTitle.getText())) {
      binding.milestoneTitle.setText(milestoneEntry.getTitle());
    }

    if (Strings.isBlank(binding.noteEditText.getText())) {
      binding.noteEditText.setText(milestoneEntry.getNote());
    }
    // Together with the next line, this lets the note wrap over any number of lines instead of
    // scrolling sideways.
    binding.noteEditText.setHorizontallyScrolling(false);
    binding.noteEditText.setMaxLines(Integer.MAX_VALUE);

    binding.confirmButton.setOnClickListener(view -> {
      // For custom milestones, the title typed into the edit field replaces the entry's title
      // before saving.
      if (presenter.isCustomMilestone(milestoneEntry)) {
        milestoneEntry.setTitle(binding.milestoneTitleEditText.getText().toString());
      }
      // The date, note and image are written into the entry only when a date exists, and only then
      // is the save passed to the presenter.
      if (date != null) {
        milestoneEntry.setDate(date);
        milestoneEntry.setNote(binding.noteEditText.getText().toString());
        milestoneEntry.setImageUrl(imageUri);
        presenter.onSaveButtonClicked(milestoneEntry);
      }
    });
    binding.deleteButton.setOnClickListener(view -> presenter.onDeleteButtonClicked(milestoneEntry));

    binding.btnTakePhoto.setOnClickListener(view -> presenter.onTakePhotoButtonClicked());
    binding.btnGallery.setOnClickListener(view -> presenter.onGalleryButtonClicked());
    binding.deletePhoto.setOnClickListener(view -> presenter.onDeletePhotoButtonClicked());
    // A URI restored from saved state takes priority over the image already stored on the entry.
    if (!Strings.isBlank(imageUri)) {
      setMilestoneImageUri(imageUri);
    } else {
      setMilestoneImageUri(milestoneEntry.getImageUrl());
    }
  }

  protected void initInputFields(MilestoneEntry milestoneEntry, boolean newMilestone) {
    // Custom milestones show an editable title and open the keyboard on it; others show only the
    // fixed title text.
    if (presenter.isCustomMilestone(milestoneEntry)) {
      binding.milestoneTitle.setVisibility(View.GONE);
      if (Strings.isBlank(binding.milestoneTitleEditText.getText())) {
        binding.milestoneTitleEditText.setText(milestoneEntry.getTitle());
        binding.milestoneTitleEditText.setSelection(binding.milestoneTitleEditText.getText().toString().length());
      }
      // The title from Args is shown as a hint only when the milestone is new and that title is
      // not blank.
      if (newMilestone && !Strings.isBlank(args.milestoneTitle())) {
        binding.milestoneTitleEditText.setHint(args.milestoneTitle());
      }
      final InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
      imm.showSoftInput(binding.milestoneTitleEditText, InputMethodManager.SHOW_IMPLICIT);
      binding.milestoneTitleEditText.requestFocus();
    } else {
      binding.milestoneTitleEditText.setVisibility(View.GONE);
      binding.milestoneTitle.setText(milestoneEntry.getTitle());
    }

    Runnable dateRunnable = () -> {
      LocalDate date = LocalDate.now();
      // The picker starts on today's date. DatePickerDialog counts months from 0, LocalDate from
      // 1: picking the third month gives monthOfYear 2, so +1 here and -1 below map it to month 3.
      DatePickerDialog dialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
        // The chosen date goes to the presenter; this lambda does not call setDate itself.
        presenter.onDateSelected(LocalDate.of(year, monthOfYear + 1, dayOfMonth));
      }, date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
      dialog.show();
    };

    // disable keyboard
    binding.dateEditText.setInputType(InputType.TYPE_NULL);
    // The container's click listener opens the picker, because the field takes no typed input.
    binding.dateInputContainer.setOnClickListener(view -> dateRunnable.run());

    // A date restored from state wins over the entry's own date.
    if (date != null) {
      setDate(date);
    } else {
      setDate(milestoneEntry.getDate());
    }
  }

  protected void setDate(LocalDate date) {
    this.date = date;
    // Expects a non-null date, since format is called on it directly.
    binding.dateEditText.setText(date.format(dateTimeFormatter));
  }

  protected void setMilestoneImageUri(String uri) {
    imageUri = uri;
    boolean isPhotoEmpty = Strings.isBlank(uri);
    binding.selectedPhotoLayout.setVisibility(isPhotoEmpty ? View.GONE : View.VISIBLE);
    binding.selectPhotoLayout.setVisibility(isPhotoEmpty ? View.VISIBLE : View.GONE);
    if (!isPhotoEmpty) {
      App.component().picasso()
        .load(uri)
        .resize(0, getResources().getDimensionPixelSize(R.dimen.milestone_create_entry_photo_height))
        .into(binding.photo);
    } else {
      // Clears any earlier photo so it does not stay visible after the photo is removed.
      binding.photo.setImageDrawable(null);
    }
  }

  @Override public void onPictureSelected(Uri uri) {
    presenter.onPictureSelected(uri);
  }
}
