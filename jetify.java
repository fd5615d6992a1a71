// Build step (prepare.sh): the served SmartRefreshLayout AAR is compiled against the support library; this rewrites
// the support class names in its class files' constant pools to their AndroidX names, as Android's Jetifier would.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;

/**
 * Rewrites each class file in place; the one argument is a directory that is walked recursively
 * for files ending in .class.
 */
public class jetify {
    /**
     * Prefix pairs applied in order to every UTF-8 constant, so an entry must come before any
     * shorter entry it starts with: if android/support/v4/view/ ran first, ViewPager would become
     * androidx/core/view/ViewPager and its own entry would no longer match.
     */
    static final String[][] MAP = {{"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"}, {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"}};

    public static void main(String[] args) throws IOException {
        try (var files = Files.walk(Paths.get(args[0]))) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(p)));
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                DataOutputStream out = new DataOutputStream(bytes);
                out.writeLong(in.readLong()); // magic, minor, major
                // The count is one more than the number of slots, because index 0 is unused; hence
                // the loop from 1.
                int count = in.readUnsignedShort();
                out.writeShort(count);
                for (int i = 1; i < count; i++) {
                    int tag = in.readUnsignedByte();
                    out.writeByte(tag);
                    if (tag == 1) {
                        byte[] b = new byte[in.readUnsignedShort()];
                        in.readFully(b);
                        // Latin-1 maps each byte to one char and back, so non-ASCII modified-UTF-8
                        // bytes pass through unchanged and s.length() below equals the rewritten
                        // byte length, since all replacements are ASCII.
                        String s = new String(b, StandardCharsets.ISO_8859_1);
                        for (String[] m : MAP) s = s.replace(m[0], m[1]);
                        out.writeShort(s.length());
                        out.write(s.getBytes(StandardCharsets.ISO_8859_1));
                    } else {
                        // Payload sizes by tag: Long and Double (5, 6) take 8 bytes, MethodHandle
                        // (15) 3, tags 7, 8, 16, 19 and 20 take 2, and every other tag 4.
                        int n = tag == 5 || tag == 6 ? 8 : tag == 15 ? 3 : tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20 ? 2 : 4;
                        // Long and Double occupy two pool slots, so the next index is skipped.
                        if (n == 8) i++;
                        out.write(in.readNBytes(n));
                    }
                }
                // The rest of the class is copied byte for byte; pool indexes stay valid because
                // entries change only their content, not their position.
                out.write(in.readAllBytes());
                Files.write(p, bytes.toByteArray());
            }
        }
    }
}
