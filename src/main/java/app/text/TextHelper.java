package app.text;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.commonsdk.debug.UMLogUtils;

import app.util2.ToastManager;
import d.a.a.f.e_2;
import d.a.a.f.f_2;
import d.a.a.i.b_2;

import java.util.LinkedList;

import org.xmlpull.v1.XmlPullParser;

/**
 * Shared helpers for string building and small calculations.
 */
public class TextHelper {

    /**
     * Linear remap: subtract offset, scale, then add shift. For example, value 10, offset 2, scale
     * 3 and shift 1 give (10 - 2) * 3 + 1 = 25.
     */
    public static float scaleAndOffset(float value, float offset, float scale, float shift) {
        return (value - offset) * scale + shift;
    }

    /**
     * The lookup of name is stored at pos before second is looked up, so the store has already
     * happened when the result comes back.
     */
    public static int lookupAndStore(d.a.a.h.a.a_2 lookup, String name, f_2 target, int pos, String second) {
        target.b(pos, lookup.a(name));
        return lookup.a(second);
    }

    /**
     * Appends to the caller's builder, so the lookup gets everything already in it plus first and
     * second, not just the two strings.
     */
    public static int appendAndLookup(StringBuilder builder, String first, String second, d.a.a.g.l.a.a_2 lookup) {
        builder.append(first);
        builder.append(second);
        return lookup.a(builder.toString());
    }

    /**
     * The new object is passed to source.a and then returned; the method keeps no reference to it.
     */
    public static e_2 createAndFill(d.a.a.h.a source, f_2 target, d.a.a.h.a.a_2 lookup) {
        e_2 created = new e_2();
        source.a(target, lookup, created);
        return created;
    }

    /**
     * Mutates the caller's builder; the returned string includes whatever it held before.
     */
    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        builder.append(view.exceptionLabel());
        return builder.toString();
    }

    public static String storeAndGetClassName(d.a.a.g.l.a.a_2 lookup, String title, f_2 target, int pos, Class<?> cls) {
        target.b(pos, lookup.a(title));
        return b_2.c(cls);
    }

    /**
     * Same steps as the overload above, for the other lookup type: the title is stored before the
     * class name is returned.
     */
    public static String storeAndGetClassName(d.a.a.h.a.a_2 lookup, String title, f_2 target, int pos, Class<?> cls) {
        target.b(pos, lookup.a(title));
        return b_2.c(cls);
    }

    public static String appendClassName(Class<?> cls, StringBuilder builder, String suffix) {
        builder.append(b_2.a(cls));
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatFragment(String p1, Fragment f, String p3) {
        return p1 + f + p3;
    }

    /**
     * Java concatenation renders a null p1 or obj as the text "null" instead of throwing.
     */
    public static String concatObject(String p1, Object obj) {
        return p1 + obj;
    }

    public static String concat(String p1, String p2) {
        return p1 + p2;
    }

    public static String concatThree(String p1, String p2, String p3) {
        return p1 + p2 + p3;
    }

    public static String appendUrl(String urlString, StringBuilder builder) {
        builder.append(UMLogUtils.makeUrl(urlString));
        return builder.toString();
    }

    /**
     * The builder is changed in place; the result is its whole content, with n written in decimal.
     */
    public static String appendInt(StringBuilder builder, int n, String s) {
        builder.append(n);
        builder.append(s);
        return builder.toString();
    }

    public static String appendLong(StringBuilder builder, long n, String s) {
        builder.append(n);
        builder.append(s);
        return builder.toString();
    }

    public static String appendObject(StringBuilder builder, Object obj, String s) {
        builder.append(obj);
        builder.append(s);
        return builder.toString();
    }

    public static String appendStrings(StringBuilder builder, String s1, String s2) {
        builder.append(s1);
        builder.append(s2);
        return builder.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String s) {
        builder.append(parser.getPositionDescription());
        builder.append(s);
        return builder.toString();
    }

    /**
     * The returned builder is new and empty; it is unrelated to what was passed to target.
     */
    public static StringBuilder logClassName(Class<?> cls, f_2 target, int n, String s, String s2) {
        target.b(n, b_2.c(cls), s, s2);
        return new StringBuilder();
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderWithParts(String prefix, int n, String suffix) {
        return new StringBuilder().append(prefix).append(n).append(suffix);
    }

    /**
     * The raw LinkedList accepts any element; this adds a boxed Float. For example, 5.5 and 2 add
     * 3.5.
     */
    public static void addDifference(float first, float second, LinkedList list) {
        list.add(Float.valueOf(first - second));
    }

    /**
     * Looks up the text through host's resources; an unknown id throws Resources.NotFoundException
     * before any toast.
     */
    public static void passResourceString(FragmentActivity host, int id, ToastManager toastManager) {
        toastManager.showToast(host.getResources().getString(id));
    }

    public static void appendClassAndStore(Class<?> cls, StringBuilder builder, f_2 target, int pos, String first, String second) {
        builder.append(b_2.a(cls));
        target.b(pos, first, second, builder.toString());
    }

    public static void concatInt(String logMsg, int n) {
        String concatTest = logMsg + n;
    }

    public static void concatThrowable(String logMsg, Throwable e) {
        String throwableTest = logMsg + e;
    }

    public static String concatIntValue(String reason, int tabIndex) {
        return reason + tabIndex;
    }

    public static StringBuilder newBuilderWithPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static void concatDiscard(String logMsg, String formatted) {
        String joined = logMsg + formatted;
    }
}
