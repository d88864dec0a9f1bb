/*
 * Stand-in for de.timfreiheit.hockey.listeners.MemoryInfoCrashManagerListener (hockey helper, no
 * registry serves it; crash reporting is not rebuilt): describes the VM's memory use.
 */
package de.timfreiheit.hockey.listeners;

import net.hockeyapp.android.CrashManagerListener;

public class MemoryInfoCrashManagerListener extends CrashManagerListener {

    @Override
    public String getDescription() {
        Runtime runtime = Runtime.getRuntime();
        return "max: " + runtime.maxMemory() + "\ntotal: " + runtime.totalMemory() + "\nfree: " + runtime.freeMemory();
    }
}
