// Stand-in for DBFlow 3.x's FlowContentObserver. Changes made through a ModelAdapter (save, insert,
// update, delete) reach the observers registered for the model's table in-process (not through a
// ContentResolver). Between beginTransaction and endTransactionAndNotify they are held back.
package com.raizlabs.android.dbflow.runtime;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FlowContentObserver {

    public interface OnModelStateChangedListener {
        void onModelStateChanged(Class<?> table, BaseModel.Action action, SQLCondition[] primaryKeyValues);
    }

    private static final Map<Class<?>, Set<FlowContentObserver>> OBSERVERS = new HashMap<>();

    private final Set<OnModelStateChangedListener> listeners = new CopyOnWriteArraySet<>();
    private final List<Object[]> heldBack = new ArrayList<>();
    private boolean inTransaction;

    /**
     * The context is not used in this stub. DBFlow's observer registers itself with the context's
     * ContentResolver for the table's notification URI.
     */
    public void registerForContentChanges(Context context, Class<?> table) {
        synchronized (OBSERVERS) {
            if (!OBSERVERS.containsKey(table)) {
                OBSERVERS.put(table, new CopyOnWriteArraySet<>());
            }
            OBSERVERS.get(table).add(this);
        }
    }

    public void addModelChangeListener(OnModelStateChangedListener listener) {
        listeners.add(listener);
    }

    public void removeModelChangeListener(OnModelStateChangedListener listener) {
        listeners.remove(listener);
    }

    public synchronized void beginTransaction() {
        inTransaction = true;
    }

    public synchronized void endTransactionAndNotify() {
        inTransaction = false;
        for (Object[] change : heldBack) {
            dispatch((Class<?>) change[0], (BaseModel.Action) change[1], (SQLCondition[]) change[2]);
        }
        heldBack.clear();
    }

    /**
     * Called by the model saver after each change of a row of table.
     */
    public static void notifyModelChanged(Class<?> table, BaseModel.Action action, SQLCondition[] primaryKeyValues) {
        Set<FlowContentObserver> observers;
        synchronized (OBSERVERS) {
            observers = OBSERVERS.get(table);
        }
        if (observers != null) {
            for (FlowContentObserver observer : observers) {
                observer.onChange(table, action, primaryKeyValues);
            }
        }
    }

    private synchronized void onChange(Class<?> table, BaseModel.Action action, SQLCondition[] primaryKeyValues) {
        if (inTransaction) {
            heldBack.add(new Object[]{table, action, primaryKeyValues});
        } else {
            dispatch(table, action, primaryKeyValues);
        }
    }

    private void dispatch(Class<?> table, BaseModel.Action action, SQLCondition[] primaryKeyValues) {
        for (OnModelStateChangedListener listener : listeners) {
            listener.onModelStateChanged(table, action, primaryKeyValues);
        }
    }
}
