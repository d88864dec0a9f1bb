/*
 * Shows a preview of the e-card for one milestone and offers sharing from the toolbar. newIntent
 * packs the entry into an Args bundle for the launch intent. onCreate inflates the layout, wires
 * up back navigation and the tinted share item, and creates the presenter with this activity.
 * displayEcardPreview is the package-visible way to put a rendered bitmap into the preview view.
 */
package de.sydatia.babyapp.ui.ecard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.Menu;
import android.view.MenuItem;

import com.google.auto.value.AutoValue;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.databinding.EcardPreviewActivityBinding;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.utils.Arguments;

public class ECardPreviewActivity extends BaseActivity {
	private EcardPreviewActivityBinding binding;
	private ECardPreviewPresenter presenter;

	public static Intent newIntent(Context context, MilestoneEntry milestoneEntry) {
		Args args = new AutoValue_ECardPreviewActivity_Args(milestoneEntry);

		Intent intent = new Intent(context, ECardPreviewActivity.class);
		intent.putExtras(args.toBundle());
		return intent;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = EcardPreviewActivityBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.toolbar.setNavigationOnClickListener(v -> finish());
		binding.toolbar.inflateMenu(R.menu.share);
		tintMenuItems(binding.toolbar.getMenu(), R.id.menu_share);

		// The listener reads presenter only when an item is clicked, which is after onCreate has
		// assigned it. Returning true marks every click as handled, including item IDs with no
		// case.
		binding.toolbar.setOnMenuItemClickListener(menuItem -> {
			switch (menuItem.getItemId()) {
				case R.id.menu_share:
					presenter.share();
					break;
			}
			return true;
		});

		presenter = new ECardPreviewPresenter(this);
	}

	/* package */ void displayEcardPreview(Bitmap bitmap) {
		binding.ecardPreview.setImageBitmap(bitmap);
	}

	/**
	 * The icon is wrapped with DrawableCompat so that setTint applies on all supported API levels.
	 * It is then tinted with colorPrimary and set back on the item.
	 */
	private void tintMenuItems(Menu menu, @IdRes int id) {
		MenuItem item = menu.findItem(id);
		Drawable drawable = item.getIcon();
		drawable = DrawableCompat.wrap(drawable);
		DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.colorPrimary));
		item.setIcon(drawable);
	}

	/**
	 * Launch arguments for this activity, generated by AutoValue. newIntent converts them to
	 * extras through toBundle, which comes from Arguments.
	 */
	@AutoValue
	abstract static class Args extends Arguments {
		abstract MilestoneEntry milestone();
	}
}
