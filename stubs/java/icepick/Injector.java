/*
 * Stand-in for icepick.Injector (Icepick, no registry serves it): the base of the generated
 * *$$Icepick classes and the helper they use to put/get their fields under "<prefix><field>" keys.
 */
package icepick;

import android.os.Bundle;

import java.io.Serializable;
import java.util.Map;

public class Injector {

    /** Base of the generated injectors for a target of type T; the root saves/restores nothing. */
    public static class Object<T> extends Injector {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    /** Prefixes each field name with the generated class's key prefix. */
    public static class Helper {
        private final String baseKey;
        private final Map<String, Bundler<?>> bundlers;

        public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
            this.baseKey = baseKey;
            this.bundlers = bundlers;
        }

        public String getString(Bundle state, String key) {
            return state.getString(baseKey + key);
        }

        public void putString(Bundle state, String key, String value) {
            state.putString(baseKey + key, value);
        }

        public Serializable getSerializable(Bundle state, String key) {
            return state.getSerializable(baseKey + key);
        }

        public void putSerializable(Bundle state, String key, Serializable value) {
            state.putSerializable(baseKey + key, value);
        }
    }
}
