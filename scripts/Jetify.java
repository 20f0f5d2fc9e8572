/*
 * Rewrites support-library type names to AndroidX ones inside compiled class files, in place. main
 * walks each folder named on the command line and skips class files whose bytes never mention a
 * support-library name. It passes the rest through ASM: a ClassReader feeds a ClassRemapper, whose
 * Remapper tries CLASSES, then PACKAGES, then a catch-all for the rest of
 * android/support/v4/view/. The ClassWriter's bytes then replace the file.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Build step: the served SmartRefreshLayout AARs still name the old support library; this rewrites
 * those names to their AndroidX classes in the exploded class files under the given folders.
 */
public class Jetify {
    /**
     * Prefixes end in a slash, so subpackages move too. No key is a prefix of another, so Map.of's
     * unspecified iteration order cannot change a result.
     */
    static final Map<String, String> PACKAGES = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/v4/content/", "androidx/core/content/",
            "android/support/v4/view/animation/", "androidx/interpolator/view/animation/",
            "android/support/v4/widget/", "androidx/core/widget/");
    static final Map<String, String> CLASSES = Map.of(
            "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
            "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout",
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : CLASSES.entrySet()) {
                    // Checked before the package rules so ViewPager does not fall to the v4/view
                    // catch-all. The $ test carries nested classes along, e.g.
                    // RecyclerView$Adapter becomes
                    // androidx/recyclerview/widget/RecyclerView$Adapter.
                    if (name.equals(e.getKey()) || name.startsWith(e.getKey() + "$")) {
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                for (Map.Entry<String, String> e : PACKAGES.entrySet()) {
                    if (name.startsWith(e.getKey())) {
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                if (name.startsWith("android/support/v4/view/")) {
                    return "androidx/core/view/" + name.substring("android/support/v4/view/".length());
                }
                // Other names, including support-library ones that no rule covers, stay unchanged.
                return name;
            }
        };
        for (String dir : args) {
            List<Path> files;
            try (Stream<Path> walk = Files.walk(Path.of(dir))) {
                // Collected into a list so the walk is closed before any file is rewritten.
                files = walk.filter(p -> p.toString().endsWith(".class")).toList();
            }
            for (Path file : files) {
                byte[] bytes = Files.readAllBytes(file);
                // ISO-8859-1 maps each byte to one char, so this is a byte search for the ASCII
                // prefix; files without it are not rewritten.
                if (!new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) {
                    continue;
                }
                // With flags 0, frames and max stack sizes are copied from the input rather than
                // recomputed.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                Files.write(file, writer.toByteArray());
            }
        }
    }
}
