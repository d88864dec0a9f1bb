// Stand-in for DBFlow 3.x's TypeConverter: turns a model field's type into the value stored in its
// column and back. The generated database holder registers one per converted class.
package com.raizlabs.android.dbflow.converter;

public abstract class TypeConverter<DataClass, ModelClass> {

    public abstract DataClass getDBValue(ModelClass model);

    public abstract ModelClass getModelValue(DataClass data);
}
