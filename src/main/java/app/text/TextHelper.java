/*
 * Static helpers with no shared state. Most join their arguments with Java string concatenation,
 * or append them to a caller's StringBuilder and return that builder's whole content. A few only
 * create builders. The others forward to fastjson's ASM MethodVisitor, to UMLogUtils.makeUrl, to
 * an XML parser's position text or to a ToastManager.
 */
package app.text;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.umeng.commonsdk.debug.UMLogUtils;

import app.util2.ToastManager;
import com.alibaba.fastjson.asm.MethodVisitor;
import com.alibaba.fastjson.util.ASMUtils;

import java.util.LinkedList;

import org.xmlpull.v1.XmlPullParser;

/**
 * Shared helpers for string building and small calculations.
 */
public class TextHelper {

    /**
     * Example: value 10, offset 2, scale 3 and shift 1 give (10 - 2) * 3 + 1 = 25.
     */
    public static float scaleAndOffset(float value, float offset, float scale, float shift) {
        return (value - offset) * scale + shift;
    }

    /**
     * Appends the descriptor that ASMUtils.desc gives for cls, then the suffix. The returned
     * string is everything in the builder, including what the caller put there earlier, and the
     * builder stays changed.
     */
    public static String appendClassName(Class<?> cls, StringBuilder builder, String suffix) {
        builder.append(ASMUtils.desc(cls));
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Concatenation prints a null prefix as "null", so (null, 5) gives "null5".
     */
    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    /**
     * The fragment is rendered by its toString, and a null one as "null".
     */
    public static String concatFragment(String p1, Fragment f, String p3) {
        return p1 + f + p3;
    }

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
        // Appends the text UMLogUtils.makeUrl builds from the given string.
        builder.append(UMLogUtils.makeUrl(urlString));
        return builder.toString();
    }

    /**
     * Example: a builder holding "a", with 3 and "b", returns "a3b".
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
        // getPositionDescription reports the parser's current location, so the result depends on
        // how far parsing has gone.
        builder.append(parser.getPositionDescription());
        builder.append(s);
        return builder.toString();
    }

    /**
     * Emits a method-call instruction with opcode n, owner ASMUtils.type(cls), name s and
     * descriptor s2, then returns a new empty builder unrelated to that call.
     */
    public static StringBuilder logClassName(Class<?> cls, MethodVisitor target, int n, String s, String s2) {
        target.visitMethodInsn(n, ASMUtils.type(cls), s, s2);
        return new StringBuilder();
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * Example: ("p", 7, "s") starts a builder holding "p7s".
     */
    public static StringBuilder newBuilderWithParts(String prefix, int n, String suffix) {
        return new StringBuilder().append(prefix).append(n).append(suffix);
    }

    /**
     * The list is raw, so the boxed Float difference is added without type checks; 5.5 and 2 add
     * 3.5.
     */
    public static void addDifference(float first, float second, LinkedList list) {
        list.add(Float.valueOf(first - second));
    }

    /**
     * Resolves the string id against the host's resources, which throw for an unknown id, and
     * shows the text through the given ToastManager.
     */
    public static void passResourceString(FragmentActivity host, int id, ToastManager toastManager) {
        toastManager.showToast(host.getResources().getString(id));
    }

    /**
     * The descriptor passed with opcode pos, owner first and name second is the builder's full
     * content after ASMUtils.desc(cls) is appended, so the caller must already have put the start
     * of the descriptor there.
     */
    public static void appendClassAndStore(Class<?> cls, StringBuilder builder, MethodVisitor target, int pos, String first, String second) {
        builder.append(ASMUtils.desc(cls));
        target.visitMethodInsn(pos, first, second, builder.toString());
    }

    public static void concatInt(String logMsg, int n) {
        String concatTest = logMsg + n;
    }

    public static void concatThrowable(String logMsg, Throwable e) {
        String throwableTest = logMsg + e;
    }

    /**
     * Example: ("tab", 2) gives "tab2".
     */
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
