/*
 * Reads every .java file under src/main/java, collects each ten-digit literal that starts with
 * 213, and asks Robolectric's resource table whether each still names a resource of the type
 * encoded in its third byte. The size check and the one named layout guard against the file walk
 * or the resource table coming up empty, which would otherwise let the test pass with nothing
 * checked.
 */
package com.dorvobex.yingjizhushou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The code passes resource ids as numeric literals: each must still name a resource of the type its call expects. */
@RunWith(RobolectricTestRunner.class)
public class PinnedResourceIdsTest {

    static final Map<Integer, String> TYPES = Map.of(0x03, "array", 0x06, "color", 0x07, "dimen", 0x08, "drawable",
            0x09, "id", 0x0c, "layout", 0x0d, "mipmap", 0x10, "string", 0x11, "style");

    @Test
    public void everyNumericIdInTheCodeResolvesToItsType() throws IOException {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Map<Integer, String> literals = new TreeMap<>();
        Pattern literal = Pattern.compile("\\b213\\d{7}\\b");
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) {
                Matcher m = literal.matcher(Files.readString(file));
                while (m.find()) {
                    // The TreeMap keeps ids in ascending order for the failure messages; an id
                    // found in several files keeps only the name of the last file read.
                    literals.put(Integer.parseInt(m.group()), file.getFileName().toString());
                }
            }
        }
        assertTrue(literals.size() > 500);
        // The type byte is bits 16 to 23 of the id: 2131492940 is 0x7F0C004C, so (id >> 16) & 0xff
        // gives 0x0c, which TYPES maps to layout; a type byte missing from TYPES gives null and
        // fails the comparison.
        literals.forEach((id, file) -> assertEquals(file + ": " + id, TYPES.get((id >> 16) & 0xff), res.getResourceTypeName(id)));
        assertEquals("fragment_alarm_city_layout", res.getResourceEntryName(2131492940));
    }
}
