/*
 * Renders a milestone e-card to a bitmap. createECard loads the milestone photo and the sponsor's
 * powered-by logo on an IO thread and zips them with the entry into a Data value. It then picks
 * the portrait or landscape layout by comparing the photo's height with its width. Each layout
 * helper inflates its binding on the main thread, fills in the logo, photo, date and title, and
 * draws the unattached view offscreen through createBitmapFromView, at a size taken from the
 * ecard_width and ecard_height dimensions.
 */
package de.sydatia.babyapp.ui.ecard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.CardView;
import android.support.v7.widget.CardViewCompatHack;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.auto.value.AutoValue;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.EcardLandscapeBinding;
import de.sydatia.babyapp.databinding.EcardPortraitBinding;
import de.sydatia.babyapp.db.MilestoneEntry;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class ECardHelper {
	/**
	 * The LONG localized style is shared by both layout helpers, which replace every space with a
	 * line break, so a formatted date containing two spaces shows as three lines.
	 */
	private static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG);

	static Single<Bitmap> createECard(Context context, MilestoneEntry milestoneEntry) {
		Single<Bitmap> imageSingle = Single.fromCallable(() -> {
			int width = context.getResources().getDimensionPixelSize(R.dimen.ecard_width);
			int height = context.getResources().getDimensionPixelSize(R.dimen.ecard_height);
			// The photo must fit inside a square whose side is the larger card dimension, and
			// centerInside keeps its aspect ratio. For example, 600x400 dimensions give a 600x600
			// bound, so a 1200x800 photo comes back as 600x400. get() blocks, which is why it runs
			// inside fromCallable.
			int maxDimension = Math.max(width, height);

			return App.component().picasso()
							.load(milestoneEntry.getImageUrl())
							.resize(maxDimension, maxDimension)
							.centerInside()
							.get();
		});

		// Only the first sponsor emission is used, and toSingle fails if the stream completes
		// without emitting. The logo download then blocks inside its own callable.
		Single<Bitmap> poweredByLogoSingle = App.component().data().sponsor().take(1).toSingle()
						.flatMap(sponsoring -> Single.fromCallable(() ->
								App.component().picasso().load(sponsoring.eCard().poweredByLogoUrl()).get()));

		// zip waits for both loads and fails if either fails. subscribeOn(io) keeps both blocking
		// downloads off the main thread. A photo taller than it is wide gets the portrait layout,
		// while a square or wider photo gets the landscape layout.
		return Single.zip(imageSingle, poweredByLogoSingle, (image, poweredByLogo) ->
						new AutoValue_ECardHelper_Data(image, poweredByLogo, milestoneEntry))
						.subscribeOn(Schedulers.io())
						.flatMap(data -> data.image().getHeight() > data.image().getWidth() ?
										PortraitEcardHelper.create(context, data) :
										LandscapeEcardHelper.create(context, data));
	}

	/**
	 * EXACTLY specs force the root to the requested size whatever its layout params say. The view
	 * is then laid out at the origin and drawn into an ARGB_8888 bitmap of the measured size, with
	 * no window needed.
	 */
	private static Bitmap createBitmapFromView(View view, int width, int height) {
		// Very important
		adjustLayerType(view);

		// Calculation of spec values
		int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
		int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);

		view.measure(widthSpec, heightSpec);
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

		Bitmap bm = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bm);
		view.draw(c);
		return bm;
	}

	/**
	 * Recurses through the whole view tree, giving every descendant the same hardware layer type
	 * and the same anti-aliasing, filtering and dithering paint.
	 */
	private static void adjustLayerType(View view) {
		Paint layerPaint = new Paint();
		layerPaint.setAntiAlias(true);
		layerPaint.setFilterBitmap(true);
		layerPaint.setDither(true);
		view.setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint);

		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				adjustLayerType(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	/**
	 * Any exception from the compat elevation call is printed and swallowed, so card rendering
	 * continues.
	 */
	private static void hackCardShadow(CardView cardView) {
		try {
			CardViewCompatHack.applyCompatElevation(cardView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Immutable bundle of the two loaded bitmaps and their milestone entry, generated by AutoValue
	 * and built in the zip step.
	 */
	@AutoValue
	abstract static class Data {
		abstract Bitmap image();
		abstract Bitmap poweredBy();
		abstract MilestoneEntry milestoneEntry();
	}

	static class LandscapeEcardHelper {
		private LandscapeEcardHelper() {}

		public static Single<Bitmap> create(Context context, Data data) {
			// Inflation and drawing are moved to the main thread, even though the flatMap delivers
			// Data on an IO thread.
			return Single.fromCallable(() -> {
				LayoutInflater inflater = LayoutInflater.from(context);
				EcardLandscapeBinding binding = EcardLandscapeBinding.inflate(inflater);

				binding.poweredByLogo.setImageBitmap(data.poweredBy());
				binding.image.setImageBitmap(data.image());
				binding.date.setText(data.milestoneEntry().getDate().format(dateFormatter).replace(" ", "\n"));
				binding.milestoneTitle.setText(data.milestoneEntry().getTitle());
				hackCardShadow(binding.cardView);

				// Landscape renders at ecard_width by ecard_height, and portrait swaps the two. So
				// dimensions of 800 and 600 yield an 800x600 landscape card or a 600x800 portrait
				// card.
				return createBitmapFromView(binding.getRoot(),
								context.getResources().getDimensionPixelSize(R.dimen.ecard_width),
								context.getResources().getDimensionPixelSize(R.dimen.ecard_height));
			}).subscribeOn(AndroidSchedulers.mainThread());
		}
	}

	static class PortraitEcardHelper {
		private PortraitEcardHelper() {}

		public static Single<Bitmap> create(Context context, Data data) {
			return Single.fromCallable(() -> {
				LayoutInflater inflater = LayoutInflater.from(context);
				EcardPortraitBinding binding = EcardPortraitBinding.inflate(inflater);

				binding.poweredByLogo.setImageBitmap(data.poweredBy());
				binding.image.setImageBitmap(data.image());
				binding.date.setText(data.milestoneEntry().getDate().format(dateFormatter).replace(" ", "\n"));
				binding.milestoneTitle.setText(data.milestoneEntry().getTitle());
				hackCardShadow(binding.cardView);

				return createBitmapFromView(binding.getRoot(),
								context.getResources().getDimensionPixelSize(R.dimen.ecard_height),
								context.getResources().getDimensionPixelSize(R.dimen.ecard_width));
			}).subscribeOn(AndroidSchedulers.mainThread());
		}
	}
}
