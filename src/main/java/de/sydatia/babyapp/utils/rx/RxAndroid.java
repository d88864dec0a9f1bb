/*
 * Supplies Android helpers for RxJava: a repeating timer driven by a Handler, and the scheduler
 * from MainThreadImmediateScheduler.
 */
package de.sydatia.babyapp.utils.rx;

import android.os.Handler;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Emitter;
import rx.Observable;
import rx.Scheduler;

public class RxAndroid {
    public static Observable<Long> mainThreadInterval(long time, TimeUnit timeUnit) {

        // This is using `Observable.fromEmitter` and `Emitter.setCancellation`
        // to forward cancellation to our implementation.
        // Because of that cancel will be automatically called for us.

        return Observable.fromEmitter(emitter -> {
            AtomicBoolean isRunning = new AtomicBoolean(true);
            long timeInMilliseconds = timeUnit.toMillis(time);
            // new Handler() binds to the looper of the subscribing thread, so ticks run there;
            // subscribing from a thread without a looper throws.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After unsubscription the already posted runnable still runs once, but it
                    // neither emits nor reposts, which ends the chain.
                    if (isRunning.get()) {
                        // Each tick emits wall-clock milliseconds, not a counter; with 1 second
                        // the ticks come about every 1000 ms.
                        emitter.onNext(System.currentTimeMillis());
                        handler.postDelayed(this, timeInMilliseconds);
                    }
                }
            }, timeInMilliseconds);
            emitter.setCancellation(() -> isRunning.set(false));

        }, Emitter.BackpressureMode.LATEST);
    }

    public static Scheduler mainThreadImmediate() {
        return MainThreadImmediateScheduler.getInstance();
    }
}
