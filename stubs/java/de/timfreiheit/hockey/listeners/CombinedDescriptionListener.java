/*
 * Stand-in for de.timfreiheit.hockey.listeners.CombinedDescriptionListener (hockey helper, no
 * registry serves it; crash reporting is not rebuilt): a HockeySDK CrashManagerListener whose crash
 * description joins the descriptions of its named parts.
 */
package de.timfreiheit.hockey.listeners;

import android.content.Context;

import net.hockeyapp.android.CrashManagerListener;

import java.util.LinkedHashMap;
import java.util.Map;

public class CombinedDescriptionListener extends CrashManagerListener {

    private final Map<String, CrashManagerListener> parts = new LinkedHashMap<>();

    public CombinedDescriptionListener(Context context) {
        // The context only identifies the app; the parts describe the crash.
    }

    public CombinedDescriptionListener addPart(String name, CrashManagerListener part) {
        parts.put(name, part);
        return this;
    }

    @Override
    public String getDescription() {
        StringBuilder description = new StringBuilder();
        for (Map.Entry<String, CrashManagerListener> part : parts.entrySet()) {
            description.append(part.getKey()).append(":\n").append(part.getValue().getDescription()).append("\n\n");
        }
        return description.toString();
    }
}
