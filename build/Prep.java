// Build step run by maven-antrun before compiling: puts every AAR's classes on the class path
// and makes the R classes and the resource APK (resources and assets) with Debian's aapt (v1).
// Args: aarDir classesDir workDir manifest appResDir genDir apkOut skipPackages(colon-separated)
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prep {
    public static void main(String[] a) throws Exception {
        // Positional arguments; a[6] is the APK output and a[7] the skip list, so fewer than eight
        // arguments throws ArrayIndexOutOfBoundsException.
        Path aars = Paths.get(a[0]), classes = Paths.get(a[1]), work = Paths.get(a[2]);
        Path manifest = Paths.get(a[3]), appRes = Paths.get(a[4]), gen = Paths.get(a[5]);
        Files.createDirectories(classes);
        List<String> resDirs = new ArrayList<>(), assetDirs = new ArrayList<>(), packages = new ArrayList<>();
        List<Path> list;
        // Sorting by name fixes the processing order, and because unjar never overwrites a file,
        // the first AAR to supply a class file decides which copy is kept.
        try (Stream<Path> s = Files.list(aars)) { list = s.sorted().collect(Collectors.toList()); }
        for (Path aar : list) {
            // For example, core-1.0.aar gives core-1.0, so each AAR gets its own folder under work
            // and resources with the same path in two AARs do not collide.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = work.resolve(name).resolve("res");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Both the main classes.jar and any nested jar under libs/ are expanded
                    // straight into the one classes directory.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        // Dropping the four characters of "res/" turns res/values/values.xml into
                        // work/<name>/res/values/values.xml.
                        Path out = res.resolve(n.substring(4));
                        Files.createDirectories(out.getParent());
                        byte[] b = zip.getInputStream(e).readAllBytes();
                        // This matches every qualified folder such as values-v21 too, and the
                        // bytes are treated as UTF-8 both ways.
                        if (n.startsWith("res/values")) b = rewrite(new String(b, "UTF-8")).getBytes("UTF-8");
                        Files.write(out, b);
                    } else if (n.startsWith("assets/") && !e.isDirectory()) {
                        // The assets/ prefix is kept so the copy lands in work/<name>/assets, the
                        // folder that is checked after the loop.
                        Path out = work.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        Files.copy(zip.getInputStream(e), out, StandardCopyOption.REPLACE_EXISTING);
                    } else if (n.equals("AndroidManifest.xml")) {
                        // Reads the manifest as plain text and takes the first package attribute;
                        // if none matches, this AAR adds no package.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), "UTF-8"));
                        if (m.find()) packages.add(m.group(1));
                    }
                }
            }
            // An AAR with no res entries never creates this folder, so it contributes no -S
            // argument.
            if (Files.isDirectory(res)) resDirs.add(res.toString());
            if (Files.isDirectory(work.resolve(name).resolve("assets"))) assetDirs.add(work.resolve(name).resolve("assets").toString());
        }
        // For example "a.b:c.d" yields {a.b, c.d}; an empty argument yields only the empty string,
        // which matches no package.
        Set<String> skip = new HashSet<>(Arrays.asList(a[7].split(":")));
        packages.removeIf(skip::contains);
        // Added after filtering, so the skip list can never remove this package.
        packages.add("com.gmail.szilard.gerlei.inhalatortaginfo");
        Files.createDirectories(gen);
        // -m writes R.java under package folders in gen, and --extra-packages makes an R class for
        // each listed package; the TreeSet sorts the list and drops duplicates.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "-M", manifest.toString(), "-I", "/usr/share/android-framework-res/framework-res.apk",
            "-J", gen.toString(), "-F", a[6], "--extra-packages", String.join(":", new TreeSet<>(packages))));
        // The app's res goes first; aapt gives the leftmost -S directory precedence, so app
        // resources override those from libraries.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        // Assets are looked for beside res, so src/main/res pairs with src/main/assets.
        if (Files.isDirectory(appRes.resolveSibling("assets"))) { cmd.add("-A"); cmd.add(appRes.resolveSibling("assets").toString()); }
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        for (String d : assetDirs) { cmd.add("-A"); cmd.add(d); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Without this check a failed aapt run would leave the build going with stale or absent R
        // classes.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            // Each Files.copy reads from the ZipInputStream only up to the end of the current
            // entry, so the loop walks one entry at a time.
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                Path out = classes.resolve(e.getName());
                // Existing files are skipped rather than replaced, which keeps the copy from
                // whichever jar was expanded first.
                if (e.isDirectory() || Files.exists(out)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(z, out);
            }
        }
    }

    // aapt v1 knows the Android 10 framework only and none of aapt2's short forms.
    static String rewrite(String s) {
        // Drops declarations of this attribute entirely, since the older framework has no such
        // attribute.
        s = s.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
        // For example <id name="x"/> becomes <item type="id" name="x"/>.
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Handles the form with format before name: <attr format="color"
        // name="android:textColor"/> becomes <attr name="android:textColor"/>.
        s = s.replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
        // Handles the form with format after the name and strips it, so framework attributes are
        // only referenced and never redefined.
        return s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
    }
}
