/*
 * Stand-in for icepick.Bundler (Icepick, no registry serves it): writes and reads a value of a
 * custom type into a Bundle; the generated classes only keep an (empty) map of them.
 */
package icepick;

import android.os.Bundle;

public interface Bundler<T> {
    void put(String key, T value, Bundle bundle);

    T get(String key, Bundle bundle);
}
