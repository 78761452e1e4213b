#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. target/build-src: src/main/java less the files named in left-out.txt, and stubs/ (links) less
   stubs/server (the server stand-in and the start, built with the test classes).
2. Each AAR that maven-dependency-plugin copied to target/aar: its classes.jar and libs/*.jar
   unpacked into target/classes (test-only AARs into target/test-classes).
3. The app's and the AARs' resources linked by Debian's aapt v1 against framework-res.apk into
   target/resources.ap_ (with the AARs' assets) and R classes (my.com.calmetor.R and each library's), compiled together
   with my.com.calmetor.BuildConfig into target/classes.
4. target/test-classes/com/android/tools/test_config.properties for Robolectric.
Usage: android-build.py BASE_URL
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.abspath(__file__))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "my.com.calmetor"


def left_out():
    with open(os.path.join(ROOT, "left-out.txt")) as f:
        return {l.strip() for l in f if l.strip() and not l.startswith("#")}


def mirror_sources():
    out = os.path.join(T, "build-src")
    shutil.rmtree(out, ignore_errors=True)
    skip = left_out()
    for src in (os.path.join(ROOT, "src/main/java"), os.path.join(ROOT, "stubs")):
        mirror_tree(src, out, skip)


def mirror_tree(src, out, skip):
    for d, _, files in os.walk(src):
        for name in files:
            path = os.path.join(d, name)
            rel = os.path.relpath(path, ROOT)
            if rel in skip or rel.startswith("stubs/server/") or not name.endswith((".kt", ".java")):
                continue
            dest = os.path.join(out, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)


def unpack_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for e in z.infolist():
            n = e.filename
            if e.is_dir() or n == "META-INF/MANIFEST.MF" or n.endswith("module-info.class"):
                continue
            target = os.path.join(dest, n)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as f:
                f.write(z.read(e))


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def unpack_aars():
    """Unpacks every AAR once; returns [(res dir, manifest package, R.txt)] of the main AARs."""
    main = set(os.listdir(os.path.join(T, "aar/main")))
    libs = []
    for name in sorted(os.listdir(os.path.join(T, "aar/all"))):
        base = os.path.join(T, "aar-x", name[:-4])
        stamp = os.path.join(base, ".done")
        classes = os.path.join(T, "classes" if name in main else "test-classes")
        if not os.path.exists(stamp) or not os.path.exists(os.path.join(classes, ".aar-" + name)):
            shutil.rmtree(base, ignore_errors=True)
            os.makedirs(base)
            with zipfile.ZipFile(os.path.join(T, "aar/all", name)) as z:
                for e in z.infolist():
                    n = e.filename
                    if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                        unpack_jar(z.read(e), classes)
                    elif n.startswith(("res/", "assets/")) or n in ("AndroidManifest.xml", "R.txt"):
                        if not e.is_dir():
                            z.extract(e, base)
            res = os.path.join(base, "res")
            for d, _, files in os.walk(res):
                if os.path.basename(d).startswith("values"):
                    for f in files:
                        p = os.path.join(d, f)
                        with open(p, encoding="utf-8") as fh:
                            text = fh.read()
                        with open(p, "w", encoding="utf-8") as fh:
                            fh.write(fix_values(text))
            os.makedirs(classes, exist_ok=True)
            open(os.path.join(classes, ".aar-" + name), "w").close()
            open(stamp, "w").close()
        if name in main:
            with open(os.path.join(base, "AndroidManifest.xml"), encoding="utf-8") as fh:
                pkg = re.search(r'package="([^"]+)"', fh.read()).group(1)
            libs.append((os.path.join(base, "res"), pkg, os.path.join(base, "R.txt")))
    return libs


def link_resources(libs, base_url):
    ids = set()
    for _, _, rtxt in libs:
        if os.path.exists(rtxt):
            with open(rtxt) as fh:
                ids.update(l.split()[2] for l in fh if l.startswith("int id "))
    gen = os.path.join(T, "gen-res/values")
    os.makedirs(gen, exist_ok=True)
    with open(os.path.join(gen, "aar_ids.xml"), "w") as fh:
        fh.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids))
                 + "</resources>\n")
    rdir = os.path.join(T, "generated-r")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(ROOT, "src/main/res"), "-S", os.path.join(T, "gen-res")]
    for res, _, _ in libs:
        if os.path.isdir(res):
            cmd += ["-S", res]
    assets = os.path.join(T, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for res, _, _ in libs:
        if os.path.isdir(os.path.join(os.path.dirname(res), "assets")):
            shutil.copytree(os.path.join(os.path.dirname(res), "assets"), assets, dirs_exist_ok=True)
    cmd += ["-A", assets]
    pkgs = sorted({p for _, p, _ in libs if p != PACKAGE})
    cmd += ["--extra-packages", ":".join(pkgs), "-J", rdir, "-F", os.path.join(T, "resources.ap_")]
    subprocess.run(cmd, check=True)
    cfg = os.path.join(rdir, PACKAGE.replace(".", "/"))
    with open(os.path.join(cfg, "BuildConfig.java"), "w") as fh:
        fh.write(f"""package {PACKAGE};

/** Build settings; BASE_URL comes from the pom's base.url property. */
public final class BuildConfig {{
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "{PACKAGE}";
    public static final String BASE_URL = "{base_url}";
}}
""")
    sources = [os.path.join(d, f) for d, _, fs in os.walk(rdir) for f in fs if f.endswith(".java")]
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-d",
                    os.path.join(T, "classes")] + sources, check=True)


def robolectric_config():
    d = os.path.join(T, "test-classes/com/android/tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as fh:
        fh.write(f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n"
                 f"android_resource_apk={T}/resources.ap_\n"
                 f"android_custom_package={PACKAGE}\n")


if __name__ == "__main__":
    mirror_sources()
    libraries = unpack_aars()
    link_resources(libraries, sys.argv[1])
    robolectric_config()
