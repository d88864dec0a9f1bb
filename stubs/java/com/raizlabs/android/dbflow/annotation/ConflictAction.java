// Stand-in for DBFlow 3.x's ConflictAction (com.raizlabs.android.dbflow.annotation): the conflict
// clause a generated adapter declares for its inserts.
package com.raizlabs.android.dbflow.annotation;

public enum ConflictAction {
    REPLACE
}
