// Stand-in for DBFlow 3.x's BaseModel: a Model that stores itself through its table's generated
// ModelAdapter. It has no fields of its own (models are also Gson- and parcel-written).
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel implements Model {

    /**
     * What happened to a row, as change listeners are told.
     */
    public enum Action {
        SAVE, INSERT, UPDATE, DELETE
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> getModelAdapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }

    @Override
    public void save() {
        getModelAdapter().save(this);
    }

    @Override
    public void insert() {
        getModelAdapter().insert(this);
    }

    @Override
    public void update() {
        getModelAdapter().update(this);
    }

    @Override
    public void delete() {
        getModelAdapter().delete(this);
    }

    @Override
    public boolean exists() {
        return getModelAdapter().exists(this);
    }
}
