/*
 * Wraps Picasso loads as Observables. loadImage emits the decoded Bitmap through a Target, and
 * observe signals once a request has filled an ImageView. Each completes after one item or ends
 * with an error when loading fails.
 */
package de.sydatia.babyapp.utils.rx;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import rx.Emitter;
import rx.Observable;

public class RxPicasso {

    public static Observable<Bitmap> loadImage(Picasso picasso, String image) {
        return Observable.fromEmitter(emitter -> {
            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    emitter.onNext(bitmap);
                    emitter.onCompleted();
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    emitter.onError(new Exception("loading " + image + "failed"));
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };
            picasso.load(image)
                    .error(new BitmapDrawable())
                    .into(target);
            // Unsubscribing cancels the pending request for this target, so no callback reaches
            // the emitter after the subscriber has left.
            emitter.setCancellation(() -> picasso.cancelRequest(target));
        }, Emitter.BackpressureMode.LATEST);
    }

    public static Observable<Void> observe(RequestCreator creator, ImageView target) {
        return Observable.fromEmitter(emitter -> {
            // The load starts only on subscription, and each new subscription runs the same
            // creator into the view again.
            creator.into(target,
                    new Callback() {
                        @Override
                        public void onSuccess() {
                            // A single null stands for success, since the image is already in the
                            // view; subscribers should use the signal, not the value.
                            emitter.onNext(null);
                            emitter.onCompleted();
                        }

                        @Override
                        public void onError() {
                            // Picasso's Callback gives no cause, so the error is a bare Exception.
                            emitter.onError(new Exception());
                        }
                    });
        }, Emitter.BackpressureMode.LATEST);
    }
}
