/*
 * Runs callables inside a DBFlow transaction on AppDatabase while holding back change
 * notifications for the named model classes, and offers queries that rerun whenever their table
 * changes. One FlowContentObserver per model class is cached in observers. transactionCounts
 * counts open transactions per class, so the observer's beginTransaction runs only on the first
 * begin and endTransactionAndNotify only when the count returns to zero. query listens on the same
 * cached observer that the transactions open and close.
 */
package de.sydatia.babyapp.utils;

import android.support.annotation.NonNull;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.runtime.FlowContentObserver;
import com.raizlabs.android.dbflow.structure.Model;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.db.AppDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Emitter;
import rx.Observable;
import rx.Single;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class RxDBFlow
{
    /**
     * Created lazily by getObserver and registered against the App context; entries are never
     * removed.
     */
    private static final Map<Class, FlowContentObserver> observers = new HashMap<>();
    /**
     * Open transaction count per model class; it is read and written only inside the synchronized
     * static methods, which share the class lock.
     */
    private static final Map<Class, Integer> transactionCounts = new HashMap<>();

    public static <T> Single<T> transactionSingle(Callable<T> callable, Class modelClass1, Class... modelClasses)
    {
        return transaction(callable, modelClass1, modelClasses).toSingle();
    }

    public static <T> Single<T> transactionSingle(String logTimeTag, Callable<T> callable, Class modelClass1, Class... modelClasses)
    {
        return transaction(logTimeTag, callable, modelClass1, modelClasses).toSingle();
    }

    public static <T> Observable<T> transaction(Callable<T> callable, Class modelClass1, Class... modelClasses)
    {
        return transaction(null, callable, modelClass1, modelClasses);
    }

    public static <T> Observable<T> transaction(String logTimeTag, Callable<T> callable, Class modelClass1, Class... modelClasses)
    {
        // The work runs on the subscribing thread, once per subscription, and ends with either one
        // value followed by completion or one error. toSingle in transactionSingle depends on
        // there being exactly one value.
        return Observable.fromEmitter(
                emitter -> {
                    // Single-element arrays let the inner lambda hand its result and error back
                    // out, since captured locals must be effectively final.
                    final Object[] result = new Object[1];
                    final Exception[] error = new Exception[1];

                    // Begins run before the database transaction starts, so change notifications
                    // raised by the callable are held until the matching ends.
                    beginTransaction(modelClass1);
                    for (Class m : modelClasses)
                    {
                        beginTransaction(m);
                    }

                    try
                    {
                        final long time = System.currentTimeMillis();
                        FlowManager.getDatabase(AppDatabase.class).executeTransaction(
                                databaseWrapper -> {
                                    try
                                    {
                                        result[0] = callable.call();
                                    }
                                    catch (Exception e)
                                    {
                                        error[0] = e;
                                        // Rethrowing stops executeTransaction. The original
                                        // exception is kept in error[0], so the emitter reports it
                                        // rather than the RuntimeException wrapper.
                                        throw new RuntimeException(e);
                                    }
                                });
                        if (logTimeTag != null)
                        {
                            Timber.d("Transaction %s takes: %d ms", logTimeTag, (System.currentTimeMillis() - time));
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                        // A failure outside the callable, such as a failed commit, is an error too.
                        if (error[0] == null)
                        {
                            error[0] = e;
                        }
                    }

                    // This runs whether the transaction succeeded or failed, because the catch
                    // above keeps the exception for the emitter. Each begin is matched by exactly
                    // one end.
                    endTransaction(modelClass1);
                    for (Class m : modelClasses)
                    {
                        endTransaction(m);
                    }

                    if(error[0] == null)
                    {
                        // A null result from the callable is emitted as a null value.
                        emitter.onNext((T) result[0]);
                        emitter.onCompleted();
                    }
                    else
                    {
                        emitter.onError(error[0]);
                    }
                },
                Emitter.BackpressureMode.LATEST);
    }

    private synchronized static <T extends Model> void beginTransaction(@NonNull Class<T> modelClass)
    {
        int count;
        if (!transactionCounts.containsKey(modelClass))
        {
            transactionCounts.put(modelClass, 1);
            count = 1;
        }
        else
        {
            // For example, a second begin while one is open raises the count from 1 to 2 and does
            // not touch the observer again.
            count = transactionCounts.get(modelClass) + 1;
            transactionCounts.put(modelClass, count);
        }
        if (count == 1)
        {
            getObserver(modelClass).beginTransaction();
        }
    }

    private synchronized static <T extends Model> void endTransaction(@NonNull Class<T> modelClass)
    {
        int count;
        if (!transactionCounts.containsKey(modelClass))
        {
            // An end with no recorded begin is treated as reaching zero, so it still calls
            // endTransactionAndNotify.
            count = 0;
            transactionCounts.put(modelClass, 0);
        }
        else
        {
            count = transactionCounts.get(modelClass) - 1;
            transactionCounts.put(modelClass, count);
        }
        if (count == 0)
        {
            // Going from 2 to 1 does nothing; only going from 1 to 0 releases the held
            // notifications.
            getObserver(modelClass).endTransactionAndNotify();
        }
    }

    private synchronized static <T extends Model> FlowContentObserver getObserver(@NonNull Class<T> modelClass)
    {
        if (!observers.containsKey(modelClass))
        {
            FlowContentObserver observer = new FlowContentObserver();
            observer.registerForContentChanges(App.instance(), modelClass);
            observers.put(modelClass, observer);
        }
        return observers.get(modelClass);
    }


    public static <T extends Model, RESULT> Observable<RESULT> query(@NonNull Class<T> modelClass, @NonNull Callable<RESULT> makeQuery)
    {
        // This runs when query is called, not at subscribe time, so the observer is created and
        // registered immediately.
        final FlowContentObserver observer = getObserver(modelClass);

        // The stream carries the query callable itself, not its result; each matching table change
        // pushes makeQuery again.
        final Observable.OnSubscribe<Callable<RESULT>> subscribe = subscriber -> {
            final FlowContentObserver.OnModelStateChangedListener
                    onModelStateChangedListener =
                    (table, action, primaryKeyValues) -> {
                        Timber.d("ModelStateChangedEvent: %s, Action: %s", table, action);
                        // Changes to other tables are ignored, because the shared observer may
                        // report them.
                        if (!subscriber.isUnsubscribed() && modelClass.equals(table))
                        {
                            subscriber.onNext(makeQuery);
                        }
                    };
            observer.addModelChangeListener(onModelStateChangedListener);
            // Unsubscribing removes the listener so the observer no longer holds a reference to
            // this subscriber.
            subscriber.add(Subscriptions.create(() -> observer.removeModelChangeListener(onModelStateChangedListener)));

            // Pushing once at subscription makes the first result arrive without waiting for a
            // change.
            subscriber.onNext(makeQuery);
        };
        // onBackpressureLatest keeps only the newest pending callable, so a burst of changes
        // collapses into a single rerun. observeOn moves each query onto the io scheduler, and
        // flatMap turns a thrown exception into an error, which ends the stream.
        return Observable.create(subscribe)
                .onBackpressureLatest()
                .observeOn(Schedulers.io())
                .onBackpressureLatest()
                .flatMap(
                        resultCallable -> {
                            Observable<RESULT> observable;
                            try
                            {
                                observable = Observable.just(resultCallable.call());
                            }
                            catch (Exception e)
                            {
                                observable = Observable.error(e);
                            }
                            return observable;
                        });
    }
}
