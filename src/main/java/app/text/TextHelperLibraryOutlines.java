package app.text;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.asm.Label;
import com.alibaba.fastjson.asm.MethodVisitor;
import com.alibaba.fastjson.parser.deserializer.ASMDeserializerFactory;
import com.alibaba.fastjson.serializer.ASMSerializerFactory;
import com.alibaba.fastjson.util.ASMUtils;

/**
 * Outlined library code that came merged into TextHelper, kept here out of the build: these
 * methods reach members that are not public in the real libraries (fastjson's
 * ASMSerializerFactory.Context, ASMDeserializerFactory.Context and a private ASMSerializerFactory
 * step; RecyclerView.exceptionLabel()), so no code outside those packages can compile them.
 * Nothing calls them.
 */
public class TextHelperLibraryOutlines {

    /**
     * The lookup of name is stored at pos before second is looked up, so the store has already
     * happened when the result comes back.
     */
    public static int lookupAndStore(ASMSerializerFactory.Context lookup, String name, MethodVisitor target, int pos, String second) {
        target.visitVarInsn(pos, lookup.var(name));
        return lookup.var(second);
    }

    /**
     * Appends to the caller's builder, so the lookup gets everything already in it plus first and
     * second, not just the two strings.
     */
    public static int appendAndLookup(StringBuilder builder, String first, String second, ASMDeserializerFactory.Context lookup) {
        builder.append(first);
        builder.append(second);
        return lookup.var(builder.toString());
    }

    /**
     * The new object is passed to source.a and then returned; the method keeps no reference to it.
     */
    public static Label createAndFill(ASMSerializerFactory source, MethodVisitor target, ASMSerializerFactory.Context lookup) {
        Label created = new Label();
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

    public static String storeAndGetClassName(ASMDeserializerFactory.Context lookup, String title, MethodVisitor target, int pos, Class<?> cls) {
        target.visitVarInsn(pos, lookup.var(title));
        return ASMUtils.type(cls);
    }

    /**
     * Same steps as the overload above, for the other lookup type: the title is stored before the
     * class name is returned.
     */
    public static String storeAndGetClassName(ASMSerializerFactory.Context lookup, String title, MethodVisitor target, int pos, Class<?> cls) {
        target.visitVarInsn(pos, lookup.var(title));
        return ASMUtils.type(cls);
    }
}
