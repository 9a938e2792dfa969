// Prepares AAR dependencies for a plain-Maven Android build. Run by exec-maven-plugin as a
// single-file Java program (java Aars.java key=value ...; no compile step):
//  1. unpacks every AAR listed in the file written by dependency:build-classpath (includeTypes=aar)
//     into work/<file-name>/ (once per AAR version) and rewrites the few aapt2-only constructs in
//     its res/ that Debian's aapt (v1) rejects (see sanitize);
//  2. extracts each AAR's classes.jar and libs/*.jar into the classes folder (target/classes),
//     which Maven puts on both the compile and the test class path;
//  3. runs aapt once over the app's res/ and every AAR's res/ (app first, then the AARs in Maven's
//     dependency order; --auto-add-overlay), and the app's and AARs' assets/, producing the app's
//     R.java, R.txt and the binary resource APK that Robolectric loads;
//  4. writes an R.java for every AAR package that has an R.txt (see writeLibraryRs).
// Keys: aars work classes aapt android manifest res assets gen apk extra (packages that get the app R too)
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class Aars {
  public static void main(String[] args) throws Exception {
    Map<String, String> a = new HashMap<>();
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    Path work = Paths.get(a.get("work")), classes = Paths.get(a.get("classes"));
    Path gen = Paths.get(a.get("gen")), apk = Paths.get(a.get("apk"));
    String list = Files.readString(Paths.get(a.get("aars"))).trim();
    List<String> resDirs = new ArrayList<>(), assetDirs = new ArrayList<>();
    Map<String, List<Path>> libSymbols = new LinkedHashMap<>();   // library package -> its R.txt files
    Pattern pkg = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);
    for (String f : list.isEmpty() ? new String[0] : list.split(File.pathSeparator)) {
      Path aar = Paths.get(f);
      Path dir = work.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
      Path stamp = dir.resolve(".unpacked");
      if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
        deleteTree(dir);
        unzip(aar, dir);
        sanitize(dir.resolve("res"));
        Files.writeString(stamp, f);
      }
      // classes.jar and libs/*.jar -> classes folder (always: target/classes may have been cleaned alone)
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs")))
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) { ds.forEach(jars::add); }
      for (Path j : jars) unzip(j, classes);
      if (nonEmptyDir(dir.resolve("res"))) resDirs.add(dir.resolve("res").toString());
      if (nonEmptyDir(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets").toString());
      Path manifest = dir.resolve("AndroidManifest.xml"), rtxt = dir.resolve("R.txt");
      if (Files.exists(manifest) && Files.exists(rtxt) && Files.size(rtxt) > 0) {
        Matcher m = pkg.matcher(Files.readString(manifest));
        if (m.find()) libSymbols.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(rtxt);
      }
    }
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    List<String> cmd = new ArrayList<>(List.of(a.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay",
        "-M", a.get("manifest"), "-I", a.get("android"), "-J", gen.toString(), "-F", apk.toString(),
        "--output-text-symbols", gen.toString(), "-S", a.get("res")));
    if (a.containsKey("extra")) { cmd.add("--extra-packages"); cmd.add(a.get("extra")); }
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    if (a.containsKey("assets") && nonEmptyDir(Paths.get(a.get("assets")))) assetDirs.add(0, a.get("assets"));
    for (String d : assetDirs) { cmd.add("-A"); cmd.add(d); }
    System.out.println("[aars] aapt over app res + " + resDirs.size() + " AAR res folders");
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) { System.err.println("[aars] aapt failed (exit " + rc + "): " + String.join(" ", cmd)); System.exit(rc); }
    writeLibraryRs(gen, libSymbols);
  }

  // Like the Android Gradle plugin: each library gets an R class with only the symbols of its own
  // R.txt, valued from the app's final R.txt (aapt --output-text-symbols). aapt --extra-packages
  // would instead copy the whole app R (thousands of fields) into every library package.
  static void writeLibraryRs(Path gen, Map<String, List<Path>> libSymbols) throws IOException {
    Map<String, String> app = new HashMap<>();   // "type name" -> "javaType|value"
    for (String l : Files.readAllLines(gen.resolve("R.txt"))) {
      String[] f = l.split(" ", 4);
      if (f.length == 4) app.put(f[1] + " " + f[2], f[0] + "|" + f[3]);
    }
    int missing = 0;
    for (Map.Entry<String, List<Path>> e : libSymbols.entrySet()) {
      Map<String, TreeMap<String, String>> byType = new TreeMap<>();
      for (Path rtxt : e.getValue())
        for (String l : Files.readAllLines(rtxt)) {
          String[] f = l.split(" ", 4);
          if (f.length < 3) continue;
          String v = app.get(f[1] + " " + f[2]);
          if (v == null && f[2].endsWith("_android_lStar")) v = app.get(f[1] + " " + f[2].replace("_android_lStar", "_lStar"));
          if (v == null) { missing++; continue; }
          String[] tv = v.split("\\|", 2);
          String val = tv[0].equals("int[]") ? "new int[] " + tv[1] : tv[1];
          byType.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], "public static final " + tv[0] + " " + f[2] + " = " + val + ";");
        }
      StringBuilder b = new StringBuilder("/* Generated by build/Aars.java from the library's R.txt. */\npackage " + e.getKey() + ";\n\npublic final class R {\n");
      for (Map.Entry<String, TreeMap<String, String>> t : byType.entrySet()) {
        b.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (String line : t.getValue().values()) b.append("    ").append(line).append('\n');
        b.append("  }\n");
      }
      b.append("}\n");
      Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, b);
    }
    System.out.println("[aars] wrote R for " + libSymbols.size() + " library packages" + (missing > 0 ? " (" + missing + " symbols not in the app R.txt, skipped)" : ""));
  }

  // aapt2-only syntax found in AAR values/*.xml, rewritten so that aapt (v1) accepts it.
  static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=\"[^\"]+\")\\s*/>");
  static final Pattern ANDROID_ATTR_FORMAT =
      Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*?\\bname=\"android:[^\"]+\")|(<attr\\b[^>]*?\\bname=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"");

  static void sanitize(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res)) {
      for (Path d : dirs)
        try (DirectoryStream<Path> xs = Files.newDirectoryStream(d, "*.xml")) {
          boolean values = d.getFileName().toString().startsWith("values");
          for (Path x : xs) {
            String t = Files.readString(x), u = t;
            if (values) {
              u = ID_TAG.matcher(u).replaceAll("<item type=\"id\"$1/>");   // <id name=".."/>
              u = ANDROID_ATTR_FORMAT.matcher(u).replaceAll("$1$2$3");        // <attr name="android:x" format=".."/>
              u = u.replace("<attr name=\"android:lStar\"/>", "");       // API 31, not in framework-res (API 29)
            } else {
              u = u.replace("\"@id/", "\"@+id/");   // forward references to ids declared later
            }
            if (!u.equals(t)) Files.writeString(x, u);
          }
        }
    }
  }

  static boolean nonEmptyDir(Path d) throws IOException {
    if (!Files.isDirectory(d)) return false;
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(d)) { return ds.iterator().hasNext(); }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (java.util.stream.Stream<Path> w = Files.walk(d)) {
      for (Path p : (Iterable<Path>) w.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
    }
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        if (n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")) continue;
        Path out = dest.resolve(n).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + n + " in " + zip);
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
}
