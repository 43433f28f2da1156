/*
 * Stand-in for br.com.simplepass.loadingbutton.customViews.CircularProgressButton
 * (loading-button-android, not served by Maven Central): a button that on startAnimation() morphs
 * into a circle showing progress, on revertAnimation() morphs back to the button it was, and on
 * doneLoadingAnimation() fills with a colour and shows an icon. The morph is the library's own code
 * kept in the app (unnamed/MorphAnimatorFactory, unnamed/FinalHeightProvider); this class holds the
 * members those use and the states.
 */
package br.com.simplepass.loadingbutton.customViews;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import br.com.simplepass.loadingbutton.animatedDrawables.ProgressType;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.FinalHeightProvider;
import unnamed.MorphAnimatorFactory;

public class CircularProgressButton extends AppCompatButton {

    public enum State { IDLE, MORPHING, PROGRESS, DONE, REVERTING }

    /** What the button was before it morphed: its width and its text. */
    public static final class InitialState {
        public final int initialWidth;
        public final CharSequence initialText;

        public InitialState(int initialWidth, CharSequence initialText) {
            this.initialWidth = initialWidth;
            this.initialText = initialText;
        }
    }

    /** The morph callbacks: the button's state as the morph starts and ends. */
    public final class Presenter {
        public void morphStart() {
            state = State.MORPHING;
            setText(null);
        }

        public void morphEnd() {
            state = State.PROGRESS;
            invalidate();
        }

        public void morphRevertStart() {
            state = State.REVERTING;
            invalidate();
        }

        public void morphRevertEnd() {
            state = State.IDLE;
            setText(initialState.initialText);
            setClickable(true);
            invalidate();
        }
    }

    public final Presenter presenter = new Presenter();
    public InitialState initialState;
    public State state = State.IDLE;
    private ProgressType progressType = ProgressType.INDETERMINATE;
    private final GradientDrawable drawableBackground;
    private final float initialCorner;
    private final Lazy<Integer> initialHeight = LazyKt.lazy(new FinalHeightProvider(0, this));
    private final Lazy<Integer> finalWidth = LazyKt.lazy(new FinalHeightProvider(1, this));
    private final Lazy<Integer> finalHeight = LazyKt.lazy(new FinalHeightProvider(2, this));
    private Animator morph;
    private int doneColor;
    private Bitmap doneImage;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = getBackground();
        drawableBackground = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        setBackground(drawableBackground);
        initialCorner = Build.VERSION.SDK_INT >= 24 ? drawableBackground.getCornerRadius() : 0f;
    }

    public ProgressType getProgressType() {
        return progressType;
    }

    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
    }

    public GradientDrawable getDrawableBackground() {
        return drawableBackground;
    }

    public float getInitialCorner() {
        return initialCorner;
    }

    public float getFinalCorner() {
        return getFinalHeight() / 2f;
    }

    public int getInitialHeight() {
        return initialHeight.getValue();
    }

    public int getFinalHeight() {
        return finalHeight.getValue();
    }

    public int getFinalWidth() {
        return finalWidth.getValue();
    }

    /** Morphs the idle button into the progress circle. */
    public void startAnimation() {
        if (state != State.IDLE) {
            return;
        }
        initialState = new InitialState(getWidth(), getText());
        setClickable(false);
        morph = new MorphAnimatorFactory(0, this).invoke();
        morph.start();
    }

    /** Morphs back into the button it was, from progress or done. */
    public void revertAnimation() {
        if (state == State.IDLE || state == State.REVERTING) {
            return;
        }
        if (morph != null) {
            morph.cancel();
        }
        morph = new MorphAnimatorFactory(1, this).invoke();
        morph.start();
    }

    /** Fills the circle with {@code fillColor} and shows {@code image} (nothing when it is null). */
    public void doneLoadingAnimation(int fillColor, Bitmap image) {
        state = State.DONE;
        doneColor = fillColor;
        doneImage = image;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        if (state == State.PROGRESS) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius / 6);
            paint.setColor(getCurrentTextColor());
            canvas.drawArc(cx - radius / 2, cy - radius / 2, cx + radius / 2, cy + radius / 2, 0, 270, false, paint);
        } else if (state == State.DONE) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(doneColor);
            canvas.drawCircle(cx, cy, radius, paint);
            if (doneImage != null) {
                canvas.drawBitmap(doneImage, cx - doneImage.getWidth() / 2f, cy - doneImage.getHeight() / 2f, null);
            }
        }
    }
}
