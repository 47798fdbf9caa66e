/*
 * Runs as one ordered pass from main: unpacking the AARs fills the list of library resource
 * directories and the set of their packages, the placeholder art and fonts fill generated-res and
 * generated-assets, and only then is a single aapt command built from all of these. The aar-res,
 * generated-res, generated-assets and R source directories are wiped before they are written, so
 * each run starts from nothing there, while target/classes is only overwritten file by file.
 * Main-scope AARs are handled before test-scope ones so a test AAR already in aars/main can be
 * skipped. A non-zero aapt exit fails the build.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin): unpacks the AAR dependencies that Maven copied to
 * target/aars (classes into target/classes or target/test-classes, res/ into target/aar-res),
 * rewrites the few aapt2-only constructs of the library resources for Debian's aapt 1, then runs
 * aapt to make R (app and libraries) and the resource package that Robolectric loads.
 * It also writes the placeholder art that src/main/placeholders.txt lists (one solid image each) and
 * the app's fonts, copied from Debian's fonts-quicksand, into the assets (and the class path, where
 * iText looks for them).
 * Usage: java AndroidResources.java BASEDIR TARGETDIR TARGET_SDK
 */
public class AndroidResources {
    public static void main(String[] args) throws Exception {
        // Exactly three arguments are expected; with fewer, the array read fails before anything
        // is deleted or written.
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        String targetSdk = args[2];
        Path resOut = target.resolve("aar-res");
        // Clearing it first stops files that an AAR no longer ships from surviving, since the
        // copies below only replace files and never remove any.
        deleteTree(resOut);
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (String scope : new String[] {"main", "test"}) {
            Path dir = target.resolve("aars").resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            Files.createDirectories(classes);
            List<Path> aars;
            // Sorted so the unpack order, and with it which AAR's file wins when two ship the same
            // class path, is the same on every run.
            try (Stream<Path> s = Files.list(dir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
            for (Path aar : aars) {
                // For example core.aar gives core, the folder under aar-res that receives that
                // AAR's res/ and is later handed to aapt.
                String name = aar.getFileName().toString().replace(".aar", "");
                // Such an AAR was already unpacked into classes in the main pass, which runs
                // first; unpacking it again would put the same classes in test-classes too.
                if (scope.equals("test") && Files.exists(target.resolve("aars/main").resolve(aar.getFileName()))) continue;
                Path res = resOut.resolve(name);
                // Test AARs pass null for res, so only their classes are unpacked and their
                // resources never reach aapt.
                String pkg = unpackAar(aar, classes, scope.equals("main") ? res : null);
                // An AAR without res/ adds neither a -S directory nor its package; one whose
                // manifest has no package= still adds its resources but gets no R copy.
                if (scope.equals("main") && Files.isDirectory(res.resolve("res"))) {
                    rewriteForAapt1(res.resolve("res"));
                    resDirs.add(res.resolve("res").toString());
                    if (pkg != null) packages.add(pkg);
                }
            }
        }
        Path genRes = target.resolve("generated-res"), genAssets = target.resolve("generated-assets");
        deleteTree(genRes);
        deleteTree(genAssets);
        // Placeholders and fonts are written before src/main/assets is copied over them, so a
        // source asset with the same path replaces the generated file.
        writePlaceholders(base.resolve("src/main/placeholders.txt"), genRes, genAssets);
        copyFonts(genAssets.resolve("fonts"));
        copyTree(base.resolve("src/main/assets"), genAssets);
        // Copied after the merge so classes/assets gets the full tree; nothing here clears
        // classes/assets, so an asset removed from the sources stays there until target is
        // cleaned.
        copyTree(genAssets, target.resolve("classes/assets"));
        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // With several -S directories aapt 1 takes the leftmost match, so src/main/res overrides
        // generated-res, which overrides every AAR; --auto-add-overlay lets the later directories
        // add resources the earlier ones lack, and -m puts R.java under package folders in the -J
        // directory.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--min-sdk-version", "21", "--target-sdk-version", targetSdk,
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString(), "-S", genRes.toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        cmd.add("-A");
        cmd.add(genAssets.toString());
        cmd.addAll(List.of("-I", "/usr/share/android-framework-res/framework-res.apk"));
        // --extra-packages makes aapt write an R copy with the same ids under each listed package,
        // joined by colons, so library code finds its R fields; this one package is kept out of
        // that list.
        packages.remove("com.opengo.stockmonitor");
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        cmd.addAll(List.of("-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's messages straight to the build output, so only the exit code is
        // checked here.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
    }

    /** Unzips classes.jar and libs/*.jar into classes, res/ and the manifest into res; returns the manifest's package. */
    static String unpackAar(Path aar, Path classes, Path res) throws IOException {
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            // META-INF entries are skipped so the jars' manifests and other
                            // metadata do not pile up in the shared classes directory.
                            if (c.isDirectory() || c.getName().startsWith("META-INF/")) continue;
                            Path out = classes.resolve(c.getName());
                            Files.createDirectories(out.getParent());
                            // Copies only the current entry, since a ZipInputStream read stops at
                            // the end of the entry it is on.
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (res != null && n.startsWith("res/")) {
                    Path out = res.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                } else if (n.equals("AndroidManifest.xml")) {
                    try (InputStream in = zip.getInputStream(e)) {
                        // A regex instead of an XML parse: the first package="..." in the text
                        // wins, and a manifest without one leaves pkg null.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(in.readAllBytes(), "UTF-8"));
                        if (m.find()) pkg = m.group(1);
                    }
                }
            }
        }
        return pkg;
    }

    /** The rewrites aapt 1 needs in resources written for aapt2. */
    static void rewriteForAapt1(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        // DOTALL lets one match span the many lines between a declare-styleable's opening and
        // closing tags.
        Pattern styleable = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
        for (Path f : files) {
            String text = Files.readString(f), orig = text;
            String dir = f.getParent().getFileName().toString();
            if (dir.startsWith("values")) {
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // A percentage dimen becomes a fraction item: <dimen name="w">50%</dimen> turns
                // into <item type="dimen" format="fraction" name="w">50%</item>.
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                Matcher m = styleable.matcher(text);
                StringBuffer sb = new StringBuffer();
                while (m.find()) {
                    // Inside declare-styleable, format is stripped from android: attributes
                    // whether it comes after or before name; attributes of other namespaces keep
                    // their format.
                    String body = m.group(2).replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                            .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                    // quoteReplacement keeps any $ or backslash in the XML from being read as a
                    // group reference.
                    m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
                }
                m.appendTail(sb);
                text = sb.toString();
            } else if (dir.startsWith("layout")) {
                // Within one layout file the first reference to each id is turned into @+id/ so
                // the id is declared there, even when that reference comes before the view
                // carrying android:id; later references keep their form. For example, a
                // layout_below="@id/title" ahead of android:id="@+id/title" becomes @+id/title.
                Set<String> declared = new HashSet<>();
                Matcher m = Pattern.compile("@(\\+?)id/([A-Za-z0-9_]+)").matcher(text);
                StringBuffer sb = new StringBuffer();
                while (m.find()) {
                    String id = m.group(2);
                    boolean first = declared.add(id);
                    m.appendReplacement(sb, Matcher.quoteReplacement(first ? "@+id/" + id : m.group(0)));
                }
                m.appendTail(sb);
                text = sb.toString();
            }
            // Files are only rewritten when something changed, leaving untouched files and their
            // timestamps as they were.
            if (!text.equals(orig)) Files.writeString(f, text);
        }
    }

    /** Lines "path size colour", e.g. "res/drawable/ic_logo.png 48x48 #1A237E": a solid PNG each. */
    static void writePlaceholders(Path list, Path genRes, Path genAssets) throws IOException {
        for (String line : Files.readAllLines(list)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            // f[0] is the output path, f[1] the size as WxH and f[2] a colour for Color.decode; a
            // line with fewer than three fields throws and stops the build.
            String[] f = line.split("\\s+");
            String[] size = f[1].split("x");
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(
                    Integer.parseInt(size[0]), Integer.parseInt(size[1]), java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(java.awt.Color.decode(f[2]));
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.dispose();
            // A res/ path loses those 4 characters and goes under genRes; any other path loses its
            // first 7, which fits an assets/ prefix, so assets/img/a.png becomes img/a.png under
            // genAssets. The image is written as PNG whatever extension the path has.
            Path out = f[0].startsWith("res/") ? genRes.resolve(f[0].substring(4)) : genAssets.resolve(f[0].substring(7));
            Files.createDirectories(out.getParent());
            javax.imageio.ImageIO.write(image, "png", out.toFile());
        }
    }

    /** The Quicksand faces the app names, from Debian's fonts-quicksand; Camar.otf, which no package has, is a copy of Quicksand Bold. */
    static void copyFonts(Path fonts) throws IOException {
        // A fixed system path: if fonts-quicksand is not installed, the first copy throws and the
        // build stops.
        Path quicksand = Paths.get("/usr/share/fonts/truetype/quicksand");
        Files.createDirectories(fonts);
        for (String face : new String[] {"Regular", "Light", "Medium", "Bold"}) {
            Files.copy(quicksand.resolve("Quicksand-" + face + ".ttf"), fonts.resolve("Quicksand-" + face + ".ttf"), StandardCopyOption.REPLACE_EXISTING);
        }
        Files.copy(quicksand.resolve("Quicksand-Bold.ttf"), fonts.resolve("Camar.otf"), StandardCopyOption.REPLACE_EXISTING);
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source directory is skipped silently, so a project without src/main/assets
        // still builds.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // The relative path is turned into a string before it is resolved against the
                // target.
                Path out = to.resolve(from.relativize(p).toString());
                Files.createDirectories(out.getParent());
                Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each directory's contents ahead of the directory itself, since
            // Files.delete fails on a directory that is not empty.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
