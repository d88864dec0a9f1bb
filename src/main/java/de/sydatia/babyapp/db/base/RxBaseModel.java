/*
 * Wraps the model's blocking delete, save, update and insert calls in RxJava Singles that run the
 * call on the io scheduler and emit this same model when it finishes.
 */
package de.sydatia.babyapp.db.base;

import com.raizlabs.android.dbflow.structure.BaseModel;

import rx.Single;
import rx.schedulers.Schedulers;

public class RxBaseModel extends BaseModel {

    /**
     * Lazy: the delete runs only when the Single is subscribed, once per subscription, and an
     * exception from it reaches the subscriber as onError.
     */
    public Single<RxBaseModel> rx_delete() {
        return Single.fromCallable(() -> {
            delete();
            return this;
        }).subscribeOn(Schedulers.io());
    }

    public Single<RxBaseModel> rx_save() {
        return Single.fromCallable(() -> {
            save();
            return this;
        }).subscribeOn(Schedulers.io());
    }

    public Single<RxBaseModel> rx_update() {
        return Single.fromCallable(() -> {
            update();
            return this;
        }).subscribeOn(Schedulers.io());
    }

    public Single<RxBaseModel> rx_insert() {
        return Single.fromCallable(() -> {
            insert();
            return this;
        }).subscribeOn(Schedulers.io());
    }
}
