/*
 * Static helpers that each wrap a short sequence of library calls: string and StringBuilder
 * concatenation, Kotlin null checks on views and contexts, Coil image request setup and
 * enqueueing, fragment logging, EventBus posting, and a few arithmetic and BouncyCastle object
 * builders. internChars is the one used by the core classes' static initializers to turn their
 * decoded char arrays into interned strings.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import app.analytics.events.BaseEvent;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;
import org.greenrobot.eventbus.EventBus;
import org.xmlpull.v1.XmlPullParser;

public class UiHelpers {

    public static StringBuilder startBuilderWith(TextView textView, String message, String prefix) {
        // Throws with the given message when textView is null; otherwise returns a new builder
        // holding only prefix.
        Intrinsics.checkNotNullExpressionValue(textView, message);
        return new StringBuilder().append(prefix);
    }

    /**
     * All three setters must come before build(); enqueue then runs the request asynchronously on
     * the given loader.
     */
    public static void applyBuilderFields(ImageRequest.Builder builder, int errorRes, int fallbackRes, int placeholderRes, ImageLoader glide) {
        builder.error(errorRes);
        builder.fallback(fallbackRes);
        builder.placeholder(placeholderRes);
        glide.enqueue(builder.build());
    }

    /**
     * Mutates buffer by appending the fragment's toString, then logs the whole buffer at debug
     * level.
     */
    public static void logFragment(StringBuilder buffer, Fragment fragment, String tag) {
        buffer.append(fragment);
        Log.d(tag, buffer.toString());
    }

    public static Map unmodifiableCopy(Map source) {
        // Copies first, so later changes to source don't show through; the HashMap copy does not
        // keep source's iteration order.
        return Collections.unmodifiableMap(new HashMap<>(source));
    }

    public static String concatFourStrings(String a, String b, String c, String d) {
        // Null arguments appear as the text "null".
        return a + b + c + d;
    }

    public static int sumIntegers(int a, int b, int c, int d) {
        // Overflow wraps silently, for example Integer.MAX_VALUE plus 1 plus 0 plus 0 gives
        // Integer.MIN_VALUE.
        return a + b + c + d;
    }

    public static ASN1ObjectIdentifier createFromString(String value) {
        // intern returns a shared canonical instance for equal identifiers; a malformed string
        // makes the constructor throw IllegalArgumentException.
        return new ASN1ObjectIdentifier(value).intern();
    }

    public static float computeOffset(float value, float origin, float scale, float offset) {
        // For example value 5, origin 2, scale 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
        return (value - origin) * scale + offset;
    }

    public static void postEvent(String name, HashMap map, EventBus eventBus) {
        // Wraps name and map in a BaseEvent and posts it; subscribers receive it according to
        // their EventBus thread mode.
        eventBus.post(new BaseEvent(name, map));
    }

    public static void appendSubstring(String value, int start, int end, StringBuilder buffer, String suffix) {
        // end is exclusive: "abcdef" with 1 and 3 appends "bc"; a bad range throws
        // StringIndexOutOfBoundsException before anything is appended.
        buffer.append(value.substring(start, end));
        buffer.append(suffix);
    }

    public static void setBreakdownText(TextView textView, String message, BreakdownEntity provider) {
        // message is used only if textView is null; the picked quantity is shown as decimal text.
        Intrinsics.checkNotNullExpressionValue(textView, message);
        textView.setText(String.valueOf(provider.getPickedQuantity()));
    }

    public static String concatLiteralAndInt(String prefix, int value, String suffix) {
        // For example "n=", 3 and "!" give "n=3!".
        return prefix + value + suffix;
    }

    public static String appendIntAndString(StringBuilder buffer, int value, String text) {
        buffer.append(value);
        buffer.append(text);
        // Returns the buffer's whole content, not just the parts added here.
        return buffer.toString();
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static void putRecord(int recordId, int category, ASN1ObjectIdentifier metadata, HashMap map, Integer key) {
        // An existing entry under key is replaced.
        map.put(key, new XMSSMTParameters(recordId, category, metadata));
    }

    public static String appendThree(StringBuilder buffer, String first, String second, String third) {
        buffer.append(first);
        buffer.append(second);
        buffer.append(third);
        return buffer.toString();
    }

    public static ImageLoader getRequestManager(ImageView imageView, String message) {
        Context context = imageView.getContext();
        // Only the context is null-checked; Coil.imageLoader returns the shared loader for that
        // context.
        Intrinsics.checkNotNullExpressionValue(context, message);
        return Coil.imageLoader(context);
    }

    public static StringBuilder newBuilder(String first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder newBuilderMixed(String prefix, int delta, String suffix) {
        return new StringBuilder().append(prefix).append(delta).append(suffix);
    }

    public static View findChildView(CardView cardView, String message, int firstId, String fallbackMessage, int secondId) {
        Intrinsics.checkNotNullExpressionValue(cardView, message);
        // The first lookup must find a view or the check throws; the second lookup may still
        // return null.
        View first = cardView.findViewById(firstId);
        Intrinsics.checkNotNullExpressionValue(first, fallbackMessage);
        return first.findViewById(secondId);
    }

    public static View findNestedView(CardView cardView, String cardMessage, int cardId, String rootMessage, String finalMessage, int childId) {
        Intrinsics.checkNotNullExpressionValue(cardView, cardMessage);
        View card = cardView.findViewById(cardId);
        Intrinsics.checkNotNullExpressionValue(card, rootMessage);
        // Searching from the root view means childId is looked up in the whole window hierarchy,
        // not only inside the card.
        View root = card.getRootView();
        Intrinsics.checkNotNullExpressionValue(root, finalMessage);
        return root.findViewById(childId);
    }

    public static void applyImageView(ImageRequest.Builder builder, ImageView imageView, ImageLoader glide) {
        // The target is set before build so the built request loads into imageView.
        builder.target(imageView);
        glide.enqueue(builder.build());
    }

    public static String concatIntegerPairWithLiteral(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }

    public static String internChars(char[] chars) {
        // Interned, so equal char contents yield the same String instance and == comparisons
        // between such results hold.
        return new String(chars).intern();
    }

    public static StringBuilder newBuilderPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderTriple(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendTwo(StringBuilder buffer, String first, String second) {
        buffer.append(first);
        buffer.append(second);
        return buffer.toString();
    }

    public static String concatString(String a, String b) {
        return a + b;
    }

    public static String concatClassAndClass(Class<?> type, StringBuilder buffer, String separator, String suffix) {
        // The simple name appears twice: String.class with "<" and ">" appends "String<String>".
        buffer.append(type.getSimpleName());
        buffer.append(separator);
        buffer.append(type.getSimpleName());
        buffer.append(suffix);
        return buffer.toString();
    }

    public static String concatObject(String a, Object value) {
        return a + value;
    }

    public static ImageLoader getRequestManagerFrom(ImageView imageView, String message, String secondMessage) {
        Intrinsics.checkNotNullExpressionValue(imageView, message);
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, secondMessage);
        return Coil.imageLoader(context);
    }

    public static int multiplyDivideAdd(int value, int multiplier, int divisor, int delta) {
        // Integer division truncates: 7, 3, 2, 1 gives 21 / 2 + 1 = 11. The product can overflow
        // before dividing, and a zero divisor throws ArithmeticException.
        return ((value * multiplier) / divisor) + delta;
    }

    public static String concatString(String prefix, Fragment fragment, String rt) {
        return prefix + fragment + rt;
    }

    public static String concatString(String a, Type b) {
        return a + b;
    }

    public static String formatTo(Locale locale, String format, Object[] args, StringBuilder buffer) {
        // The locale controls separators, so "%.1f" with 1.5 under Locale.GERMANY gives "1,5"; a
        // format that doesn't fit args throws IllegalFormatException.
        buffer.append(String.format(locale, format, args));
        return buffer.toString();
    }

    public static String appendPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        // Appends the parser's current position description followed by suffix and returns the
        // whole buffer.
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }
}
