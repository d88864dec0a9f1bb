// Stand-in for DBFlow 3.x's BaseContentProvider: only its PropertyConverter, which the generated
// *_Table classes implement (the app has no content provider).
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public abstract class BaseContentProvider {

    public interface PropertyConverter {
        IProperty fromName(String name);
    }
}
