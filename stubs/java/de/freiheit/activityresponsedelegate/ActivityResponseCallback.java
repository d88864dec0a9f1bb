/*
 * Stand-in for de.freiheit.activityresponsedelegate.ActivityResponseCallback (no registry serves
 * it): a fresh instance is made for each result and handed the owner (the Activity or Fragment
 * that started the request) and the arguments given with the request.
 */
package de.freiheit.activityresponsedelegate;

import android.content.Intent;
import android.os.Bundle;

public class ActivityResponseCallback<T> {

    private T owner;
    private Bundle arguments;

    void init(T owner, Bundle arguments) {
        this.owner = owner;
        this.arguments = arguments;
    }

    public T getOwner() {
        return owner;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
