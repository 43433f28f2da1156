/*
 * Checks the Counter widget under Robolectric by clicking the plus and minus views given to its
 * builder and reading getCount. The helper builds counters over the range 1 to 3 with step 1 and
 * sends every listener callback into one shared reported list. This lets the first test assert
 * both counters' reports together, in order. The second test sets only a plus view and a context,
 * leaves every other setting at its default, and drives a held press through the main looper.
 */
package app.counter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The quantity counter's taps: steps within the range, stays at a bound, or wraps when cyclic;
 * holds and taps count with or without a listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CounterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Both counters in a test append to this one list, in call order.
     */
    private final List<Long> reported = new ArrayList<>();

    private Counter counter(View plus, View minus, long start, boolean cyclic) {
        Counter.Builder builder = new Counter.Builder(null, null, 0L, 0L, 0L, 0L, 0, false, null, null, 1023);
        builder.setIncrementalView(plus);
        builder.setDecrementalView(minus);
        builder.setMinRange(1);
        builder.setMaxRange(3);
        builder.setStartNumber(start);
        builder.setCycle(cyclic);
        builder.setCounterStep(1);
        builder.setContext(context);
        builder.setListener(new Counter.Listener() {
            @Override
            public void onIncremented(View view, long value) {
                reported.add(value);
            }

            @Override
            public void onDecremented(View view, long value) {
                reported.add(value);
            }
        });
        return builder.build();
    }

    @Test
    public void tapsStayWithinTheRangeOrWrapWhenCyclic() {
        View plus = new View(context);
        View minus = new View(context);
        Counter counter = counter(plus, minus, 2, false);
        plus.performClick();
        // The second tap meets the max of 3, so the count stays there and nothing is reported.
        plus.performClick();
        assertEquals(3, counter.getCount());
        // Two taps reach the min of 1; the third stays at 1 and reports nothing, which is why the
        // list holds 3, 2, 1 with no repeats.
        minus.performClick();
        minus.performClick();
        minus.performClick();
        assertEquals(1, counter.getCount());

        View cyclicPlus = new View(context);
        View cyclicMinus = new View(context);
        Counter cyclic = counter(cyclicPlus, cyclicMinus, 3, true);
        // At the max of 3, plus wraps to the min of 1; minus from 1 then wraps back to 3.
        cyclicPlus.performClick();
        assertEquals(1, cyclic.getCount());
        cyclicMinus.performClick();
        assertEquals(3, cyclic.getCount());
        // each counter reports its start twice, then every change once
        assertEquals(List.of(2L, 2L, 3L, 2L, 1L, 3L, 3L, 1L, 3L), reported);
    }

    @Test
    public void holdingAndTappingCountWithoutAListener() {
        View plus = new View(context);
        new FrameLayout(context).addView(plus);
        Counter.Builder builder = new Counter.Builder();
        builder.setIncrementalView(plus);
        builder.setContext(context);
        Counter counter = builder.build();
        plus.performLongClick();
        // After 50 ms of main-looper time, the ACTION_UP ends the hold before a second tick can
        // run.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // one repeat tick at the starting speed of 3, from the default start of 1
        assertEquals(4, counter.getCount());
        // A plain tap adds the default step of 1, and it counts even though no listener is set.
        plus.performClick();
        assertEquals(5, counter.getCount());
    }
}
