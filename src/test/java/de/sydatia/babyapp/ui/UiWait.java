package de.sydatia.babyapp.ui;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import de.sydatia.babyapp.R;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Lets the content load (io threads) and the main looper run until a screen shows what a test
 * waits for.
 */
public final class UiWait {

    private UiWait() {
    }

    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The list of a pager page, once the page shows. */
    public static RecyclerView pageList(ViewPager pager, int position) throws Exception {
        until(() -> ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView() != null);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView().findViewById(R.id.recyclerView);
    }

    /** Creates and binds the row at position the way the list does, so its views can be checked and clicked. */
    @SuppressWarnings("unchecked")
    public static View boundItem(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
