/*
 * Builds a PelrerexManager, runs its setup and keeps it in a static field, so later code can get
 * it without a Context.
 */
package pelrerex.manager;

import android.content.Context;

import javax.annotation.Nonnull;

public class PelrerexManagerFactory {

    private static PelrerexManagerInterface sPelrerexManagerInterface = null;

    @Nonnull
    public static PelrerexManagerInterface createPelrerexManager(Context context) {
        // Each call replaces the stored instance, so URL strings set on an earlier one are lost.
        sPelrerexManagerInterface = new PelrerexManager();
        sPelrerexManagerInterface.setup(context);
        return sPelrerexManagerInterface;
    }

    /**
     * Returns null until createPelrerexManager has run.
     */
    public static PelrerexManagerInterface getPelrerexManager() {
        return sPelrerexManagerInterface;
    }
}
