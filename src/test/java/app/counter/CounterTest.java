package app.counter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The quantity counter's taps: steps within the range, stays at a bound, or wraps when cyclic. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CounterTest {

    private final Context context = RuntimeEnvironment.getApplication();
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
        plus.performClick();
        assertEquals(3, counter.getCount());
        minus.performClick();
        minus.performClick();
        minus.performClick();
        assertEquals(1, counter.getCount());

        View cyclicPlus = new View(context);
        View cyclicMinus = new View(context);
        Counter cyclic = counter(cyclicPlus, cyclicMinus, 3, true);
        cyclicPlus.performClick();
        assertEquals(1, cyclic.getCount());
        cyclicMinus.performClick();
        assertEquals(3, cyclic.getCount());
        // each counter reports its start twice, then every change once
        assertEquals(List.of(2L, 2L, 3L, 2L, 1L, 3L, 3L, 1L, 3L), reported);
    }
}
