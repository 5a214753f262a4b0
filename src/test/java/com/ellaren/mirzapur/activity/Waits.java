package com.ellaren.mirzapur.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import unnamed.DatabaseTask;

/** Bounded waits for the screens' background work (Retrofit callbacks, Room tasks), and list rows. */
final class Waits {

    private Waits() {
    }

    /** Idles the main looper until the condition holds (at most 5 s). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs the task after those already queued and returns what it hands to its callback. */
    static Object result(DatabaseTask task, Integer... args) throws InterruptedException {
        final Object[] result = new Object[1];
        final boolean[] done = new boolean[1];
        task.setCallback(data -> {
            result[0] = data;
            done[0] = true;
        });
        task.execute(args);
        await(() -> done[0]);
        return result[0];
    }

    /** The row at the position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
